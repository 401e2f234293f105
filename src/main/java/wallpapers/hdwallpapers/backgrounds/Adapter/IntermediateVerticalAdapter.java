/*
 * Binds a RecyclerView whose rows are either wallpaper pairs or Google native ads, choosing per
 * item by whether it carries a native ad. Photo rows are sized from the screen width and show D2
 * behind D1, a blurred copy of D1, the current time and date, and a pro badge. The row at position
 * 0 runs an endless hold, side-down, side-up loop on its top layout. That loop uses three
 * Animation objects shared by the whole adapter, and doubleAnimation and stopAnimation detach
 * their listeners before cancelling them. mActivity supplies the context for Glide, display
 * metrics and animation loading.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jackandphantom.blurimage.BlurImage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.model.PostDouble;

public class IntermediateVerticalAdapter extends NativeAdAdLoader {
    /**
     * View type for rows without a native ad. ADMOB_AD_TYPE (4) marks rows that carry one, and
     * onCreateViewHolder switches on both values.
     */
    public static final int PHOTOS_TYPE = 2;
    private static final int ADMOB_AD_TYPE = 4;
    public DoubleWallClickListner clickListener;
    /**
     * Every holder shares these three objects. onBindViewHolder starts the loop only for position
     * 0, so a single layout drives them.
     */
    public Animation sideDownAnimation;
    public Animation sideUpAnimation;
    public Animation holdAnimation;
    private Activity mActivity;
    private final List<PostDouble> itemsList;

    /**
     * Keeps the caller's list reference rather than a copy, so notifyRemoveItem removes from that
     * same list. doubleAnimation replaces the animations loaded here.
     */
    public IntermediateVerticalAdapter(Activity ctx, List<PostDouble> itemsList, DoubleWallClickListner clickListener) {
        this.itemsList = itemsList;
        this.mActivity = ctx;
        this.clickListener = clickListener;
        holdAnimation = AnimationUtils.loadAnimation(ctx, R.anim.item_hold);
        sideDownAnimation = AnimationUtils.loadAnimation(ctx, R.anim.item_side_down);
        sideUpAnimation = AnimationUtils.loadAnimation(ctx, R.anim.item_side_up);
    }

    /**
     * Gives a 9:16 box 30 px narrower than a fifth of double the screen width. For a 1080 px
     * screen: 1080 / 2.5 = 432, minus 30 gives 402, and 402 / 0.5625 is about 714.67, so height
     * 714.
     */
    public static void setLayoutParam(Activity mActivity, RelativeLayout group) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float width = (float) ((displaymetrics.widthPixels / 2.5));
        width = width - 30;
        group.getLayoutParams().height = (int) (width / (9f / 16f));
        group.getLayoutParams().width = (int) width;
    }

    /**
     * Width is the full widthPixels / 2.5 with no reduction. For 1080 px: width 432, height 432 /
     * 0.4963971 ≈ 870.27, truncated to 870.
     */
    public static void setLayoutParamMain(Activity mActivity, RelativeLayout group) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float width = (float) ((displaymetrics.widthPixels / 2.5));
        group.getLayoutParams().height = (int) (width / 0.4963971f);
        group.getLayoutParams().width = (int) (width);
    }

    /**
     * Java picks this overload for ImageView arguments. It sizes the view like setLayoutParamMain,
     * not like the RelativeLayout overload.
     */
    public static void setLayoutParam(Activity mActivity, ImageView imageView) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float width = (float) ((displaymetrics.widthPixels / 2.5));
        imageView.getLayoutParams().height = (int) (width / 0.4963971f);
        imageView.getLayoutParams().width = (int) (width);
    }

    /**
     * Drops the Activity held since construction. Binding, Glide loads and doubleAnimation all
     * read this field.
     */
    public void destroy() {
        mActivity = null;
    }

    /**
     * Loads fresh Animation instances before restarting. The earlier loop's listeners are cleared
     * and its animations cancelled first, so they don't drive the new loop.
     */
    public void doubleAnimation(RelativeLayout top) {
        holdAnimation.setAnimationListener(null);
        sideDownAnimation.setAnimationListener(null);
        sideUpAnimation.setAnimationListener(null);
        holdAnimation.cancel();
        sideDownAnimation.cancel();
        sideUpAnimation.cancel();
        holdAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.item_hold);
        sideDownAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.item_side_down);
        sideUpAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.item_side_up);
        Log.e("Animation: ", "doubleAnimation");
        // The loop begins at the hold step. Each step's end listener starts the next one, and
        // side-up leads back to hold.
        startHoldAnimation(top);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (itemsList != null ? itemsList.size() : 0);
    }

    public void notifyRemoveItem(int position) {
        // Positions at or past the end are ignored. The list is changed before notifyItemRemoved
        // so the RecyclerView sees the new size.
        if (position < getItemCount()) {
            itemsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case PHOTOS_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_double_intermediate, null);
                SingleItemRowHolder singleItemRow = new SingleItemRowHolder(v);
                return singleItemRow;

            case ADMOB_AD_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.google_native_ad1, parent, false);
                AdHolderGoogle googleNativeAd = new AdHolderGoogle(v);
                return googleNativeAd;

            default:
                // getItemViewType yields only the two types above, so binding never reaches this
                // branch.
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-null native ad on the item makes it an ad row, whatever else the item holds.
        if (itemsList.get(position).getNativeAdG() != null) {
            return ADMOB_AD_TYPE;
        } else {
            return PHOTOS_TYPE;
        }
    }

    public void setType(int type) {

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {

        // The type is recomputed from the item, so the casts below match the holder
        // onCreateViewHolder built for that same type.
        final int viewType = getItemViewType(position);
        final PostDouble photoObject = itemsList.get(position);
        if (viewType != ADMOB_AD_TYPE) {
            if (viewType == PHOTOS_TYPE) {
                SingleItemRowHolder holder = (SingleItemRowHolder) viewHolder;

                // ivPhone is an ImageView, so it takes the 0.4963971 ratio, the same as relMain.
                // rlPhotos takes the 9:16 size 30 px narrower.
                setLayoutParam(mActivity, holder.ivPhone);
                setLayoutParamMain(mActivity, holder.relMain);
                setLayoutParam(mActivity, holder.rlPhotos);
                // Each bind of position 0 restarts the loop on that holder's top layout, through
                // freshly loaded animations.
                if (position == 0){
                    doubleAnimation(holder.topLayout);
                }

                // Time and date are captured once per bind. They change only when the row is bound
                // again. Both use the default locale: a 12-hour clock with AM/PM, and an
                // abbreviated weekday, month and two-digit day.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                String formattedDate = df.format(c.getTime());

                String currDate = new SimpleDateFormat("E, MMM dd", Locale.getDefault()).format(c.getTime());

                holder.dateText.setText(currDate);
                holder.date2Text.setText(currDate);
                holder.timeText.setText(formattedDate);
                holder.time2Text.setText(formattedDate);

                // D2 goes into the back image. Both listeners return false, so Glide still sets
                // the image and runs the cross-fade itself. DATA caches only the fetched source
                // data.
                Glide.with(mActivity)
                        .load(photoObject.getD2())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(holder.imgBack);

                // D1 goes into the front image with the same caching and fade. The same D1 is
                // loaded again below for the blur.
                Glide.with(mActivity)
                        .load(photoObject.getD1())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(holder.imgTop);

                // Resets the image so a recycled holder does not show the previous item's blur
                // while the new load runs.
                holder.ivSquare.setImageResource(R.drawable.placeholder);
                // One-element array so the anonymous listener and thread can store and read the
                // bitmap from an effectively final local.
                final Bitmap[] myBitmap1 = new Bitmap[1];
                // submit() loads with no view target. The bitmap is used only as the source for
                // the blurred ivSquare. The holder's previous target is cleared first.
                if (holder.blurTarget != null) {
                    Glide.with(mActivity).clear(holder.blurTarget);
                }
                holder.blurTarget = Glide.with(mActivity)
                        .asBitmap()
                        .load(photoObject.getD1())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder)
                        .transition(BitmapTransitionOptions.withCrossFade(1500))
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (resource != null) {
                                    myBitmap1[0] = resource;
                                    try {
                                        // From API 23 the library blurs into ivSquare's image.
                                        // Below that, fastBlur output becomes ivSquare's
                                        // background, drawn behind the placeholder image set
                                        // above.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            // Async(true) has the library do the blur off the
                                            // calling thread before it sets ivSquare's image.
                                            BlurImage.with(mActivity).load(myBitmap1[0]).intensity(25).Async(true).into(holder.ivSquare);
                                        } else {
                                            // Older devices blur on a worker thread and set the result as background
                                            new Thread() {
                                                public void run() {
                                                    super.run();

                                                    try {
                                                        // fastBlur runs on this worker thread. Only the view
                                                        // update is posted back to the UI thread, because
                                                        // views must be touched there.
                                                        final Bitmap bitmap1 = Common.fastBlur(myBitmap1[0], 25, mActivity);
                                                        mActivity.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                try {
                                                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(mActivity.getResources(), bitmap1);
                                                                    holder.ivSquare.setBackground(bitmapDrawable);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }.start();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } catch (Error e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Returning false lets Glide also complete the future target
                                // normally.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                        }).submit();

                // Pro and disabled users never see the badge. Otherwise it depends on the item.
                if (!WallpaperApplication.getApplication().isProUser() && !WallpaperApplication.getApplication().isDisable()) {

                    // A null pro value is treated like any value other than "1". The comparison
                    // ignores case.
                    if (photoObject.getPro() != null && photoObject.getPro().equalsIgnoreCase("1")) {
                        holder.proIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.proIcon.setVisibility(View.GONE);
                    }
                } else {
                    // Every path sets visibility explicitly, so a badge shown for a recycled row's
                    // earlier item does not carry over.
                    holder.proIcon.setVisibility(View.GONE);
                }

            }
        } else {
            NativeAd nativeAd = (NativeAd) photoObject.getNativeAdG();
            AdHolderGoogle holder = (AdHolderGoogle) viewHolder;

            // A new ad view is inflated on each bind. The inherited populateUnifiedNativeAdView
            // fills the adview part with this NativeAd's assets.
            View adView = LayoutInflater.from(mActivity).inflate(R.layout.ad_unified, null);
            View adViewLayout = adView.findViewById(R.id.adview);
            populateUnifiedNativeAdView(nativeAd, (NativeAdView) adViewLayout);

            // Clearing the placeholder first keeps a recycled ad holder from stacking a second ad
            // view.
            holder.fl_adplaceholder.removeAllViews();
            holder.fl_adplaceholder.addView(adViewLayout);
        }
    }

    /**
     * Detaches and cancels only the side-down animation. Hold and side-up keep their listeners.
     */
    public void stopAnimation() {
        if (sideDownAnimation != null) {
            Log.e("Animation: ", "stopAnimation");
            sideDownAnimation.setAnimationListener(null);
            sideDownAnimation.cancel();
        }
    }

    /**
     * Clears the view's running animation, then stops all three steps, but only when the layout
     * and all three animations are non-null.
     */
    public void stopAnimation(RelativeLayout top) {
        if (top != null) {
            top.clearAnimation();
            if (holdAnimation != null && sideDownAnimation != null && sideUpAnimation != null) {
                // Listeners are detached before cancel(), so the end callback that cancel can
                // deliver does not start the next step.
                holdAnimation.setAnimationListener(null);
                sideDownAnimation.setAnimationListener(null);
                sideUpAnimation.setAnimationListener(null);
                Log.e("Animation: ", "stopAnimation");
                holdAnimation.cancel();
                sideDownAnimation.cancel();
                sideUpAnimation.cancel();
            }
        }
    }

    /**
     * The listener is attached right after startAnimation. The animation begins on a later frame,
     * so its end callback still reaches this listener.
     */
    private void startSideDown(final RelativeLayout topLayout) {
        topLayout.startAnimation(sideDownAnimation);
        sideDownAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playSideUpAnimation(topLayout);
            }
        });

    }

    /**
     * Only this entry point checks for a null layout. The two other steps are reached only from
     * its chain, with the same layout.
     */
    private void startHoldAnimation(final RelativeLayout topLayout) {
        if (topLayout != null) {
            topLayout.startAnimation(holdAnimation);
            holdAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    playSideDownAnimation(topLayout);
                }
            });
        }
    }

    /**
     * Its end listener goes back to the hold step, which closes the cycle.
     */
    private void startSideUp(final RelativeLayout topLayout) {
        topLayout.startAnimation(sideUpAnimation);
        sideUpAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playHoldAnimation(topLayout);
            }
        });

    }

    /**
     * These play methods only forward to the matching start method.
     */
    private void playSideDownAnimation(final RelativeLayout topLayout) {
        startSideDown(topLayout);
    }

    private void playHoldAnimation(final RelativeLayout topLayout) {
        startHoldAnimation(topLayout);
    }

    private void playSideUpAnimation(final RelativeLayout topLayout) {
        startSideUp(topLayout);
    }

    /**
     * Holds the views of a photo row. The inner class reads the adapter's list and click listener
     * directly.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public RelativeLayout rlPhotos, relMain;
        public ImageView ivPhone;
        public ImageView imgBack;
        public ImageView imgTop;
        public ImageView ivDownload, ivSquare;

        public TextView timeText;
        public TextView dateText;
        public TextView time2Text;
        public TextView date2Text;
        public RelativeLayout topLayout;
        public ImageView proIcon;
        /**
         * Pending bitmap request for the blur. onBindViewHolder clears it before starting a new
         * one for a recycled holder.
         */
        public FutureTarget<Bitmap> blurTarget;

        public SingleItemRowHolder(View view) {
            super(view);
            rootView = view;

            RelativeLayout relDouble;

            relDouble = view.findViewById(R.id.rel_bottom);
            rlPhotos = view.findViewById(R.id.rl_photos);
            relMain = view.findViewById(R.id.rel_main);
            ivPhone = view.findViewById(R.id.iv_phone);
            proIcon = view.findViewById(R.id.img_pro_icon);
            ivSquare = view.findViewById(R.id.iv_square);
            imgBack = view.findViewById(R.id.img_back);
            imgTop = view.findViewById(R.id.img_top);
            ivDownload = view.findViewById(R.id.iv_download);

            timeText = view.findViewById(R.id.txt_time);
            dateText = view.findViewById(R.id.txt_date);
            time2Text = view.findViewById(R.id.txt_time2);
            date2Text = view.findViewById(R.id.txt_date2);

            topLayout = view.findViewById(R.id.rel_top);

            // Reports the item at the holder's current layout position, with that position, when
            // the download icon is tapped.
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onDoubleWall(itemsList.get(getLayoutPosition()), getLayoutPosition());
                }
            });
        }
    }
}
