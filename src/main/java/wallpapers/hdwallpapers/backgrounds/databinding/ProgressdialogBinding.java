/*
 * Binds the progressdialog layout: a RelativeLayout root holding a ProgressBar, a
 * HungamaProgressBar, a nested RelativeLayout and two TextViews, and all five are required.
 * inflate creates the tree from the layout and passes the root to bind. bind looks the five
 * children up by id, stops at the first one that is absent, and otherwise builds the binding with
 * every field set. The root is held only privately and is returned by getRoot.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class ProgressdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final HungamaProgressBar progress;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtMsg;

  private ProgressdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull HungamaProgressBar progress,
      @NonNull RelativeLayout rlDownload, @NonNull TextView tv, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.progress = progress;
    this.rlDownload = rlDownload;
    this.tv = tv;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left unattached and its root layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The manual addView below does that, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // If several are missing, only the earliest in this order, starting with circularProgressbar,
    // is reported.
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.progress;
      HungamaProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all five children are found, so a wrong root
      // type shows up here as a ClassCastException.
      return new ProgressdialogBinding((RelativeLayout) rootView, circularProgressbar, progress,
          rlDownload, tv, txtMsg);
    }
    // Example: if rl_download is missing, the two progress bars are found, the third lookup
    // breaks, and the message names rl_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
