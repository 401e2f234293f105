/*
 * Inflates dialog_confirm_exit_rate and binds its RelativeLayout root with four MaterialTextView
 * children: txt1, txt2, txtButton and txtLeave. inflate hands the view to bind, which looks the
 * children up in that order. bind either builds the binding or throws NullPointerException
 * carrying the resource name of the first child it could not find.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogConfirmExitRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialTextView from the Material Components library. The matching view in the
   * layout must be that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView txt1;

  @NonNull
  public final MaterialTextView txt2;

  @NonNull
  public final MaterialTextView txtButton;

  @NonNull
  public final MaterialTextView txtLeave;

  private DialogConfirmExitRateBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView txt1, @NonNull MaterialTextView txt2,
      @NonNull MaterialTextView txtButton, @NonNull MaterialTextView txtLeave) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtButton = txtButton;
    this.txtLeave = txtLeave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExitRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only gives layout parameters. addView attaches the view
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_exit_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExitRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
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

      // Example: with txt1 and txt2 found but txtButton missing, the break happens there with id
      // set to R.id.txtButton, so txtLeave is never looked up or reported.
      id = R.id.txtLeave;
      MaterialTextView txtLeave = ViewBindings.findChildViewById(rootView, id);
      if (txtLeave == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must itself be a RelativeLayout for
      // this cast.
      return new DialogConfirmExitRateBinding((RelativeLayout) rootView, txt1, txt2, txtButton,
          txtLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
