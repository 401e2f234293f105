/*
 * Binds the layout_toolbar layout: back and cart images, a count container with its text, and a
 * title, under a LinearLayoutCompat root. The inflate overloads create the view and hand it to
 * bind. bind resolves all five children by id once, so later code can use the fields without
 * further lookups.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final AppCompatImageView imgToolBack;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView txtToolTitle;

  /**
   * Private, so the fields can only be filled by bind after every lookup has succeeded.
   */
  private LayoutToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCart, @NonNull AppCompatImageView imgToolBack,
      @NonNull RelativeLayout rlCount, @NonNull AppCompatTextView tvCartCount,
      @NonNull AppCompatTextView txtToolTitle) {
    this.rootView = rootView;
    this.imgCart = imgCart;
    this.imgToolBack = imgToolBack;
    this.rlCount = rlCount;
    this.tvCartCount = tvCartCount;
    this.txtToolTitle = txtToolTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached toolbar with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The actual attach is the addView below,
    // which throws if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups proceed in field order. A null at any step jumps past the constructor with id left
    // at that step, so a toolbar lacking both rlCount and tvCartCount reports rlCount.
    missingId: {
      id = R.id.imgCart;
      AppCompatImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgToolBack;
      AppCompatImageView imgToolBack = rootView.findViewById(id);
      if (imgToolBack == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.txtToolTitle;
      AppCompatTextView txtToolTitle = rootView.findViewById(id);
      if (txtToolTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new LayoutToolbarBinding((LinearLayoutCompat) rootView, imgCart, imgToolBack, rlCount,
          tvCartCount, txtToolTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
