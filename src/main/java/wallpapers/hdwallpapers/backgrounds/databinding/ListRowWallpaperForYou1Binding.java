/*
 * Wraps the list_row_wallpaper_for_you_1 layout: a RelativeLayout root holding a banner image, a
 * play icon, a pro icon and a HungamaProgressBar. inflate builds the tree and passes it to bind.
 * bind looks up the four children in declared order and throws with the resource name of the first
 * absent one. A holder is returned only when every lookup succeeded, so each field of a returned
 * holder is non-null.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class ListRowWallpaperForYou1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ImageView imgProIcon;

  /**
   * Custom progress view from the app's Utils package, resolved under layout_loading.
   */
  @NonNull
  public final HungamaProgressBar layoutLoading;

  private ListRowWallpaperForYou1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ImageView imgPlayIcon, @NonNull ImageView imgProIcon,
      @NonNull HungamaProgressBar layoutLoading) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgPlayIcon = imgPlayIcon;
    this.imgProIcon = imgProIcon;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowWallpaperForYou1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowWallpaperForYou1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added to parent in the next
    // step only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_wallpaper_for_you_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowWallpaperForYou1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, so if img_banner is missing the message names
      // it even when later views are missing too.
      ImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        id = R.id.img_banner;
        break missingId;
      }

      ImageView imgPlayIcon = rootView.findViewById(R.id.img_play_icon);
      if (imgPlayIcon == null) {
        id = R.id.img_play_icon;
        break missingId;
      }

      ImageView imgProIcon = rootView.findViewById(R.id.img_pro_icon);
      if (imgProIcon == null) {
        id = R.id.img_pro_icon;
        break missingId;
      }

      HungamaProgressBar layoutLoading = rootView.findViewById(R.id.layout_loading);
      if (layoutLoading == null) {
        id = R.id.layout_loading;
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ListRowWallpaperForYou1Binding((RelativeLayout) rootView, imgBanner, imgPlayIcon,
          imgProIcon, layoutLoading);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
