/*
 * Wraps the dialog_no_iconnection layout, a CardView root with two TextViews, ctvTitle1 and
 * tvRetry. The inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * TextView by id in turn, and the first one not found stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogNoIconnectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ctvTitle1;

  @NonNull
  public final TextView tvRetry;

  private DialogNoIconnectionBinding(@NonNull CardView rootView, @NonNull TextView ctvTitle1,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ctvTitle1 = ctvTitle1;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoIconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoIconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater give the root layout
    // parameters from the parent without adding it; the optional addView below then attaches that
    // same root.
    View root = inflater.inflate(R.layout.dialog_no_iconnection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoIconnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ctv_title1;
      TextView ctvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle1 == null) {
        break missingId;
      }

      // Reached only when ctvTitle1 was found, so if both views are missing the error names
      // ctv_title1.
      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new DialogNoIconnectionBinding((CardView) rootView, ctvTitle1, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
