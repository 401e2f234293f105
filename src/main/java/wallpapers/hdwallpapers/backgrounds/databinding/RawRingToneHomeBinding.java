/*
 * Binds the views of the raw_ring_tone_home layout to typed fields, so callers reach each child
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated tree straight to bind.
 * bind finds all eight child views by id and hands them to the private constructor, so every
 * public field of a returned instance is filled. The root has to be a LinearLayout because bind
 * casts it to one.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class RawRingToneHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiGenerate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final ImageView imgProIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ProgressBar ivPlayPauseProgressbar;

  @NonNull
  public final TextView tvIndex;

  private RawRingToneHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView aiGenerate,
      @NonNull CardView cardView, @NonNull ProgressBar customProgress,
      @NonNull ImageView imgProIcon, @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause,
      @NonNull ProgressBar ivPlayPauseProgressbar, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.aiGenerate = aiGenerate;
    this.cardView = cardView;
    this.customProgress = customProgress;
    this.imgProIcon = imgProIcon;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseProgressbar = ivPlayPauseProgressbar;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawRingToneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawRingToneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is still used for
    // layout parameters, and the view is added afterwards by addView, so bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.raw_ring_tone_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawRingToneHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves this at the first
    // missing id, which the code after the block turns into the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if ai_generate is
      // found but card_view is not, id stays at R.id.card_view and only that name is reported.
      id = R.id.ai_generate;
      TextView aiGenerate = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerate == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.customProgress;
      ProgressBar customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.img_pro_icon;
      ImageView imgProIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPlayPauseProgressbar;
      ProgressBar ivPlayPauseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseProgressbar == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new RawRingToneHomeBinding((LinearLayout) rootView, aiGenerate, cardView,
          customProgress, imgProIcon, ivNext, ivPlayPause, ivPlayPauseProgressbar, tvIndex);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
