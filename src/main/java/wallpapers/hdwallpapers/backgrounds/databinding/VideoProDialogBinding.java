/*
 * Maps the video_pro_dialog layout onto typed fields: a close image, a progress bar, and a watch
 * row made of a LinearLayout with an image and text, all inside a RelativeLayout root. Every
 * instance comes from bind, which is called directly or from either inflate method. bind checks
 * the five children in order and returns an instance only when all of them exist.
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
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class VideoProDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final ImageView ivWatch;

  /**
   * Typed as LinearLayout, so the view with id linWatch in the layout must be one for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout linWatch;

  @NonNull
  public final TextView tvWatch;

  private VideoProDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar ivProgress, @NonNull ImageView ivWatch, @NonNull LinearLayout linWatch,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivProgress = ivProgress;
    this.ivWatch = ivWatch;
    this.linWatch = linWatch;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters; attaching is done by the addView call
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.video_pro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result. For example, with ivClose and ivProgress present but
    // ivWatch absent, id stays at R.id.ivWatch and the exception names it, without checking
    // linWatch or tvWatch.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.ivWatch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      id = R.id.linWatch;
      LinearLayout linWatch = ViewBindings.findChildViewById(rootView, id);
      if (linWatch == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      return new VideoProDialogBinding((RelativeLayout) rootView, ivClose, ivProgress, ivWatch,
          linWatch, tvWatch);
    }
    // Reached only through a break, so id is the id that failed rather than the last one in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
