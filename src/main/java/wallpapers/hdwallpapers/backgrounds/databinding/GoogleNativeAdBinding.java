/*
 * Gives typed access to the google_native_ad layout: a LinearLayout root, exposed as both getRoot
 * and adUnit, and a required FrameLayout found under fl_adplaceholder. inflate builds the layout,
 * adds it to parent when attachToParent is set, and returns whatever bind produces. bind either
 * returns a complete binding or throws a NullPointerException carrying the resource name of the
 * missing placeholder id.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class GoogleNativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, cast to LinearLayout, not a separate child view.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private GoogleNativeAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit,
      @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so the inflater returns it rather than parent. When
   * attachToParent is true, parent cannot be null, since addView is then called on it.
   */
  @NonNull
  public static GoogleNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.google_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleNativeAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any lookup
      // runs.
      LinearLayout adUnit = (LinearLayout) rootView;

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      return new GoogleNativeAdBinding((LinearLayout) rootView, adUnit, flAdplaceholder);
    }
    // fl_adplaceholder is the only id assigned, so it is the name reported whenever this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
