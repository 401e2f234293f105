/*
 * Binds the item_mbl_slider_cat layout, exposing its image view and text view under a
 * LinearLayoutCompat root. Callers either inflate through one of the inflate overloads or pass an
 * existing view to bind, and both paths end in the same null-checked lookups.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemMblSliderCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgMblBrandLogo;

  @NonNull
  public final AppCompatTextView txtMblName;

  private ItemMblSliderCatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgMblBrandLogo, @NonNull AppCompatTextView txtMblName) {
    this.rootView = rootView;
    this.imgMblBrandLogo = imgMblBrandLogo;
    this.txtMblName = txtMblName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMblSliderCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMblSliderCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching is deferred to the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mbl_slider_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMblSliderCatBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // The two lookups run in order, and the first missing view skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.imgMblBrandLogo;
      AppCompatImageView imgMblBrandLogo = rootView.findViewById(id);
      if (imgMblBrandLogo == null) {
        break missingId;
      }

      id = R.id.txtMblName;
      AppCompatTextView txtMblName = rootView.findViewById(id);
      if (txtMblName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws.
      return new ItemMblSliderCatBinding((LinearLayoutCompat) rootView, imgMblBrandLogo,
          txtMblName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
