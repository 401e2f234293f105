/*
 * Wraps the list_home_banner layout, holding nothing but its LinearLayoutCompat root because bind
 * looks up no child views. inflate builds the tree and passes its root to bind, which checks for
 * null and casts.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ListHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ListHomeBannerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so bind gets the layout root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeBannerBinding bind(@NonNull View rootView) {
    // This null check is the only validation, as there are no child ids to look up and report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element must be a LinearLayoutCompat, or the cast throws ClassCastException.
    return new ListHomeBannerBinding((LinearLayoutCompat) rootView);
  }
}
