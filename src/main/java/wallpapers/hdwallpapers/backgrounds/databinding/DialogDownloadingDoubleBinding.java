/*
 * Inflates dialog_downloading_double and binds its RelativeLayout root with a ProgressBar, pBar,
 * and two TextViews, tView and txt_numb. Both inflate overloads end in bind, which looks up the
 * three ids in that order. bind then builds the binding or throws NullPointerException naming the
 * first id that is not found.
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

public final class DialogDownloadingDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView tView;

  @NonNull
  public final TextView txtNumb;

  private DialogDownloadingDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pBar, @NonNull TextView tView, @NonNull TextView txtNumb) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.tView = tView;
    this.txtNumb = txtNumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_downloading_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingDoubleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.tView;
      TextView tView = ViewBindings.findChildViewById(rootView, id);
      if (tView == null) {
        break missingId;
      }

      // Example: if pBar and tView resolve but txt_numb does not, id equals R.id.txt_numb at the
      // break, and the exception message ends with that resource name.
      id = R.id.txt_numb;
      TextView txtNumb = ViewBindings.findChildViewById(rootView, id);
      if (txtNumb == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new DialogDownloadingDoubleBinding((RelativeLayout) rootView, pBar, tView, txtNumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
