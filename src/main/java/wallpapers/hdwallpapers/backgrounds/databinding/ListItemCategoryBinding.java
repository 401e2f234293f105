/*
 * Wraps the list_item_category layout, exposing an image, a container and one text view under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which looks up img_cat,
 * ll_category and txt_ad in order. A missing id stops the lookups and is reported by resource
 * name; otherwise the holder is built once.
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

public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final RelativeLayout llCategory;

  /**
   * Looked up under the same txt_ad id that ListItemAdvertiseBinding uses.
   */
  @NonNull
  public final TextView txtAd;

  private ListItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCat,
      @NonNull RelativeLayout llCategory, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.llCategory = llCategory;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root that bind casts; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id.
    missingId: {
      id = R.id.img_cat;
      ImageView imgCat = ViewBindings.findChildViewById(rootView, id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.ll_category;
      RelativeLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ListItemCategoryBinding((RelativeLayout) rootView, imgCat, llCategory, txtAd);
    }
    // For example, if only ll_category is absent, the break happens after img_cat succeeds and the
    // message names ll_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
