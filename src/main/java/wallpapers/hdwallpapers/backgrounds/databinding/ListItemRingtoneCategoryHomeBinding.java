/*
 * Binds the list_item_ringtone_category_home layout to a holder that exposes its root
 * RelativeLayout and one image view. Both inflate overloads end in bind, which looks up the image
 * by id. If the image is present, bind builds the holder; if not, it throws with the absent id's
 * name. getRoot then hands back the inflated root.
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

public final class ListItemRingtoneCategoryHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCat;

  private ListItemRingtoneCategoryHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCat) {
    this.rootView = rootView;
    this.imgCat = imgCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRingtoneCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRingtoneCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens in the next step, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_ringtone_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRingtoneCategoryHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break below skips the return and lands on the throw with id holding the absent view's
    // id.
    missingId: {
      ImageView imgCat = rootView.findViewById(R.id.img_cat);
      if (imgCat == null) {
        id = R.id.img_cat;
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ListItemRingtoneCategoryHomeBinding((RelativeLayout) rootView, imgCat);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
