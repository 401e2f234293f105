/*
 * Binds mopub_native_ad_adapter, a layout with a LinearLayout root and one child found by
 * parent_view. adUnit and the private root are the same object. bind therefore checks only
 * parent_view and throws with its resource name if it is absent.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class MopubNativeAdAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final LinearLayout parentView;

  private MopubNativeAdAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adUnit,
      @NonNull LinearLayout parentView) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopubNativeAdAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopubNativeAdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent must be non-null for
    // the addView step.
    View root = inflater.inflate(R.layout.mopub_native_ad_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopubNativeAdAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Taken from the root by cast rather than found by id, so it can never be reported missing;
      // a non-LinearLayout root fails here.
      LinearLayout adUnit = (LinearLayout) rootView;

      LinearLayout parentView = rootView.findViewById(R.id.parent_view);
      if (parentView == null) {
        id = R.id.parent_view;
        break missingId;
      }

      // Reached only when parent_view was found; the root is passed both as the root and as
      // adUnit.
      return new MopubNativeAdAdapterBinding((LinearLayout) rootView, adUnit, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
