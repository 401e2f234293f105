/*
 * Holds typed references to the views of the fragment_video_detail_new_download layout so callers
 * can reach each child without looking it up themselves. A caller gets an instance in one of two
 * ways: inflate builds the layout from R.layout.fragment_video_detail_new_download and hands its
 * root to bind, or the caller calls bind directly on a root that is already inflated. bind looks
 * up every required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes all the views to the private
 * constructor, so every public field of a returned instance is non-null. The root must be a
 * RelativeLayout, because bind casts it twice.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

/**
 * Instances are made only through bind, because the constructor is private. An instance keeps no
 * state beyond the final view references set once at construction.
 */
public final class FragmentVideoDetailNewDownloadBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. It is the same object as
   * activityFriendRequest.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks this view first, so its absence is reported before any other missing view.
   */
  @NonNull
  public final FrameLayout AdContainer1;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same object.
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
   * Declared as a plain View, unlike its ImageView siblings, so callers get only View methods from
   * it, and bind accepts any view class under this id.
   */
  @NonNull
  public final View imgBannerPreview;

  @NonNull
  public final ImageView imgBannerVertical;

  @NonNull
  public final ImageView imgBlurre;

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
   * Typed as the app's own HungamaProgressBar, so the view under layout_loading must be that class
   * or a subclass of it.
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
  public final ProgressBar pBar;

  @NonNull
  public final FrameLayout rectBanner;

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
  public final RelativeLayout rlProgress;

  @NonNull
  public final HorizontalScrollView scrollImgBanner;

  @NonNull
  public final ScrollView scrollImgBannerVertical;

  @NonNull
  public final TextView tView;

  @NonNull
  public final TextView txtCurrSize;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPerc;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTotalSize;

  /**
   * The last view bind looks up; an instance is created only after this one is found.
   */
  @NonNull
  public final VideoView videoView1;

  /**
   * Stores each view as given, without checks. bind is its only caller and has already checked
   * every argument against null.
   */
  private FragmentVideoDetailNewDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout AdContainer1, @NonNull RelativeLayout activityFriendRequest,
      @NonNull ImageView imageDelete, @NonNull ImageView imgBanner, @NonNull ImageView imgBanner2,
      @NonNull View imgBannerPreview, @NonNull ImageView imgBannerVertical,
      @NonNull ImageView imgBlurre, @NonNull ImageView imgDeleteVideo,
      @NonNull ImageView imgSetWallpaper, @NonNull ImageView imgSetWallpaperVideo,
      @NonNull ImageView imgShare, @NonNull ImageView imgShareVideo, @NonNull ImageView ivCloseView,
      @NonNull HungamaProgressBar layoutLoading, @NonNull LinearLayout linLoading,
      @NonNull LinearLayout llPreviewApp, @NonNull LottieAnimationView lottieLoader,
      @NonNull ProgressBar pBar, @NonNull FrameLayout rectBanner,
      @NonNull RelativeLayout relBottomVideo, @NonNull RelativeLayout relBottomWall,
      @NonNull ImageView relImageView, @NonNull RelativeLayout relParentHorizontal,
      @NonNull RelativeLayout relView, @NonNull RelativeLayout rlPhotos,
      @NonNull RelativeLayout rlProgress, @NonNull HorizontalScrollView scrollImgBanner,
      @NonNull ScrollView scrollImgBannerVertical, @NonNull TextView tView,
      @NonNull TextView txtCurrSize, @NonNull TextView txtDate, @NonNull TextView txtPerc,
      @NonNull TextView txtTime, @NonNull TextView txtTotalSize, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.AdContainer1 = AdContainer1;
    this.activityFriendRequest = activityFriendRequest;
    this.imageDelete = imageDelete;
    this.imgBanner = imgBanner;
    this.imgBanner2 = imgBanner2;
    this.imgBannerPreview = imgBannerPreview;
    this.imgBannerVertical = imgBannerVertical;
    this.imgBlurre = imgBlurre;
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
    this.pBar = pBar;
    this.rectBanner = rectBanner;
    this.relBottomVideo = relBottomVideo;
    this.relBottomWall = relBottomWall;
    this.relImageView = relImageView;
    this.relParentHorizontal = relParentHorizontal;
    this.relView = relView;
    this.rlPhotos = rlPhotos;
    this.rlProgress = rlProgress;
    this.scrollImgBanner = scrollImgBanner;
    this.scrollImgBannerVertical = scrollImgBannerVertical;
    this.tView = tView;
    this.txtCurrSize = txtCurrSize;
    this.txtDate = txtDate;
    this.txtPerc = txtPerc;
    this.txtTime = txtTime;
    this.txtTotalSize = txtTotalSize;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not resolved
   * against any container and the view stays detached. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentVideoDetailNewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so that the root gets layout parameters that suit that
   * parent. When attachToParent is true, the root is added with parent.addView, so parent must
   * then be non-null. A missing child throws here too, since the result always comes from bind.
   */
  @NonNull
  public static FragmentVideoDetailNewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_video_detail_new_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root. If a found view's class does not match its
   * declared type, a ClassCastException is thrown at that assignment instead of the missing-view
   * message.
   */
  @NonNull
  public static FragmentVideoDetailNewDownloadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // id is set before each lookup, so that when a lookup returns null and control breaks out, id
    // still holds the missing view. For example, if img_banner2 and txt_date are both absent,
    // lookups stop at img_banner2 and only that view is reported.
    missingId: {
      id = R.id.AdContainer1;
      FrameLayout AdContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (AdContainer1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RelativeLayout. The lookups
      // that follow never run in that case, but a missing AdContainer1 is still reported first.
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
      View imgBannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerPreview == null) {
        break missingId;
      }

      id = R.id.img_banner_vertical;
      ImageView imgBannerVertical = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerVertical == null) {
        break missingId;
      }

      id = R.id.img_blurre;
      ImageView imgBlurre = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurre == null) {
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
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.rect_banner;
      FrameLayout rectBanner = ViewBindings.findChildViewById(rootView, id);
      if (rectBanner == null) {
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

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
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

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      id = R.id.txt_curr_size;
      TextView txtCurrSize = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrSize == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_perc;
      TextView txtPerc = ViewBindings.findChildViewById(rootView, id);
      if (txtPerc == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_total_size;
      TextView txtTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSize == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root cast here matches the one
      // made for activityFriendRequest.
      return new FragmentVideoDetailNewDownloadBinding((RelativeLayout) rootView, AdContainer1,
          activityFriendRequest, imageDelete, imgBanner, imgBanner2, imgBannerPreview,
          imgBannerVertical, imgBlurre, imgDeleteVideo, imgSetWallpaper, imgSetWallpaperVideo,
          imgShare, imgShareVideo, ivCloseView, layoutLoading, linLoading, llPreviewApp,
          lottieLoader, pBar, rectBanner, relBottomVideo, relBottomWall, relImageView,
          relParentHorizontal, relView, rlPhotos, rlProgress, scrollImgBanner,
          scrollImgBannerVertical, tView, txtCurrSize, txtDate, txtPerc, txtTime, txtTotalSize,
          videoView1);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form for the
    // message. It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind either returns a complete instance or throws here, no instance ever holds a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
