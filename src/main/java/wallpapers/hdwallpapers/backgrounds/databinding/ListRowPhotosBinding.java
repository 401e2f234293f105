/*
 * Binds the list_row_photos layout, exposing its RelativeLayout root plus a TextView, two
 * ImageViews and a HungamaProgressBar as public final fields. Both inflate overloads end in bind,
 * which finds the four children by id in a fixed order. Only then does it call the private
 * constructor, so every instance has all four views set. The fields and lookup order are the same
 * as in the list_row_photos1 binding; only the layout resource differs.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class ListRowPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiGenerate;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgProIcon;

  @NonNull
  public final HungamaProgressBar layoutLoading;

  private ListRowPhotosBinding(@NonNull RelativeLayout rootView, @NonNull TextView aiGenerate,
      @NonNull ImageView imgBanner, @NonNull ImageView imgProIcon,
      @NonNull HungamaProgressBar layoutLoading) {
    this.rootView = rootView;
    this.aiGenerate = aiGenerate;
    this.imgBanner = imgBanner;
    this.imgProIcon = imgProIcon;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The manual addView below handles that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the lines after the block turn into the exception message.
    missingId: {
      id = R.id.ai_generate;
      TextView aiGenerate = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerate == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_pro_icon;
      ImageView imgProIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProIcon == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      HungamaProgressBar layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after all four children are found, so a wrong root type
      // shows up as a ClassCastException here.
      return new ListRowPhotosBinding((RelativeLayout) rootView, aiGenerate, imgBanner, imgProIcon,
          layoutLoading);
    }
    // Example: if img_banner is absent, the ai_generate check passes and the second check breaks,
    // so the message names img_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
