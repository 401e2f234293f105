/*
 * Wraps the dialog_review_good_or_bad layout, a RelativeLayout root with a ConstraintLayout, two
 * image views and three MaterialTextViews, among them txtgoodButton and txtnotreallyButton. The
 * inflate methods create the view tree and delegate to bind. bind finds the six children by id in
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first missing id.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogReviewGoodOrBadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRating;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView txt1;

  @NonNull
  public final MaterialTextView txtgoodButton;

  @NonNull
  public final MaterialTextView txtnotreallyButton;

  private DialogReviewGoodOrBadBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintRating, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull MaterialTextView txt1,
      @NonNull MaterialTextView txtgoodButton, @NonNull MaterialTextView txtnotreallyButton) {
    this.rootView = rootView;
    this.constraintRating = constraintRating;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.txt1 = txt1;
    this.txtgoodButton = txtgoodButton;
    this.txtnotreallyButton = txtnotreallyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewGoodOrBadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false, so parent.addView is never
    // reached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewGoodOrBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review_good_or_bad, parent, false);
    // When true, parent must be non-null; the root is added with the layout parameters the
    // inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewGoodOrBadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The labeled block lets every failed lookup share the one error path below instead of
      // repeating the throw six times.
      id = R.id.constraintRating;
      ConstraintLayout constraintRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintRating == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txt1;
      MaterialTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtgoodButton;
      MaterialTextView txtgoodButton = ViewBindings.findChildViewById(rootView, id);
      if (txtgoodButton == null) {
        break missingId;
      }

      // Last lookup; if only txtnotreallyButton is missing, the five earlier views are found and
      // the exception names txtnotreallyButton.
      id = R.id.txtnotreallyButton;
      MaterialTextView txtnotreallyButton = ViewBindings.findChildViewById(rootView, id);
      if (txtnotreallyButton == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogReviewGoodOrBadBinding((RelativeLayout) rootView, constraintRating, ivClose,
          ivImage, txt1, txtgoodButton, txtnotreallyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
