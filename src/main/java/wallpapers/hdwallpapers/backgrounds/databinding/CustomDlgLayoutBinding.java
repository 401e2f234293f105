/*
 * Inflates custom_dlg_layout and wraps its RelativeLayout root. No children are bound by id, so
 * bind only checks the root for null and casts it.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class CustomDlgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CustomDlgLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDlgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDlgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes the layout parameters. With attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_dlg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDlgLayoutBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups that would otherwise fail first, and its
    // message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomDlgLayoutBinding((RelativeLayout) rootView);
  }
}
