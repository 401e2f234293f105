/*
 * Shows a list of wallpaper posts in a RecyclerView, where each post is either a wallpaper
 * thumbnail or a Google native ad. getItemViewType picks the kind of row by whether the post
 * carries a native ad. onCreateViewHolder builds the matching holder, and onBindViewHolder fills
 * it in. For thumbnails, getCurrentBitmap builds the image URL that Glide loads. A tap then opens
 * either PIPActivity or PhotoDetailActivity, sometimes behind an interstitial ad, with the
 * caller's flags passed as intent extras. The holders size themselves from mActivity, so the
 * activity must stay set for as long as rows are created or bound.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import wallpapers.hdwallpapers.backgrounds.PIPActivity;
import wallpapers.hdwallpapers.backgrounds.PhotoDetailActivity;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;
import wallpapers.hdwallpapers.backgrounds.model.Post;

public class IntermediateAdapter extends NativeAdAdLoader {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the two values must stay different.
     */
    public static final int PHOTOS_TYPE = 2;
    private static final int ADMOB_AD_TYPE = 4;
    public boolean isTrending;
    public boolean isFromCategory;
    /**
     * Kept by reference to the caller's list, so the caller's changes show up here once the
     * adapter is notified.
     */
    private final List<Post> itemsList;
    /**
     * Flags set through the setters after construction; they must be set before rows are tapped,
     * because the click listener reads them when the tap happens, not when the row is bound.
     */
    private boolean isQuotesWall, isVideoWall, isClockWall, isExclusive, isHome;
    private Activity mActivity;


    /**
     * The activity is used for inflating, Glide, sizing the holders and starting activities, so it
     * must not be null while the list is shown.
     */
    public IntermediateAdapter(Activity mActivity, List<Post> itemsList) {
        this.itemsList = itemsList;
        this.mActivity = mActivity;

    }

    /**
     * Drops the activity reference; after this, binding or creating holders would dereference
     * null, so call it only once the list is no longer shown.
     */
    public void destroy() {
        mActivity = null;
    }

    // checking currentBitmap according to wallpaper type
    public String getCurrentBitmap(int position) {
        // Throws for a position outside the list; a null entry gives an empty path.
        final Post single_post_data = this.itemsList.get(position);
        if (single_post_data == null) {
            return "";
        }
        String imageName = single_post_data.getImg();
        String finalPath = null;
        // The WebP name and folders are used only when WebP is enabled and the post has a WebP
        // name; otherwise the plain image name goes with the non-WebP folder.
        if (Common.isWebPEnable()) {
            if (single_post_data.getWebp() == null) {
                imageName = single_post_data.getImg();
                finalPath = Common.getDomainImages() + "thumb/" + imageName;
            } else {
                imageName = single_post_data.getWebp();
                finalPath = Common.getDomainImages() + (Common.isWebPEnable() ? "thumb_webp/" : "thumb/") + imageName;
            }
        } else {
            finalPath = Common.getDomainImages() + "thumb/" + imageName;
        }
        if (isQuotesWall) {
            finalPath = Common.getDomainImages() + (Common.isWebPEnable() && single_post_data.getWebp() != null ? "q_thumb_webp/" : "q_thumb/") + imageName;
        }
        // TextUtils.isEmpty treats null as empty, so a post without a video or dialpad value keeps
        // the earlier path.
        if (!TextUtils.isEmpty(single_post_data.getVid())) {
            finalPath = Common.getDomainImages() + (Common.isWebPEnable() && single_post_data.getWebp() != null ? "liveimg_webp/" : "liveimg/") + imageName;
        }
        if (!TextUtils.isEmpty(single_post_data.getDialpad())) {
            finalPath = Common.getDomainImages() + (Common.isWebPEnable() && single_post_data.getWebp() != null ? "clock_file_webp/" : "clock_file/") + imageName;
        }
        return finalPath;
    }

    // returns size of itemsList
    @Override
    public int getItemCount() {
        return (this.itemsList != null ? this.itemsList.size() : 0);
    }

    // checks view type by checking itemlist item type , its either photos type or Google native ad type
    @Override
    public int getItemViewType(int position) {
        Post item = itemsList.get(position);
        // Ad rows are posts that carry a native ad object, mixed into the same list as the photos.
        if (item.nativeAdG != null) {
            return ADMOB_AD_TYPE;
        }
        return PHOTOS_TYPE;
    }

    // depending upon ViewHolder Type call to onBindViewHolder according to ViewHolder type
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String finalPath1 = null;
        int viewType = getItemViewType(position);
        final Post single_post_data = itemsList.get(position);
        switch (viewType) {
            case PHOTOS_TYPE:
                SingleItemRowHolder photoHolder = (SingleItemRowHolder) holder;
                // The loading overlay is shown again on every bind, because holders are recycled;
                // both Glide callbacks hide it.
                photoHolder.loadingLayout.setVisibility(View.VISIBLE);
                finalPath1 = getCurrentBitmap(position);
                // The pro and AI badges are set to visible or gone on every bind, so a recycled
                // holder never keeps a badge from an earlier post. Only the string "1", in any
                // case, turns a badge on.
                if (single_post_data.getPro() != null) {
                    if (single_post_data.getPro().equalsIgnoreCase("1")) {
                        photoHolder.proIcon.setVisibility(View.VISIBLE);
                    } else {
                        photoHolder.proIcon.setVisibility(View.GONE);
                    }
                } else {
                    photoHolder.proIcon.setVisibility(View.GONE);
                }
                if (single_post_data.getIs_Ai() != null && single_post_data.getIs_Ai().equalsIgnoreCase("1")) {
                    photoHolder.aiGenerate.setVisibility(View.VISIBLE);
                } else {
                    photoHolder.aiGenerate.setVisibility(View.GONE);
                }
                // Load image with glide
                Glide.with(mActivity)
                        .load(finalPath1)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                photoHolder.loadingLayout.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                photoHolder.loadingLayout.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(photoHolder.image);
                // Captured for the listener below; the listener is replaced on each bind, so a tap
                // always uses the post and path of the current binding.
                final String finalPath = finalPath1;
                photoHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clock wallpapers open PIPActivity with only the post, path and category
                        // flag; all other posts open PhotoDetailActivity with every flag.
                        if (isClockWall) {
                            if (single_post_data == null) return;
                            Intent clockIntent = new Intent(mActivity, PIPActivity.class);
                            clockIntent.putExtra("post", single_post_data);
                            clockIntent.putExtra("path", finalPath);
                            clockIntent.putExtra("isFromCategory", isFromCategory);
                            // When an interstitial is loaded and due, the intent is handed to
                            // showInterstitialNew; otherwise the click counter is bumped and the
                            // activity starts at once.
                            if (WallpaperApplication.getApplication().isAdLoaded() && WallpaperApplication.getApplication().needToShowAd()) {
                                WallpaperApplication.getApplication().showInterstitialNew(mActivity, clockIntent, false);
                            } else {
                                WallpaperApplication.getApplication().incrementUserClickCounter();
                                mActivity.startActivity(clockIntent);
                            }
                        } else {
                            Intent detailIntent = new Intent(mActivity, PhotoDetailActivity.class);
                            detailIntent.putExtra("post", single_post_data);
                            detailIntent.putExtra("isExclusive", isExclusive);
                            detailIntent.putExtra("isTrending", isTrending);
                            detailIntent.putExtra("isQuotesWall", isQuotesWall);
                            detailIntent.putExtra("finalPath1", finalPath);
                            detailIntent.putExtra("isFromCategory", isFromCategory);
                            detailIntent.putExtra("isVideoWall", isVideoWall);
                            detailIntent.putExtra("isClockWall", isClockWall);
                            detailIntent.putExtra("isHome", isHome);
                            if (WallpaperApplication.getApplication().isAdLoaded() && WallpaperApplication.getApplication().needToShowAd()) {
                                WallpaperApplication.getApplication().showInterstitialNew(mActivity, detailIntent, false);
                            } else {
                                WallpaperApplication.getApplication().incrementUserClickCounter();
                                mActivity.startActivity(detailIntent);
                            }
                        }
                    }
                });
                break;
            case ADMOB_AD_TYPE:
                NativeAd unifiedNativeAd = (NativeAd) single_post_data.nativeAdG;
                AdHolderGoogle adHolder = (AdHolderGoogle) holder;

                // A new ad view is inflated on each bind; removeAllViews first keeps only one ad
                // in the placeholder when the holder is reused.
                @SuppressLint("InflateParams") View adView = LayoutInflater.from(mActivity).inflate(R.layout.ad_unified_intermediate, null);
                NativeAdView adViewNew = adView.findViewById(R.id.adview);
                // Fills the ad's views from the NativeAd by calling populateUnifiedNativeAdView,
                // inherited from NativeAdAdLoader.
                populateUnifiedNativeAdView(unifiedNativeAd, adViewNew);
                adHolder.adPlaceholder.removeAllViews();
                adHolder.adPlaceholder.addView(adView);
                break;
        }
    }

    // creates ViewHolders according to viewTypes
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PHOTOS_TYPE:
                // Inflated with no parent, so the layout params of the XML root are not applied;
                // SingleItemRowHolder sets the photo layout's size in code instead.
                @SuppressLint("InflateParams") View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_intermediate, null);
                return new SingleItemRowHolder(itemView);
            case ADMOB_AD_TYPE:
                // Inflated against the parent without attaching, so RecyclerView attaches it
                // itself while the parent's layout params still apply.
                View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.google_native_ad_custom, parent, false);
                return new AdHolderGoogle(unifiedNativeLayoutView);
            default:
                return null;
        }
    }

    public void setActivityNew(IntermediateDetailActivityNew activity) {

    }
    /**
     * Chooses which activity a tap opens; see the click listener in onBindViewHolder.
     */
    public void setClockWall(boolean clockWall) {
        isClockWall = clockWall;
    }
    public void setExclusive(boolean exclusive) {
        isExclusive = exclusive;
    }
    public void setFromCategory(boolean fromCategory) {
        isFromCategory = fromCategory;
    }
    public void setType(int type) {

    }
    /**
     * Sets isTrending, which is passed to PhotoDetailActivity as the "isTrending" extra.
     */
    public void setFromTranding(boolean fromTranding) {
        isTrending = fromTranding;
    }
    public void setHome(boolean home) {
        isHome = home;
    }
    public void setQuotesWall(boolean t) {
        isQuotesWall = t;
    }
    public void setVideoWall(boolean t) {
        isVideoWall = t;
    }


    // view holder for photo items, it contains details of photos preview
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        public TextView aiGenerate;
        public ImageView image;
        public RelativeLayout photosLayout;
        public ImageView proIcon;
        public View rootView, loadingLayout;

        // looks up the item views and sizes the photo layout to the screen width
        public SingleItemRowHolder(View view) {
            super(view);
            this.rootView = view;
            this.loadingLayout = view.findViewById(R.id.layout_loading);
            this.image = view.findViewById(R.id.img_main);
            TextView sourceTextView = view.findViewById(R.id.txt_source);
            TextView licenceTextView = view.findViewById(R.id.txt_licence);
            LinearLayout sourceLayout = view.findViewById(R.id.ll_source);
            aiGenerate = view.findViewById(R.id.ai_generate);
            photosLayout = view.findViewById(R.id.rl_photos);
            proIcon = view.findViewById(R.id.img_pro_icon);

            // The width is the device width as Common.getDeviceWidth reports it, less 50dp on each
            // side. Example: at density 2.0, 50dp is 100px, so on a 1080px-wide screen the layout
            // is 1080 - 200 = 880px wide. The cast to int drops any fraction.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mActivity.getResources().getDisplayMetrics());
            int specifiedWidth = (int) (Common.getDeviceWidth(mActivity) - (2 * px));
            // The height matches the parent; only the width is fixed.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(specifiedWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            photosLayout.setLayoutParams(params);

        }
    }

    // view holder for google native ad type, its contains native big ad layout placeholder
    public class AdHolderGoogle extends RecyclerView.ViewHolder {
        public FrameLayout adPlaceholder;

        public AdHolderGoogle(View v) {
            super(v);
            this.adPlaceholder = v.findViewById(R.id.fl_adplaceholder);
            // Uses the same side margin as the photo rows, so an ad is as wide as a thumbnail. It
            // reads mActivity as well, so it fails if destroy() has already run.
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mActivity.getResources().getDisplayMetrics());
            int specifiedWidth = (int) (Common.getDeviceWidth(mActivity) - (2 * px));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(specifiedWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
            adPlaceholder.setLayoutParams(params);
        }
    }
}
