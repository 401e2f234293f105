/*
 * Binds the layout_notification_service layout, whose only exposed view, lnOverlayWindow, is the
 * LinearLayout root itself. bind therefore does no id lookups and can fail only on a null or
 * wrongly typed root.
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

public final class LayoutNotificationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout lnOverlayWindow;

  private LayoutNotificationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnOverlayWindow) {
    this.rootView = rootView;
    this.lnOverlayWindow = lnOverlayWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_notification_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationServiceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout lnOverlayWindow = (LinearLayout) rootView;

    return new LayoutNotificationServiceBinding((LinearLayout) rootView, lnOverlayWindow);
  }
}
