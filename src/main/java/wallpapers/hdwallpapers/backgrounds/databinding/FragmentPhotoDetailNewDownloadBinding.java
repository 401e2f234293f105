/*
 * Collects typed references to the views of the fragment_photo_detail_new_download layout, so
 * callers use fields instead of repeated id lookups. Both inflate methods inflate that layout and
 * pass its root to bind. bind looks up each required child by id, then builds the binding through
 * the private constructor. If a child is absent, bind stops at the first one and throws a
 * NullPointerException that names it. The root must be a RelativeLayout, and it is exposed both
 * through getRoot and as the field activityFriendRequest.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

/**
 * Instances come only from bind, because the constructor is private, so any binding a caller holds
 * has passed every lookup in bind. Its fields are final and keep pointing at one view tree for the
 * object's whole life.
 */
public final class FragmentPhotoDetailNewDownloadBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and reached through getRoot, which returns it
     * typed as RelativeLayout rather than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout AdContainer1;
    /**
     * Refers to the same object as rootView. bind takes it by casting the root rather than
     * searching for it, because findChildViewById only searches below the root and would never
     * match the root's own id.
     */
    @NonNull
    public final RelativeLayout activityFriendRequest;
    @NonNull
    public final ImageView imageDelete;
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final ImageView imgBanner2;
    /**
     * Declared as a plain View, unlike the image fields around it, so callers get only View
     * methods here unless they cast.
     */
    @NonNull
    public final View imgBannerPreview;
    @NonNull
    public final ImageView imgBannerVertical;
    @NonNull
    public final ImageView imgDeleteVideo;
    @NonNull
    public final ImageView imgSetWallpaper;
    @NonNull
    public final ImageView imgSetWallpaperVideo;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgShareVideo;
    @NonNull
    public final ImageView ivCloseView;
    /**
     * Uses the app's own progress bar class from its Utils package. bind requires the view under
     * layout_loading to be an instance of it.
     */
    @NonNull
    public final HungamaProgressBar layoutLoading;
    @NonNull
    public final LinearLayout linLoading;
    @NonNull
    public final LinearLayout llPreviewApp;
    @NonNull
    public final LottieAnimationView lottieLoader;
    @NonNull
    public final RelativeLayout relBottomVideo;
    @NonNull
    public final RelativeLayout relBottomWall;
    @NonNull
    public final ImageView relImageView;
    @NonNull
    public final RelativeLayout relParentHorizontal;
    @NonNull
    public final RelativeLayout relView;
    @NonNull
    public final RelativeLayout rlPhotos;
    @NonNull
    public final HorizontalScrollView scrollImgBanner;
    @NonNull
    public final ScrollView scrollImgBannerVertical;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtTime;

    private FragmentPhotoDetailNewDownloadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout AdContainer1, @NonNull RelativeLayout activityFriendRequest, @NonNull ImageView imageDelete, @NonNull ImageView imgBanner, @NonNull ImageView imgBanner2, @NonNull View imgBannerPreview, @NonNull ImageView imgBannerVertical, @NonNull ImageView imgDeleteVideo, @NonNull ImageView imgSetWallpaper, @NonNull ImageView imgSetWallpaperVideo, @NonNull ImageView imgShare, @NonNull ImageView imgShareVideo, @NonNull ImageView ivCloseView, @NonNull HungamaProgressBar layoutLoading, @NonNull LinearLayout linLoading, @NonNull LinearLayout llPreviewApp, @NonNull LottieAnimationView lottieLoader, @NonNull RelativeLayout relBottomVideo, @NonNull RelativeLayout relBottomWall, @NonNull ImageView relImageView, @NonNull RelativeLayout relParentHorizontal, @NonNull RelativeLayout relView, @NonNull RelativeLayout rlPhotos, @NonNull HorizontalScrollView scrollImgBanner, @NonNull ScrollView scrollImgBannerVertical, @NonNull TextView txtDate, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.AdContainer1 = AdContainer1;
        this.activityFriendRequest = activityFriendRequest;
        this.imageDelete = imageDelete;
        this.imgBanner = imgBanner;
        this.imgBanner2 = imgBanner2;
        this.imgBannerPreview = imgBannerPreview;
        this.imgBannerVertical = imgBannerVertical;
        this.imgDeleteVideo = imgDeleteVideo;
        this.imgSetWallpaper = imgSetWallpaper;
        this.imgSetWallpaperVideo = imgSetWallpaperVideo;
        this.imgShare = imgShare;
        this.imgShareVideo = imgShareVideo;
        this.ivCloseView = ivCloseView;
        this.layoutLoading = layoutLoading;
        this.linLoading = linLoading;
        this.llPreviewApp = llPreviewApp;
        this.lottieLoader = lottieLoader;
        this.relBottomVideo = relBottomVideo;
        this.relBottomWall = relBottomWall;
        this.relImageView = relImageView;
        this.relParentHorizontal = relParentHorizontal;
        this.relView = relView;
        this.rlPhotos = rlPhotos;
        this.scrollImgBanner = scrollImgBanner;
        this.scrollImgBannerVertical = scrollImgBannerVertical;
        this.txtDate = txtDate;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoDetailNewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhotoDetailNewDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent. A
        // non-null parent still supplies LayoutParams that match its type, and the view is
        // attached by hand just below if asked.
        View root = inflater.inflate(R.layout.fragment_photo_detail_new_download, parent, false);
        // parent must be non-null whenever attachToParent is true; with a null parent, addView is
        // called on null and throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached. Its lookups search below root, so other
        // children already inside parent are never matched.
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoDetailNewDownloadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit. Any failed lookup breaks straight to the
        // error code after it, skipping the constructor call, so a partial binding is never built
        // and only the first missing view is reported.
        missingId: {
            id = R.id.AdContainer1;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // nothing matches. That null return is what every check in this block tests.
            FrameLayout AdContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (AdContainer1 == null) {
                break missingId;
            }

            // The root is cast here rather than looked up by id. If the root is not a
            // RelativeLayout, this throws ClassCastException before any later lookup runs.
            RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

            id = R.id.imageDelete;
            ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.img_banner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.img_banner2;
            ImageView imgBanner2 = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner2 == null) {
                break missingId;
            }

            id = R.id.img_banner_preview;
            // Kept as a plain View, so any view class under img_banner_preview passes. The other
            // lookups also check that the found view is the declared class.
            View imgBannerPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgBannerPreview == null) {
                break missingId;
            }

            id = R.id.img_banner_vertical;
            ImageView imgBannerVertical = ViewBindings.findChildViewById(rootView, id);
            if (imgBannerVertical == null) {
                break missingId;
            }

            id = R.id.img_delete_video;
            ImageView imgDeleteVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteVideo == null) {
                break missingId;
            }

            id = R.id.img_set_wallpaper;
            ImageView imgSetWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (imgSetWallpaper == null) {
                break missingId;
            }

            id = R.id.img_set_wallpaper_video;
            ImageView imgSetWallpaperVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgSetWallpaperVideo == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_share_video;
            ImageView imgShareVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgShareVideo == null) {
                break missingId;
            }

            id = R.id.ivCloseView;
            ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseView == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            // The generic lookup result is converted to the declared type on assignment. A view of
            // another class under layout_loading throws ClassCastException here, not the
            // missing-view NullPointerException.
            HungamaProgressBar layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.lin_loading;
            LinearLayout linLoading = ViewBindings.findChildViewById(rootView, id);
            if (linLoading == null) {
                break missingId;
            }

            id = R.id.llPreviewApp;
            LinearLayout llPreviewApp = ViewBindings.findChildViewById(rootView, id);
            if (llPreviewApp == null) {
                break missingId;
            }

            id = R.id.lottieLoader;
            // The view under lottieLoader must be a Lottie animation view, or the assignment
            // throws ClassCastException.
            LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoader == null) {
                break missingId;
            }

            id = R.id.rel_bottom_video;
            RelativeLayout relBottomVideo = ViewBindings.findChildViewById(rootView, id);
            if (relBottomVideo == null) {
                break missingId;
            }

            id = R.id.rel_bottom_wall;
            RelativeLayout relBottomWall = ViewBindings.findChildViewById(rootView, id);
            if (relBottomWall == null) {
                break missingId;
            }

            id = R.id.rel_image_view;
            ImageView relImageView = ViewBindings.findChildViewById(rootView, id);
            if (relImageView == null) {
                break missingId;
            }

            id = R.id.rel_parent_horizontal;
            RelativeLayout relParentHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (relParentHorizontal == null) {
                break missingId;
            }

            id = R.id.rel_view;
            RelativeLayout relView = ViewBindings.findChildViewById(rootView, id);
            if (relView == null) {
                break missingId;
            }

            id = R.id.rl_photos;
            RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rlPhotos == null) {
                break missingId;
            }

            id = R.id.scroll_img_banner;
            HorizontalScrollView scrollImgBanner = ViewBindings.findChildViewById(rootView, id);
            if (scrollImgBanner == null) {
                break missingId;
            }

            id = R.id.scroll_img_banner_vertical;
            ScrollView scrollImgBannerVertical = ViewBindings.findChildViewById(rootView, id);
            if (scrollImgBannerVertical == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is passed twice, once
            // as rootView and once as activityFriendRequest, so both fields refer to the same
            // RelativeLayout.
            return new FragmentPhotoDetailNewDownloadBinding((RelativeLayout) rootView, AdContainer1,
                    activityFriendRequest, imageDelete, imgBanner, imgBanner2, imgBannerPreview,
                    imgBannerVertical, imgDeleteVideo, imgSetWallpaper, imgSetWallpaperVideo, imgShare,
                    imgShareVideo, ivCloseView, layoutLoading, linLoading, llPreviewApp, lottieLoader,
                    relBottomVideo, relBottomWall, relImageView, relParentHorizontal, relView, rlPhotos,
                    scrollImgBanner, scrollImgBannerVertical, txtDate, txtTime);
        }
        // id still holds the value set just before the lookup that failed. For example, if
        // img_banner2 is absent, the break after that check leaves id equal to R.id.img_banner2.
        // getResourceName then turns it into a qualified name of the form package:id/img_banner2
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller receives a binding with empty fields.
        // The message carries the resource name, not the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
