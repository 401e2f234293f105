/*
 * Binds the tuto_sample layout, a RelativeLayout holding one Lottie animation view, to a typed
 * object. inflate creates the tree and forwards it to bind. bind requires the lottieLoader child
 * and a RelativeLayout root before it builds the instance.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class TutoSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoader;

  private TutoSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieLoader) {
    this.rootView = rootView;
    this.lottieLoader = lottieLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutoSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is added to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutoSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tuto_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutoSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If no view with this id is found, control skips the
      // return and the exception below names lottieLoader.
      id = R.id.lottieLoader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      return new TutoSampleBinding((RelativeLayout) rootView, lottieLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
