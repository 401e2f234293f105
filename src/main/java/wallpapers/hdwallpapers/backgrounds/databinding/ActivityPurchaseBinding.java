/*
 * Binds activity_purchase, a FrameLayout root holding one required ImageView, screenWait. inflate
 * creates the layout detached, attaches it only on request, and passes it to bind. bind looks up
 * screen_wait once and either builds the binding or throws.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView screenWait;

  private ActivityPurchaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView screenWait) {
    this.rootView = rootView;
    this.screenWait = screenWait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the ID is used directly, and a null result
    // throws at once, naming screen_wait's resource.
    ImageView screenWait = (ImageView) rootView.findViewById(R.id.screen_wait);
    if (screenWait == null) {
      String missingId = rootView.getResources().getResourceName(R.id.screen_wait);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityPurchaseBinding((FrameLayout) rootView, screenWait);
  }
}
