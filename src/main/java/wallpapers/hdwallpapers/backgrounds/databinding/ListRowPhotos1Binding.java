/*
 * Holds the views of the list_row_photos1 layout: a RelativeLayout root and four required
 * children, which are a TextView, two ImageViews and a HungamaProgressBar. inflate builds the view
 * tree from the layout, optionally attaches it, and then delegates to bind. bind finds each child
 * by id and constructs the binding only when all four are present. Every field is final and set
 * once in the private constructor, so a binding always refers to one fixed view tree.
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

public final class ListRowPhotos1Binding implements ViewBinding {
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

  private ListRowPhotos1Binding(@NonNull RelativeLayout rootView, @NonNull TextView aiGenerate,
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
  public static ListRowPhotos1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowPhotos1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is left to the check below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row_photos1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowPhotos1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view currently being searched for, so when a lookup returns null the break
    // leaves it naming that view for the error message.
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

      // The root is cast only here, after all lookups succeed, so a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new ListRowPhotos1Binding((RelativeLayout) rootView, aiGenerate, imgBanner, imgProIcon,
          layoutLoading);
    }
    // Example: a layout without img_pro_icon passes the first two checks, stops at the third, and
    // throws a NullPointerException naming that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
