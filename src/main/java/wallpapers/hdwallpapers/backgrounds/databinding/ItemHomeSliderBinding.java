/*
 * Gives typed access to a slider item layout: a FrameLayout root and one AppCompatImageView found
 * by ID. inflate creates the tree, attaches it only when asked, and then calls bind. bind throws
 * NullPointerException naming iv_auto_image_slider if that view is missing.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemHomeSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  private ItemHomeSliderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so the parent still supplies layout params
    // but the root is what gets returned.
    View root = inflater.inflate(R.layout.item_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends a failed lookup to the shared error path with id still set to the
    // ID that was missing.
    missingId: {
      id = R.id.iv_auto_image_slider;
      AppCompatImageView ivAutoImageSlider = (AppCompatImageView) rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ItemHomeSliderBinding((FrameLayout) rootView, ivAutoImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
