/*
 * Wraps the list_item_advertise layout, exposing an image, a container and two text views under a
 * RelativeLayout root. inflate builds the tree and calls bind, which looks up img_cat,
 * ll_category, tvTitle and txt_ad in that order. The first absent id stops the lookups and is
 * reported by resource name in a NullPointerException; otherwise the holder is built once with all
 * four references.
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

public final class ListItemAdvertiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCat;

  /**
   * Found below the root by id, so it is a different object from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAd;

  private ListItemAdvertiseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCat,
      @NonNull RelativeLayout llCategory, @NonNull TextView tvTitle, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.imgCat = imgCat;
    this.llCategory = llCategory;
    this.tvTitle = tvTitle;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; the parent is added to
    // by hand below only when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.list_item_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdvertiseBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so a break carries the failing id out of the
    // block.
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

      // tvTitle is the only required view in this list that ListItemCategoryBinding does not look
      // up.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new ListItemAdvertiseBinding((RelativeLayout) rootView, imgCat, llCategory, tvTitle,
          txtAd);
    }
    // For example, if tvTitle is absent, img_cat and ll_category pass, the break leaves id at
    // R.id.tvTitle, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
