/*
 * Binds R.layout.fragment_main_order, whose LinearLayoutCompat root holds the single FrameLayout
 * framMainOrder. Either inflate the layout through inflate, which ends in bind, or bind a root
 * that is already inflated; both give an object holding the root and the frame.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentMainOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout framMainOrder;

  private FragmentMainOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout framMainOrder) {
    this.rootView = rootView;
    this.framMainOrder = framMainOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the root is only attached through
    // addView below, and that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framMainOrder;
      FrameLayout framMainOrder = rootView.findViewById(id);
      // If framMainOrder is not under the root, control jumps past the return and the exception
      // carries the resource name of R.id.framMainOrder.
      if (framMainOrder == null) {
        break missingId;
      }

      // The root view is cast to LinearLayoutCompat, so bind rejects a root of any other type.
      return new FragmentMainOrderBinding((LinearLayoutCompat) rootView, framMainOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
