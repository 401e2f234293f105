/*
 * View binding for the fragment_video_detail_new layout. It holds one final reference to each
 * child view the layout declares with an id. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up every child by id, stops at the first one that is absent
 * and throws, and otherwise hands all of them to the private constructor. Once bind returns,
 * callers read the public fields directly, and getRoot gives the view to install as the fragment's
 * content.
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
 * Instances exist only after every lookup in bind has succeeded, so no field of a constructed
 * binding is ever null, and there is no partially filled state.
 */
public final class FragmentVideoDetailNewBinding implements ViewBinding {
  /**
   * Holds the same object as activityFriendRequest, because bind passes the root view for both.
   * getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout AdContainer1;

  /**
   * Not found by id lookup: bind casts the root view itself to RelativeLayout and stores it here,
   * so this and rootView refer to one view.
   */
  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBanner2;

  /**
   * Declared as a plain View, unlike its image-named siblings, so only View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View imgBannerPreview;

  @NonNull
  public final ImageView imgBannerVertical;

  @NonNull
  public final ImageView imgBlurre;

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
   * Typed with the app's own HungamaProgressBar class, so the view in the layout under
   * layout_loading must be that class or a subclass, or the lookup in bind fails with a
   * ClassCastException.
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

  /**
   * This horizontal scroller and the vertical one below are both required; bind treats every child
   * as mandatory, whatever is currently shown on screen.
   */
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

  @NonNull
  public final VideoView videoView1;

  /**
   * Private, so bind is the only way to obtain an instance. It only stores its arguments; no
   * checks happen here because bind has already rejected any null view.
   */
  private FragmentVideoDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout AdContainer1, @NonNull RelativeLayout activityFriendRequest,
      @NonNull ImageView imgBanner, @NonNull ImageView imgBanner2, @NonNull View imgBannerPreview,
      @NonNull ImageView imgBannerVertical, @NonNull ImageView imgBlurre,
      @NonNull ImageView imgDownload, @NonNull ImageView imgDownloadVideo,
      @NonNull ImageView imgFav, @NonNull ImageView imgFavCategory,
      @NonNull ImageView imgFavCategoryVideo, @NonNull ImageView imgFavVideo,
      @NonNull ImageView imgMenu, @NonNull ImageView imgShare, @NonNull ImageView imgView,
      @NonNull ImageView ivCloseView, @NonNull HungamaProgressBar layoutLoading,
      @NonNull LinearLayout linLoading, @NonNull LinearLayout llPreviewApp,
      @NonNull LottieAnimationView lottieLoader, @NonNull ProgressBar pBar,
      @NonNull FrameLayout rectBanner, @NonNull RelativeLayout relBottomVideo,
      @NonNull RelativeLayout relBottomWall, @NonNull ImageView relImageView,
      @NonNull RelativeLayout relParentHorizontal, @NonNull RelativeLayout relView,
      @NonNull RelativeLayout rlPhotos, @NonNull RelativeLayout rlProgress,
      @NonNull HorizontalScrollView scrollImgBanner,
      @NonNull ScrollView scrollImgBannerVertical, @NonNull TextView tView,
      @NonNull TextView txtCurrSize, @NonNull TextView txtDate, @NonNull TextView txtPerc,
      @NonNull TextView txtTime, @NonNull TextView txtTotalSize, @NonNull VideoView videoView1) {
    this.rootView = rootView;
    this.AdContainer1 = AdContainer1;
    this.activityFriendRequest = activityFriendRequest;
    this.imgBanner = imgBanner;
    this.imgBanner2 = imgBanner2;
    this.imgBannerPreview = imgBannerPreview;
    this.imgBannerVertical = imgBannerVertical;
    this.imgBlurre = imgBlurre;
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

  @NonNull
  public static FragmentVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. Without a parent, LayoutInflater builds no LayoutParams
    // for the root from its layout_ attributes; the container the root is later added to supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the new root when it attaches, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_video_detail_new, parent, false);
    // The attach is done by hand so that the root is still what gets bound. A caller that passes
    // true must also pass a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from here as the NullPointerException thrown at the end of bind;
    // inflate never returns a binding with absent views.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id and then breaks out of this labelled block
    // when the view is absent. The code after the block therefore knows which view was missing.
    // For example, if img_banner is absent, id still holds R.id.img_banner when the break happens,
    // and no later lookups run.
    missingId: {
      id = R.id.AdContainer1;
      // findChildViewById searches the root's children and their descendants rather than matching
      // the root itself. Its generic result is cast to the declared type on assignment, so a view
      // with the right id but an unrelated class throws ClassCastException, not the
      // NullPointerException below.
      FrameLayout AdContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (AdContainer1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. If the layout's root is
      // not a RelativeLayout, this cast throws a ClassCastException. That can only happen once
      // AdContainer1 has already been found.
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
      // Kept as View, so any view class under this id is accepted here; the stricter lookups that
      // follow can still fail on type.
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
      // The assignment casts to HungamaProgressBar, so an ordinary ProgressBar under this id would
      // fail here.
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
      // Named like a layout but declared and cast as an ImageView, so the view under
      // rel_image_view must be an image view.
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
      // The horizontal and the vertical scroll view have different types, so swapping their ids in
      // the layout breaks binding with a ClassCastException.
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
      // Last required lookup. Reaching the return below means all thirty-nine id lookups found a
      // view.
      if (videoView1 == null) {
        break missingId;
      }

      // The root is cast again and passed first for rootView. The same object travels on in the
      // activityFriendRequest argument, so the two fields always agree. The argument order must
      // match the constructor's parameter order, because several neighbouring parameters share a
      // type and the compiler cannot catch a swap.
      return new FragmentVideoDetailNewBinding((RelativeLayout) rootView, AdContainer1,
          activityFriendRequest, imgBanner, imgBanner2, imgBannerPreview, imgBannerVertical,
          imgBlurre, imgDownload, imgDownloadVideo, imgFav, imgFavCategory, imgFavCategoryVideo,
          imgFavVideo, imgMenu, imgShare, imgView, ivCloseView, layoutLoading, linLoading,
          llPreviewApp, lottieLoader, pBar, rectBanner, relBottomVideo, relBottomWall,
          relImageView, relParentHorizontal, relView, rlPhotos, rlProgress, scrollImgBanner,
          scrollImgBannerVertical, tView, txtCurrSize, txtDate, txtPerc, txtTime, txtTotalSize,
          videoView1);
    }
    // Reached only through a break, and id then holds the first id that was not found.
    // getResourceName turns it into the qualified package:id/name form, such as a name ending in
    // id/img_banner, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a layout that lacks any required view is caught at bind time, not
    // later as a null field in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
