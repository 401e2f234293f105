/*
 * Gives typed access to the views of the list_item_ringtone_intermediate layout: two images, a
 * play/pause icon, a HungamaProgressBar, three text views and two containers. inflate creates the
 * view tree and passes it to bind, which resolves nine child views by id in a fixed order. bind
 * stops at the first absent view and throws with its resource name; otherwise it builds a holder
 * whose fields never change. activityFriendRequest is not looked up, because it is the root
 * itself, so it and getRoot() return the same object.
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

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class ListItemRingtoneIntermediateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, held under a second name rather than found by id.
   */
  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgProIcon;

  @NonNull
  public final ImageView ivPlayPause;

  /**
   * Custom progress view from the app's Utils package, found under layout_loading like the plain
   * widgets.
   */
  @NonNull
  public final HungamaProgressBar layoutLoading;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlPhotos;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView txtLicence;

  @NonNull
  public final TextView txtSource;

  private ListItemRingtoneIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendRequest, @NonNull ImageView imgMain,
      @NonNull ImageView imgProIcon, @NonNull ImageView ivPlayPause,
      @NonNull HungamaProgressBar layoutLoading, @NonNull LinearLayout llSource,
      @NonNull RelativeLayout rlPhotos, @NonNull TextView tvIndex, @NonNull TextView txtLicence,
      @NonNull TextView txtSource) {
    this.rootView = rootView;
    this.activityFriendRequest = activityFriendRequest;
    this.imgMain = imgMain;
    this.imgProIcon = imgProIcon;
    this.ivPlayPause = ivPlayPause;
    this.layoutLoading = layoutLoading;
    this.llSource = llSource;
    this.rlPhotos = rlPhotos;
    this.tvIndex = tvIndex;
    this.txtLicence = txtLicence;
    this.txtSource = txtSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRingtoneIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRingtoneIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the layout params, and it must
    // be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_ringtone_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRingtoneIntermediateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup, so it can never be the reported missing
      // view; a root that is not a RelativeLayout fails here.
      RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

      // Example: if img_main is found but img_pro_icon is not, the block exits at the second
      // check, the message names img_pro_icon, and the seven lookups after it never run.
      ImageView imgMain = rootView.findViewById(R.id.img_main);
      if (imgMain == null) {
        id = R.id.img_main;
        break missingId;
      }

      ImageView imgProIcon = rootView.findViewById(R.id.img_pro_icon);
      if (imgProIcon == null) {
        id = R.id.img_pro_icon;
        break missingId;
      }

      ImageView ivPlayPause = rootView.findViewById(R.id.ivPlayPause);
      if (ivPlayPause == null) {
        id = R.id.ivPlayPause;
        break missingId;
      }

      HungamaProgressBar layoutLoading = rootView.findViewById(R.id.layout_loading);
      if (layoutLoading == null) {
        id = R.id.layout_loading;
        break missingId;
      }

      LinearLayout llSource = rootView.findViewById(R.id.ll_source);
      if (llSource == null) {
        id = R.id.ll_source;
        break missingId;
      }

      RelativeLayout rlPhotos = rootView.findViewById(R.id.rl_photos);
      if (rlPhotos == null) {
        id = R.id.rl_photos;
        break missingId;
      }

      TextView tvIndex = rootView.findViewById(R.id.tvIndex);
      if (tvIndex == null) {
        id = R.id.tvIndex;
        break missingId;
      }

      TextView txtLicence = rootView.findViewById(R.id.txt_licence);
      if (txtLicence == null) {
        id = R.id.txt_licence;
        break missingId;
      }

      TextView txtSource = rootView.findViewById(R.id.txt_source);
      if (txtSource == null) {
        id = R.id.txt_source;
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, once as the root
      // and once as activityFriendRequest.
      return new ListItemRingtoneIntermediateBinding((RelativeLayout) rootView,
          activityFriendRequest, imgMain, imgProIcon, ivPlayPause, layoutLoading, llSource,
          rlPhotos, tvIndex, txtLicence, txtSource);
    }
    // Every break above has set id, so this name always matches the first view that failed its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
