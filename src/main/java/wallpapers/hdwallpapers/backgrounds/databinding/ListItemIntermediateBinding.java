/*
 * Wraps a list_item_intermediate layout whose root is a RelativeLayout and exposes the root and
 * eight named views as public final fields. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing view to bind. Both paths end in bind, which looks up
 * each child by id and passes them all to the private constructor. A binding is only built once
 * every required view has been found, so its fields are never null afterwards. The root object is
 * held twice: privately as rootView for getRoot, and publicly as activityFriendRequest.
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
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class ListItemIntermediateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child view: bind passes the cast root for this parameter, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final TextView aiGenerate;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgProIcon;

  @NonNull
  public final HungamaProgressBar layoutLoading;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlPhotos;

  @NonNull
  public final TextView txtLicence;

  @NonNull
  public final TextView txtSource;

  private ListItemIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendRequest, @NonNull TextView aiGenerate,
      @NonNull ImageView imgMain, @NonNull ImageView imgProIcon,
      @NonNull HungamaProgressBar layoutLoading, @NonNull LinearLayout llSource,
      @NonNull RelativeLayout rlPhotos, @NonNull TextView txtLicence, @NonNull TextView txtSource) {
    this.rootView = rootView;
    this.activityFriendRequest = activityFriendRequest;
    this.aiGenerate = aiGenerate;
    this.imgMain = imgMain;
    this.imgProIcon = imgProIcon;
    this.layoutLoading = layoutLoading;
    this.llSource = llSource;
    this.rlPhotos = rlPhotos;
    this.txtLicence = txtLicence;
    this.txtSource = txtSource;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are made from it. Attaching is done by
    // hand below, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIntermediateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and a null result breaks out of this block
    // so the code after it can report which view was missing. The checks run in this fixed order,
    // so only the first absent view is reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.ai_generate;
      TextView aiGenerate = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerate == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_pro_icon;
      ImageView imgProIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProIcon == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      HungamaProgressBar layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.rl_photos;
      RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.txt_licence;
      TextView txtLicence = ViewBindings.findChildViewById(rootView, id);
      if (txtLicence == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      // rootView and rootView1 are the same instance, and they fill both the private root and
      // activityFriendRequest.
      return new ListItemIntermediateBinding((RelativeLayout) rootView, rootView1, aiGenerate,
          imgMain, imgProIcon, layoutLoading, llSource, rlPhotos, txtLicence, txtSource);
    }
    // Example: if img_main is absent, the ai_generate check passes and the next one breaks. id
    // still holds R.id.img_main here, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
