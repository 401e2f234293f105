/*
 * Wraps an item layout whose root is itself an AspectRatioPreviewView, so getRoot and
 * aspectRatioPreview return the same object. bind does no ID lookup; it only checks for null and
 * casts.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.Crop.AspectRatioPreviewView;
import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemAspectRatioBinding implements ViewBinding {
  @NonNull
  private final AspectRatioPreviewView rootView;

  @NonNull
  public final AspectRatioPreviewView aspectRatioPreview;

  private ItemAspectRatioBinding(@NonNull AspectRatioPreviewView rootView,
      @NonNull AspectRatioPreviewView aspectRatioPreview) {
    this.rootView = rootView;
    this.aspectRatioPreview = aspectRatioPreview;
  }

  @Override
  @NonNull
  public AspectRatioPreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; the view is added to it separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectRatioBinding bind(@NonNull View rootView) {
    // With no child views to find, a null root is the only failure this method reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    AspectRatioPreviewView aspectRatioPreview = (AspectRatioPreviewView) rootView;

    return new ItemAspectRatioBinding((AspectRatioPreviewView) rootView, aspectRatioPreview);
  }
}
