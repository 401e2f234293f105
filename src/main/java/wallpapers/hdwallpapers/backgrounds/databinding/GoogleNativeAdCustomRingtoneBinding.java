/*
 * Gives typed access to an ad layout whose root LinearLayout is exposed twice, as rootView and as
 * adUnit, plus a FrameLayout placeholder found by ID. inflate builds the view tree and attaches it
 * only when asked. bind casts the root, then searches for the placeholder and throws, naming the
 * resource, if it is missing.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class GoogleNativeAdCustomRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adUnit;

  @NonNull
  public final FrameLayout flAdplaceholder;

  private GoogleNativeAdCustomRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adUnit, @NonNull FrameLayout flAdplaceholder) {
    this.rootView = rootView;
    this.adUnit = adUnit;
    this.flAdplaceholder = flAdplaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleNativeAdCustomRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleNativeAdCustomRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach set to false lets the parent supply layout params while still
    // returning the root view itself.
    View root = inflater.inflate(R.layout.google_native_ad_custom_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleNativeAdCustomRingtoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // adUnit is the root itself cast to LinearLayout, so it needs no lookup. A root of another
      // type fails here with ClassCastException.
      LinearLayout adUnit = (LinearLayout) rootView;

      // fl_adplaceholder is the only required child, so it is the only ID that can reach the error
      // path below.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      return new GoogleNativeAdCustomRingtoneBinding((LinearLayout) rootView, adUnit,
          flAdplaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
