/*
 * Binds the layout_windowmananger layout, exposing only its LinearLayout root, with no child
 * fields. inflate creates the view and bind wraps it without any lookups.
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

public final class LayoutWindowmanangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWindowmanangerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindowmanangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowmanangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_windowmananger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowmanangerBinding bind(@NonNull View rootView) {
    // The only validity checks are this null test and the cast below, since no children are looked
    // up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new LayoutWindowmanangerBinding((LinearLayout) rootView);
  }
}
