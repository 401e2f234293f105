/*
 * Shows ringtone posts in a RecyclerView with two row kinds: a post holding a nativeAdG object
 * becomes a native ad row, and any other post becomes a picture row. Picture rows load the post
 * image with Glide, show the post's mp3 text, mark pro posts for non-pro users and open
 * RingToneOptionActivity on tap, sometimes through an interstitial. Ad rows inflate a new ad
 * layout on each bind and fill it with populateUnifiedNativeAdView from NativeAdAdLoader. Both
 * holders size their main layout from the screen width.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.IntermediateDetailActivityNew;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.RingToneOptionActivity;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;

public class IntermediateRingtoneAdapter extends NativeAdAdLoader {
    /**
     * View types 4 (ad) and 2 (photo), used by getItemViewType, onBindViewHolder and
     * onCreateViewHolder.
     */
    private static final int ADMOB_AD_TYPE = 4;
    public static final int PHOTOS_TYPE = 2;
    /**
     * Used for Glide, inflation, holder sizing and starting activities; destroy() sets it to null.
     */
    private Activity mActivity;
    public List<Post> mList;
    private boolean isClockWall;
    private boolean isExclusive;
    private boolean isQuotesWall;
    private boolean isRingtone;
    /**
     * Stored by reference from the constructor. A null list makes getItemCount report 0, so no row
     * is bound.
     */
    private List<Post> itemsList;

    public class AdHolderGoogle extends RecyclerView.ViewHolder {
        public LinearLayout adUnitLayout;
        public FrameLayout adPlaceholder;

        public AdHolderGoogle(View view) {
            super(view);
            this.adUnitLayout = view.findViewById(R.id.ad_unit);
            this.adPlaceholder = view.findViewById(R.id.fl_adplaceholder);

            // The unit is COMPLEX_UNIT_DIP, so the margin is 50dp on each side. On a
            // 1080px screen at density 3, the margin is 150px and the width is 780px. The height
            // is width + 50 raw pixels, which is 830px.
            float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, IntermediateRingtoneAdapter.this.mActivity.getResources().getDisplayMetrics());
            int width = (int) (((float) Common.getDeviceWidth(IntermediateRingtoneAdapter.this.mActivity)) - (margin * 2.0f));
            android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(width, width + 50);
            this.adUnitLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sizes the picture box with the same math as AdHolderGoogle, so picture rows and ad rows are
     * the same size.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        public ImageView mainImage;
        public ImageView proIcon;
        public RelativeLayout photosLayout;
        public View rootView;
        public View loadingView;
        public TextView indexView;

        public SingleItemRowHolder(View view) {
            super(view);
            this.rootView = view;
            this.loadingView = view.findViewById(R.id.layout_loading);
            this.mainImage = view.findViewById(R.id.img_main);
            this.proIcon = view.findViewById(R.id.img_pro_icon);
            this.photosLayout = view.findViewById(R.id.rl_photos);
            indexView = view.findViewById(R.id.tvIndex);

            float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, IntermediateRingtoneAdapter.this.mActivity.getResources().getDisplayMetrics());
            int width = (int) (((float) Common.getDeviceWidth(IntermediateRingtoneAdapter.this.mActivity)) - (margin * 2.0f));
            android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(width, width + 50);
            this.photosLayout.setLayoutParams(layoutParams);
        }
    }

    public IntermediateRingtoneAdapter(Activity activity, List<Post> posts) {
        this.itemsList = posts;
        this.mActivity = activity;
    }

    public void setExclusive(boolean exclusive) {
        this.isExclusive = exclusive;
    }

    public void setRingtone(boolean ringtone) {
        this.isRingtone = ringtone;
    }

    public void setQuotesWall(boolean quotesWall) {
        this.isQuotesWall = quotesWall;
    }

    public void setClockWall(boolean clockWall) {
        this.isClockWall = clockWall;
    }

    /**
     * Call only once the list will no longer bind, be created or be tapped, because those steps
     * all read mActivity.
     */
    public void destroy() {
        this.mActivity = null;
    }

    /**
     * Joins the domain and the image name with no folder: image "x.jpg" gives getDomainImages() +
     * "x.jpg". A position outside the list throws IndexOutOfBoundsException.
     */
    public String getCurrentBitmap(int position) {
        return Common.getDomainImages() + this.itemsList.get(position).getImage();
    }

    public void setActivityNew(IntermediateDetailActivityNew intermediateDetailActivityNew) {
    }

    public void setType(int Type) {
    }

    public int getItemCount() {
        if (this.itemsList != null) {
            return this.itemsList.size();
        }
        return 0;
    }

    /**
     * Chooses the row kind from the post itself. onCreateViewHolder must build a matching holder
     * for every value returned here.
     */
    public int getItemViewType(int position) {
        if (this.itemsList.get(position).nativeAdG != null) {
            return ADMOB_AD_TYPE;
        }
        return PHOTOS_TYPE;
    }

    public void setFromCategory(boolean isFromCategory) {
    }

    public void setFromTranding(boolean isFromTranding) {
    }

    /**
     * Branches on the same view type that onCreateViewHolder used, so each cast to a holder class
     * matches.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        int itemViewType = getItemViewType(index);
        final Post post = this.itemsList.get(index);
        switch (itemViewType) {
            case PHOTOS_TYPE:
                final SingleItemRowHolder singleHolder = (SingleItemRowHolder) viewHolder;
                // Shown on every bind; one of the two Glide listener methods hides it again,
                // whether the load succeeds or fails.
                singleHolder.loadingView.setVisibility(View.VISIBLE);
                String url = Common.getDomainImages() + post.getImage();
                singleHolder.indexView.setText(post.getMp3());
                // DATA caches the downloaded source bytes on disk. Both listener methods return
                // false, so Glide still puts the result or error drawable into mainImage.
                Glide.with(this.mActivity).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        singleHolder.loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        singleHolder.loadingView.setVisibility(View.GONE);
                        return false;
                    }
                }).into(singleHolder.mainImage);
                // The badge shows only when the user is not pro, the app is not disabled and
                // getPro() equals "1", ignoring case; a null or any other value hides it. Every
                // branch sets visibility, so a recycled row never keeps an old badge.
                if (!WallpaperApplication.getApplication().isProUser() && !WallpaperApplication.getApplication().isDisable()) {
                    if (post.getPro() == null || !post.getPro().equalsIgnoreCase("1")) {
                        singleHolder.proIcon.setVisibility(View.GONE);
                    } else {
                        singleHolder.proIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    singleHolder.proIcon.setVisibility(View.GONE);
                }
                singleHolder.mainImage.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent i = new Intent(IntermediateRingtoneAdapter.this.mActivity, RingToneOptionActivity.class);
                        // The post travels as an intent extra, so Post must be Serializable or
                        // Parcelable for putExtra to accept it.
                        i.putExtra("post", IntermediateRingtoneAdapter.this.itemsList.get(index));
                        i.putExtra("isFromCategory", false);
                        // Starts the activity directly and counts the click when no ad is loaded,
                        // the app is disabled or needToShowAd() is false. Otherwise the intent
                        // goes to showInterstitialNew with false as its third argument.
                        if (!WallpaperApplication.getApplication().isAdLoaded() || WallpaperApplication.getApplication().isDisable() || !WallpaperApplication.getApplication().needToShowAd()) {
                            WallpaperApplication.getApplication().incrementUserClickCounter();
                            IntermediateRingtoneAdapter.this.mActivity.startActivity(i);
                        } else {
                            WallpaperApplication.getApplication().showInterstitialNew(IntermediateRingtoneAdapter.this.mActivity, i, false);
                        }
                    }
                });
                return;
            case 3:
            default:
                return;
            case ADMOB_AD_TYPE:
                // nativeAdG is stored untyped; a value that is not a NativeAd throws
                // ClassCastException here.
                final NativeAd nativeAd = (NativeAd) post.nativeAdG;
                final AdHolderGoogle adHolder = (AdHolderGoogle) viewHolder;
                // A new ad layout is inflated on each bind. removeAllViews keeps exactly one ad
                // view in a recycled placeholder.
                View adLayout = LayoutInflater.from(this.mActivity).inflate(R.layout.ad_unified_square, null);
                populateUnifiedNativeAdView(nativeAd, (NativeAdView) adLayout.findViewById(R.id.adview));
                adHolder.adPlaceholder.removeAllViews();
                adHolder.adPlaceholder.addView(adLayout);
                return;
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case PHOTOS_TYPE:
                // With a null root, the row's outer layout params come from RecyclerView defaults,
                // not the XML; the holder then sets photosLayout's size in code.
                return new SingleItemRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_ringtone_intermediate, null));
            case 3:
            default:
                return null;
            case ADMOB_AD_TYPE:
                // Inflated against the parent with attach false, so the XML root's layout params
                // are kept.
                return new AdHolderGoogle(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.google_native_ad_custom_ringtone, viewGroup, false));
        }
    }
}
