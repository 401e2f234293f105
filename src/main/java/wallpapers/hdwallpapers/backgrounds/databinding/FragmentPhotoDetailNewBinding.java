/*
 * Binds the views of the fragment_photo_detail_new layout to typed, final fields, covering banner
 * images, action icons, loading indicators, scroll containers, an ad container and date and time
 * labels. Either inflate overload inflates the layout and passes the root to bind, which resolves
 * every required child by id in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The root fills both rootView and
 * activityFriendRequest, so those two fields refer to one object. Nothing is lazy or optional: a
 * binding exists only when every listed view was found.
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

public final class FragmentPhotoDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this name begins with a capital letter; it mirrors the layout id
   * AdContainer1 as it stands.
   */
  @NonNull
  public final FrameLayout AdContainer1;

  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBanner2;

  /**
   * Typed as plain View, so the view under img_banner_preview may be of any class; callers needing
   * a subtype must cast it themselves.
   */
  @NonNull
  public final View imgBannerPreview;

  @NonNull
  public final ImageView imgBannerVertical;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgDownloadVideo;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFavCategory;

  @NonNull
  public final ImageView imgFavCategoryVideo;

  @NonNull
  public final ImageView imgFavVideo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView ivCloseView;

  /**
   * Resolved with the project's own HungamaProgressBar type, so the layout must place exactly that
   * class, or a subclass, under layout_loading.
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

  /**
   * Despite the rel prefix, which the other rel fields use for RelativeLayouts, this one is
   * resolved and stored as an ImageView.
   */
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

  /**
   * Private, so bind is the only caller, and it calls only after all thirty child lookups
   * succeeded; this is what lets every field be declared non-null. The argument order must match
   * the field order exactly, since most arguments share a type and a swap would still compile.
   */
  private FragmentPhotoDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout AdContainer1, @NonNull RelativeLayout activityFriendRequest,
      @NonNull ImageView imgBanner, @NonNull ImageView imgBanner2, @NonNull View imgBannerPreview,
      @NonNull ImageView imgBannerVertical, @NonNull ImageView imgDownload,
      @NonNull ImageView imgDownloadVideo, @NonNull ImageView imgFav,
      @NonNull ImageView imgFavCategory, @NonNull ImageView imgFavCategoryVideo,
      @NonNull ImageView imgFavVideo, @NonNull ImageView imgMenu, @NonNull ImageView imgShare,
      @NonNull ImageView imgView, @NonNull ImageView ivCloseView,
      @NonNull HungamaProgressBar layoutLoading, @NonNull LinearLayout linLoading,
      @NonNull LinearLayout llPreviewApp, @NonNull LottieAnimationView lottieLoader,
      @NonNull RelativeLayout relBottomVideo, @NonNull RelativeLayout relBottomWall,
      @NonNull ImageView relImageView, @NonNull RelativeLayout relParentHorizontal,
      @NonNull RelativeLayout relView, @NonNull RelativeLayout rlPhotos,
      @NonNull HorizontalScrollView scrollImgBanner, @NonNull ScrollView scrollImgBannerVertical,
      @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.AdContainer1 = AdContainer1;
    this.activityFriendRequest = activityFriendRequest;
    this.imgBanner = imgBanner;
    this.imgBanner2 = imgBanner2;
    this.imgBannerPreview = imgBannerPreview;
    this.imgBannerVertical = imgBannerVertical;
    this.imgDownload = imgDownload;
    this.imgDownloadVideo = imgDownloadVideo;
    this.imgFav = imgFav;
    this.imgFavCategory = imgFavCategory;
    this.imgFavCategoryVideo = imgFavCategoryVideo;
    this.imgFavVideo = imgFavVideo;
    this.imgMenu = imgMenu;
    this.imgShare = imgShare;
    this.imgView = imgView;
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
  public static FragmentPhotoDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below; parent is still passed so
    // layout params suited to it are generated. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_photo_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the throw, with id left at
    // the value of the lookup that failed.
    missingId: {
      // AdContainer1 is checked first, so when several views are absent it is the one reported;
      // for example, if both AdContainer1 and txt_time are missing, the message names
      // AdContainer1.
      id = R.id.AdContainer1;
      FrameLayout AdContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (AdContainer1 == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed after the first lookup, so a missing AdContainer1
      // is reported before the root's class is checked; a root that is not a RelativeLayout then
      // fails with ClassCastException, not the missing-view message.
      RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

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
      // No cast to a subtype is applied, so any view under this id passes; only its absence ends
      // the binding.
      View imgBannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerPreview == null) {
        break missingId;
      }

      id = R.id.img_banner_vertical;
      ImageView imgBannerVertical = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerVertical == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_download_video;
      ImageView imgDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadVideo == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_fav_category;
      ImageView imgFavCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgFavCategory == null) {
        break missingId;
      }

      id = R.id.img_fav_category_video;
      ImageView imgFavCategoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgFavCategoryVideo == null) {
        break missingId;
      }

      id = R.id.img_fav_video;
      ImageView imgFavVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgFavVideo == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ivCloseView;
      ImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseView == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // findChildViewById is generic, so assigning its result casts it to the declared type; a
      // view of the wrong class under this id throws ClassCastException here instead of being
      // reported as missing. The same holds for every typed lookup in this method.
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
      // The Lottie animation view is required like every other child; a layout variant without
      // lottieLoader cannot be bound by this class.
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
      // Declared as ImageView, so the layout's rel_image_view must be an image view even though
      // its neighbours with the rel prefix are RelativeLayouts.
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
      // Vertical counterpart of scroll_img_banner; both scroll containers must be present in the
      // same layout for the binding to succeed.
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
      // Last lookup; reaching the return below means all thirty children were found, and the root
      // is cast a second time for the rootView argument.
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new FragmentPhotoDetailNewBinding((RelativeLayout) rootView, AdContainer1,
          activityFriendRequest, imgBanner, imgBanner2, imgBannerPreview, imgBannerVertical,
          imgDownload, imgDownloadVideo, imgFav, imgFavCategory, imgFavCategoryVideo, imgFavVideo,
          imgMenu, imgShare, imgView, ivCloseView, layoutLoading, linLoading, llPreviewApp,
          lottieLoader, relBottomVideo, relBottomWall, relImageView, relParentHorizontal, relView,
          rlPhotos, scrollImgBanner, scrollImgBannerVertical, txtDate, txtTime);
    }
    // Turns the numeric id into its full resource name for the message, such as the name of
    // R.id.img_menu when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
