/*
 * Binds R.layout.fragment_main_cart, a LinearLayoutCompat root that holds one FrameLayout,
 * framMainCart. inflate builds the view tree and hands its root to bind, which looks up the frame
 * and returns a binding whose getRoot gives back that root.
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

public final class FragmentMainCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout framMainCart;

  private FragmentMainCartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout framMainCart) {
    this.rootView = rootView;
    this.framMainCart = framMainCart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; when attachToParent is true the root is added
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framMainCart;
      FrameLayout framMainCart = rootView.findViewById(id);
      // A missing frame leaves id at R.id.framMainCart, so the exception below reports that
      // resource's name.
      if (framMainCart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentMainCartBinding((LinearLayoutCompat) rootView, framMainCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
