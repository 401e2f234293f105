/*
 * Wraps the dialog_review layout, whose RelativeLayout root contains image views, a
 * ConstraintLayout, a RatingBar and three MaterialTextViews, and exposes each as a public final
 * field. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up eight children by id in a fixed order and creates the binding only if every one is
 * present. The root is also exposed a second time as relativeMain, so getRoot and that field
 * return the same object.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView animView;

  @NonNull
  public final ConstraintLayout constraintRating;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final MaterialTextView txt1;

  @NonNull
  public final MaterialTextView txt2;

  @NonNull
  public final MaterialTextView txtButton;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private DialogReviewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView animView,
      @NonNull ConstraintLayout constraintRating, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout relativeMain, @NonNull MaterialTextView txt1,
      @NonNull MaterialTextView txt2, @NonNull MaterialTextView txtButton) {
    this.rootView = rootView;
    this.animView = animView;
    this.constraintRating = constraintRating;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ratingBar = ratingBar;
    this.relativeMain = relativeMain;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtButton = txtButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters suited to
    // that parent, while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order from animView to txtButton; the first null ends the block
      // and later views are not searched.
      id = R.id.animView;
      AppCompatImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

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

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // relativeMain is the root view itself, so it is obtained by cast instead of a child lookup
      // and needs no null check; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.txt1;
      MaterialTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      MaterialTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtButton;
      MaterialTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      return new DialogReviewBinding((RelativeLayout) rootView, animView, constraintRating, ivClose,
          ivImage, ratingBar, relativeMain, txt1, txt2, txtButton);
    }
    // Only reached through a break, with id set to the view that was not found; the exception
    // message is the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
