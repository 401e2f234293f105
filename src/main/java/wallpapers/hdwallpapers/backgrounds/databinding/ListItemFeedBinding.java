/*
 * Binds the list_item_feed layout: a banner image, a circular user picture, user name and status
 * labels, and like and download texts inside a RelativeLayout root. Several layout ids are in
 * snake_case, such as img_banner and txt_like, while the fields use camelCase. bind maps each id
 * to its field and throws naming the first id it cannot find.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ListItemFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView friendStatus;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView userName;

  /**
   * A CircularImageView from the circularimageview library, so the layout must declare that view
   * type at this id.
   */
  @NonNull
  public final CircularImageView userPic;

  private ListItemFeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView friendStatus,
      @NonNull ImageView imgBanner, @NonNull LinearLayout llMain, @NonNull TextView txtDownload,
      @NonNull TextView txtLike, @NonNull TextView userName, @NonNull CircularImageView userPic) {
    this.rootView = rootView;
    this.friendStatus = friendStatus;
    this.imgBanner = imgBanner;
    this.llMain = llMain;
    this.txtDownload = txtDownload;
    this.txtLike = txtLike;
    this.userName = userName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Seven lookups run in order. The first null exits the block with id set to that view, so an
    // item missing only txt_download is reported as txt_download after friendStatus, img_banner
    // and ll_main were found.
    missingId: {
      id = R.id.friendStatus;
      TextView friendStatus = rootView.findViewById(id);
      if (friendStatus == null) {
        break missingId;
      }

      // The id is img_banner while the field is imgBanner, and the same holds for ll_main,
      // txt_download and txt_like below.
      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = rootView.findViewById(id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPic;
      CircularImageView userPic = rootView.findViewById(id);
      if (userPic == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or the cast throws.
      return new ListItemFeedBinding((RelativeLayout) rootView, friendStatus, imgBanner, llMain,
          txtDownload, txtLike, userName, userPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
