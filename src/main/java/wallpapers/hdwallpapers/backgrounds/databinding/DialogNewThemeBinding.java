/*
 * Wraps the new-theme dialog layout: a feedback text field, a container, a title and two buttons.
 * bind resolves five ids in turn and builds the binding only if all are found. Otherwise it throws
 * NullPointerException naming the first missing id. Both inflate overloads funnel into bind, and
 * getRoot returns the plain LinearLayout root.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogNewThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final LinearLayout lnFB;

  @NonNull
  public final Button txtNO;

  @NonNull
  public final TextView txtTitleDialog;

  @NonNull
  public final Button txtYes;

  /**
   * Private, so every instance comes from bind with all five child fields non-null.
   */
  private DialogNewThemeBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFeedback,
      @NonNull LinearLayout lnFB, @NonNull Button txtNO, @NonNull TextView txtTitleDialog,
      @NonNull Button txtYes) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.lnFB = lnFB;
    this.txtNO = txtNO;
    this.txtTitleDialog = txtTitleDialog;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and asking to attach
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_new_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewThemeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Five lookups run in the written order. If only txtTitleDialog is missing, edtFeedback, lnFB
    // and txtNO are found and id then holds R.id.txtTitleDialog. The break skips txtYes and the
    // constructor, and that id is reported.
    missingId: {
      id = R.id.edtFeedback;
      EditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.lnFB;
      LinearLayout lnFB = rootView.findViewById(id);
      if (lnFB == null) {
        break missingId;
      }

      id = R.id.txtNO;
      Button txtNO = rootView.findViewById(id);
      if (txtNO == null) {
        break missingId;
      }

      id = R.id.txtTitleDialog;
      TextView txtTitleDialog = rootView.findViewById(id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      id = R.id.txtYes;
      Button txtYes = rootView.findViewById(id);
      if (txtYes == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException even though
      // every child was found.
      return new DialogNewThemeBinding((LinearLayout) rootView, edtFeedback, lnFB, txtNO,
          txtTitleDialog, txtYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
