/*
 * Wraps the dialog_theme layout, a RelativeLayout root with a RadioGroup, two RadioButtons
 * radioDark and radioLight, two TextViews and an ImageView. inflate inflates the layout,
 * optionally attaches it to a parent, then passes the root to bind. bind resolves the six children
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioDark;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLight;

  @NonNull
  public final TextView tvApply;

  /**
   * Typed as ImageView even though its name begins with tv, so code using it must treat it as an
   * image view, not a TextView.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogThemeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioDark,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLight, @NonNull TextView tvApply,
      @NonNull ImageView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.radioDark = radioDark;
    this.radioGroup = radioGroup;
    this.radioLight = radioLight;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root's layout parameters
    // match it.
    View root = inflater.inflate(R.layout.dialog_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Views are resolved in the order radio_dark, radio_group, radio_light, tv_apply, tv_cancel,
      // tv_title, and this order decides which id the error reports when several are missing.
      id = R.id.radio_dark;
      RadioButton radioDark = ViewBindings.findChildViewById(rootView, id);
      if (radioDark == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_light;
      RadioButton radioLight = ViewBindings.findChildViewById(rootView, id);
      if (radioLight == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The lookup's generic return type is inferred from the ImageView variable, so a tv_cancel
      // view that is not an ImageView fails here with ClassCastException.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new DialogThemeBinding((RelativeLayout) rootView, radioDark, radioGroup, radioLight,
          tvApply, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
