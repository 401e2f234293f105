/*
 * Binds the mopub_banner_ads layout, which exposes no child views; the holder keeps only the root
 * RelativeLayout returned by getRoot.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class MopubBannerAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MopubBannerAdsBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopubBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopubBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params; addView then
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mopub_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopubBannerAdsBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, with the parameter name as the message; with no ids to look
    // up, there is no missing-view path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails on this cast.
    return new MopubBannerAdsBinding((RelativeLayout) rootView);
  }
}
