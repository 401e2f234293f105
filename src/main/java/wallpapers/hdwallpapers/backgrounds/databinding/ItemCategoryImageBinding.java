/*
 * Gives typed access to six views of a category image item under a LinearLayout root: two
 * RelativeLayouts, an ImageView, a ProgressBar, a TextView and a plain View. bind checks them in a
 * fixed order, updating id before each lookup, and stops at the first one not found. The exception
 * then names that ID, so when several views are missing only the first in this order is reported.
 * Both inflate overloads route through bind.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemCategoryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout llSelector;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Because this field is typed as a plain View, any widget with this ID is accepted.
   */
  @NonNull
  public final View viewGradiantCategory;

  private ItemCategoryImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RelativeLayout llSelector,
      @NonNull ImageView postImage, @NonNull ProgressBar progress, @NonNull TextView tvTitle,
      @NonNull View viewGradiantCategory) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llSelector = llSelector;
    this.postImage = postImage;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.viewGradiantCategory = viewGradiantCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the right view. For example, if card_view is
      // found but ll_selector is not, id still holds R.id.ll_selector when the message is built.
      id = R.id.card_view;
      RelativeLayout cardView = (RelativeLayout) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      RelativeLayout llSelector = (RelativeLayout) rootView.findViewById(id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.postImage;
      ImageView postImage = (ImageView) rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradiant_category;
      // This lookup has no cast, which matches the View field type.
      View viewGradiantCategory = rootView.findViewById(id);
      if (viewGradiantCategory == null) {
        break missingId;
      }

      // The checks above search under the same root, which must also be a LinearLayout for this
      // cast.
      return new ItemCategoryImageBinding((LinearLayout) rootView, cardView, llSelector, postImage,
          progress, tvTitle, viewGradiantCategory);
    }
    // getResourceName turns the ID that failed into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
