/*
 * Binds a list of Post objects into a RecyclerView where each post's fields decide its row kind:
 * social buttons, an empty native-ad slot, a loading row, or a wallpaper tile whose thumbnail
 * Glide loads from a URL built by thumbnailUrl. getItemViewType picks the kind, onCreateViewHolder
 * chooses a layout for it, and onBindViewHolder fills the holder. Tile taps go to the
 * PhotoClickListner together with fromTrending. The social row takes its images and links from the
 * first AppSettings entry of the stored user info.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * Wallpaper grid adapter. Besides wallpaper tiles the list may hold a social row (two buttons
 * opening the app's Instagram and Facebook pages), native ad rows, and a "-99" loading row at the
 * end while more pages are expected. A tile tap goes to the PhotoClickListner.
 */
public class OffersRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type ids come from getItemViewType. onCreateViewHolder gives social and ad types
     * their own layouts, and every other id, including HOME_LOADING, gets the tile layout.
     */
    public static final int PHOTOS_TYPE = 2;
    public static final int SOCIAL_TYPE = 3;
    public static final int AD_TYPE_GOOGLE = 6;
    public static final int HOME_LOADING = 7;

    public Activity activity;
    /**
     * Held by reference to the caller's list, so notifyRemoveItem and releaseResource change that
     * same list.
     */
    public List<Post> mList;
    private final PhotoClickListner photoClickListner;
    public boolean isFavourite;
    public boolean isExclusive;
    public boolean fromHome;
    /**
     * Handed to the click listener with each tapped wallpaper.
     */
    public boolean fromTrending;
    /**
     * Video wallpaper lists load their tiles from the live image folder.
     */
    public boolean isVideoWall;

    /**
     * Only these four values are set here. The other flags start as false and are changed through
     * their setters.
     */
    public OffersRowAdapter(Activity activity, List<Post> mList, PhotoClickListner photoClickListner, boolean isFavourite) {
        this.activity = activity;
        this.mList = mList;
        this.photoClickListner = photoClickListner;
        this.isFavourite = isFavourite;
    }

    /**
     * Opens the Instagram link of the first settings entry. It does nothing when settings are
     * missing or the link is empty.
     */
    public static void onPrimaryClick(OffersRowAdapter adapter, View view) {
        AppSettings settings = adapter.appSettings();
        if (settings != null) {
            adapter.openLink(settings.getInsta_link());
        }
    }

    /**
     * Opens the Facebook link the same way, with the same silent no-op when settings or the link
     * are absent.
     */
    public static void onSecondaryClick(OffersRowAdapter adapter, View view) {
        AppSettings settings = adapter.appSettings();
        if (settings != null) {
            adapter.openLink(settings.getFacebook_link());
        }
    }

    @Nullable
    private AppSettings appSettings() {
        try {
            // Any exception along the chain ends up as null, whether from missing user info, a
            // null settings list, or an empty list where get(0) throws. Callers therefore treat
            // all of these as "no settings".
            return UserInfoManager.getInstance(activity).getUserInfo().getApp_settings().get(0);
        } catch (Exception e) {
            // No user info or no settings yet.
            return null;
        }
    }

    private void openLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            // ACTION_VIEW passes the URI to whatever app can handle it. If starting fails, for
            // example because no app handles the link, the error is caught and printed, and the
            // tap does nothing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setExclusive(boolean exclusive) {
        isExclusive = exclusive;
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    public void setFromTrending(boolean fromTrending) {
        this.fromTrending = fromTrending;
    }

    public void setVideoWall(boolean videoWall) {
        isVideoWall = videoWall;
    }

    @Override
    public int getItemCount() {
        // After releaseResource this returns 0, so RecyclerView asks for no rows.
        if (mList == null) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so a post flagged as social is never treated as an ad, and an
        // ad is never treated as the "-99" loading row.
        Post post = mList.get(position);
        if (post.isSocialState()) {
            return SOCIAL_TYPE;
        } else if (post.getNativeAd()) {
            return AD_TYPE_GOOGLE;
        } else if (!TextUtils.isEmpty(post.getPostId()) && post.getPostId().equalsIgnoreCase("-99")) {
            return HOME_LOADING;
        }
        return PHOTOS_TYPE;
    }

    /**
     * Positions at or past the end of the list are ignored.
     */
    public void notifyRemoveItem(int position) {
        // The position must not be negative, because only the upper bound is checked before
        // List.remove.
        if (position < getItemCount()) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Empties the shared list and drops it, so the adapter must not be used afterwards.
     */
    public void releaseResource() {
        // No notify call follows. Only getItemCount's null check keeps the adapter from reading
        // the dropped list afterwards.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SOCIAL_TYPE:
                return new SocialHolder(inflater.inflate(R.layout.item_social, parent, false));
            case AD_TYPE_GOOGLE:
                return new NativeAdAdLoader.AdHolderGoogle(inflater.inflate(R.layout.google_native_ad, parent, false));
            default:
                // The loading row uses the tile layout with only its spinner showing.
                return new PhotoHolder(inflater.inflate(R.layout.list_row_photos, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the post rather than from the holder, so it matches the
        // holder that onCreateViewHolder made for this position.
        switch (getItemViewType(position)) {
            case SOCIAL_TYPE:
                bindSocial((SocialHolder) holder);
                break;
            case AD_TYPE_GOOGLE:
                // Ads never fill here, so the ad slot stays empty.
                ((NativeAdAdLoader.AdHolderGoogle) holder).fl_adplaceholder.removeAllViews();
                break;
            case HOME_LOADING:
                PhotoHolder loading = (PhotoHolder) holder;
                // A recycled tile holder may still have a Glide load pending. If it were not
                // cleared, that load's callback could hide this row's spinner or fill in its
                // image.
                Glide.with(activity).clear(loading.image);
                loading.image.setVisibility(View.GONE);
                loading.proIcon.setVisibility(View.GONE);
                loading.aiGenerate.setVisibility(View.GONE);
                loading.loadingView.setVisibility(View.VISIBLE);
                break;
            default:
                bindPhoto((PhotoHolder) holder, mList.get(position));
                break;
        }
    }

    private void bindSocial(SocialHolder holder) {
        AppSettings settings = appSettings();
        // Without settings the images are not loaded, so a recycled social holder keeps its
        // earlier pictures, and its taps do nothing.
        if (settings != null) {
            Glide.with(activity).load(settings.getInsta_image()).into(holder.instagram);
            Glide.with(activity).load(settings.getFacebook_image()).into(holder.facebook);
        }
    }

    private void bindPhoto(PhotoHolder holder, Post post) {
        // Set every time, because a holder reused from a loading row arrives with its image
        // hidden.
        holder.image.setVisibility(View.VISIBLE);
        // The "-111" promo tile spans two columns and is stretched to fill them.
        holder.image.setScaleType("-111".equalsIgnoreCase(post.getPostId()) ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);

        // Pro badge for users who have not bought pro, while ads are not disabled.
        if (!WallpaperApplication.getApplication().isProUser() && !WallpaperApplication.getApplication().isDisable()
                && post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
            // Both branches set visibility, so recycled tiles never carry over a badge from
            // another post.
            holder.proIcon.setVisibility(View.VISIBLE);
        } else {
            holder.proIcon.setVisibility(View.GONE);
        }
        // The AI label shows only when getIs_Ai equals "1", ignoring case. A null value hides it.
        holder.aiGenerate.setVisibility("1".equalsIgnoreCase(post.getIs_Ai()) ? View.VISIBLE : View.GONE);

        // The spinner shows until the thumbnail has loaded or failed.
        holder.loadingView.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .load(thumbnailUrl(post))
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both callbacks only hide the spinner and return false, so Glide still
                        // delivers the image or error to the target itself.
                        holder.loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.loadingView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.image);
    }

    /**
     * Thumbnails sit in thumb/ (thumb_webp/ with the webp name when WebP is on and the post has
     * one), live wallpapers in liveimg/ and clocks in clock_file/, each with a _webp variant.
     */
    private String thumbnailUrl(Post post) {
        // WebP is used only when the global switch is on and the post has a WebP name. That name
        // then replaces getImg for every folder below.
        boolean webp = Common.isWebPEnable() && post.getWebp() != null;
        String name = post.getImg();
        String folder = "thumb/";
        if (webp) {
            name = post.getWebp();
            folder = "thumb_webp/";
        }
        // Any post with a video, or every post in a video wallpaper list, moves from thumb to
        // liveimg while keeping the WebP choice.
        if (isVideoWall || !TextUtils.isEmpty(post.getVid())) {
            folder = webp ? "liveimg_webp/" : "liveimg/";
        }
        // Checked last, so a clock post goes to clock_file even if it also has a video.
        if (!TextUtils.isEmpty(post.getDialpad())) {
            folder = webp ? "clock_file_webp/" : "clock_file/";
        }
        // Example: with WebP on, img "a.jpg", webp "a.webp" and a non-empty vid, the result is the
        // images domain + "liveimg_webp/a.webp". With WebP off and no vid or dialpad, it is domain
        // + "thumb/a.jpg".
        return Common.getDomainImages() + folder + name;
    }

    public class PhotoHolder extends RecyclerView.ViewHolder {
        public ImageView image, proIcon;
        public TextView aiGenerate;
        public View loadingView;

        public PhotoHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_banner);
            proIcon = view.findViewById(R.id.img_pro_icon);
            aiGenerate = view.findViewById(R.id.ai_generate);
            loadingView = view.findViewById(R.id.layout_loading);

            // Three columns; each tile is a third of the screen wide and 16:9 tall.
            int width = Common.getDeviceWidth(activity) / 3;
            // Only the height is fixed, from integer maths on a third of the screen width. For a
            // 1080-pixel-wide device: 1080 / 3 = 360, and 360 * 16 / 9 = 640 pixels tall.
            image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width * 16 / 9));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so taps on rows being removed are dropped,
                    // and a null click listener is allowed.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && photoClickListner != null) {
                        photoClickListner.clickOnWallpaper(mList.get(position), fromTrending);
                    }
                }
            });
        }
    }

    public class SocialHolder extends RecyclerView.ViewHolder {
        public ImageView instagram, facebook;

        public SocialHolder(View view) {
            super(view);
            instagram = view.findViewById(R.id.item1);
            facebook = view.findViewById(R.id.item2);
            // Each button gets its own OffersRowClickListener bound to this adapter instance, with
            // index 0 for the first button and 1 for the second.
            instagram.setOnClickListener(new OffersRowClickListener(OffersRowAdapter.this, 0));
            facebook.setOnClickListener(new OffersRowClickListener(OffersRowAdapter.this, 1));
        }
    }
}
