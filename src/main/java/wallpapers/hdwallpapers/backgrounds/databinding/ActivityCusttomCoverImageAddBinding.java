/*
 * Gives typed access to the views of the activity_custtom_cover_image_add layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind can also be called directly on a
 * root that is already inflated. It looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so any instance it returns has every
 * field set. The root stays private and is reached only through getRoot.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityCusttomCoverImageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat crdMain;

  @NonNull
  public final FrameLayout frmSS;

  @NonNull
  public final AppCompatImageView imgMblCover;

  @NonNull
  public final AppCompatImageView imgMblModel;

  @NonNull
  public final LinearLayoutCompat llAddImage;

  /**
   * Holds the nested binding built from the view under R.id.llTool, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final AppCompatTextView tvBtnDn;

  private ActivityCusttomCoverImageAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat crdMain, @NonNull FrameLayout frmSS,
      @NonNull AppCompatImageView imgMblCover, @NonNull AppCompatImageView imgMblModel,
      @NonNull LinearLayoutCompat llAddImage, @NonNull LayoutToolbarBinding llTool,
      @NonNull AppCompatTextView tvBtnDn) {
    this.rootView = rootView;
    this.crdMain = crdMain;
    this.frmSS = frmSS;
    this.imgMblCover = imgMblCover;
    this.imgMblModel = imgMblModel;
    this.llAddImage = llAddImage;
    this.llTool = llTool;
    this.tvBtnDn = tvBtnDn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusttomCoverImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusttomCoverImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout root; attaching is done by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custtom_cover_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusttomCoverImageAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the lookup in progress, so a break leaves it on the absent view; e.g. if
    // frmSS is absent, id equals R.id.frmSS, later lookups are skipped and only that name is
    // reported.
    missingId: {
      id = R.id.crdMain;
      LinearLayoutCompat crdMain = rootView.findViewById(id);
      if (crdMain == null) {
        break missingId;
      }

      id = R.id.frmSS;
      FrameLayout frmSS = rootView.findViewById(id);
      if (frmSS == null) {
        break missingId;
      }

      id = R.id.imgMblCover;
      AppCompatImageView imgMblCover = rootView.findViewById(id);
      if (imgMblCover == null) {
        break missingId;
      }

      id = R.id.imgMblModel;
      AppCompatImageView imgMblModel = rootView.findViewById(id);
      if (imgMblModel == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayoutCompat llAddImage = rootView.findViewById(id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.tvBtnDn;
      AppCompatTextView tvBtnDn = rootView.findViewById(id);
      if (tvBtnDn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityCusttomCoverImageAddBinding((LinearLayoutCompat) rootView, crdMain, frmSS,
          imgMblCover, imgMblModel, llAddImage, binding_llTool, tvBtnDn);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
