/*
 * Binds the list_item_ringtone_category_home1 layout: a card container, a post image, a title and
 * a gradient view inside a LinearLayout root. The inflate overloads produce the view and pass it
 * to bind. bind resolves the four children in order and throws with the name of the first one
 * missing.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ListItemRingtoneCategoryHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so callers get only View methods and no cast is applied to it.
   */
  @NonNull
  public final View viewGradiantCategory;

  private ListItemRingtoneCategoryHome1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView postImage, @NonNull TextView tvTitle,
      @NonNull View viewGradiantCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.postImage = postImage;
    this.tvTitle = tvTitle;
    this.viewGradiantCategory = viewGradiantCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRingtoneCategoryHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRingtoneCategoryHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params; attachToParent true requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.list_item_ringtone_category_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRingtoneCategoryHome1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // If post image and title are both missing, only postImage is reported, because lookups stop
    // at the first null.
    missingId: {
      // The layout id card_view maps to the field cardView, and view_gradiant_category below maps
      // to viewGradiantCategory.
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradiant_category;
      View viewGradiantCategory = rootView.findViewById(id);
      if (viewGradiantCategory == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ListItemRingtoneCategoryHome1Binding((LinearLayout) rootView, cardView, postImage,
          tvTitle, viewGradiantCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
