/*
 * Inflates the dialog layout and binds its RelativeLayout root with four TextViews whose ids are
 * btn_dialog_negative, btn_dialog_positive, txt_dialog_description and txt_dialog_title. inflate
 * passes the new view to bind, which resolves the four ids in that order. bind throws
 * NullPointerException naming the first absent id, so every field of a returned binding is set.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, not Button. Anything set on it, such as a click listener, goes through
   * the TextView API.
   */
  @NonNull
  public final TextView btnDialogNegative;

  @NonNull
  public final TextView btnDialogPositive;

  @NonNull
  public final TextView txtDialogDescription;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDialogNegative,
      @NonNull TextView btnDialogPositive, @NonNull TextView txtDialogDescription,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNegative = btnDialogNegative;
    this.btnDialogPositive = btnDialogPositive;
    this.txtDialogDescription = txtDialogDescription;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only sets layout parameters. With attachToParent true,
    // addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_negative;
      TextView btnDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNegative == null) {
        break missingId;
      }

      id = R.id.btn_dialog_positive;
      TextView btnDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPositive == null) {
        break missingId;
      }

      id = R.id.txt_dialog_description;
      TextView txtDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogDescription == null) {
        break missingId;
      }

      // Example: if the first three ids resolve but txt_dialog_title does not, id holds
      // R.id.txt_dialog_title at the break, and the message ends with that resource name.
      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; a layout with another root type fails here with
      // ClassCastException after all lookups have passed.
      return new DialogBinding((RelativeLayout) rootView, btnDialogNegative, btnDialogPositive,
          txtDialogDescription, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
