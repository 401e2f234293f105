/*
 * Wraps the logout dialog layout and exposes its cancel and logout text buttons. inflate creates
 * the view tree and hands it to bind, which looks up both buttons by id and throws if either is
 * absent. getRoot returns the LinearLayoutCompat root.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBtnCancel;

  @NonNull
  public final AppCompatTextView tvBtnLogout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogLogoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBtnCancel, @NonNull AppCompatTextView tvBtnLogout) {
    this.rootView = rootView;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnLogout = tvBtnLogout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still lets the root take the parent's
    // layout params, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // tvBtnCancel is checked first, so if both buttons are missing the exception names tvBtnCancel
    // only.
    missingId: {
      id = R.id.tvBtnCancel;
      AppCompatTextView tvBtnCancel = rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvBtnLogout;
      AppCompatTextView tvBtnLogout = rootView.findViewById(id);
      if (tvBtnLogout == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayoutCompat) rootView, tvBtnCancel, tvBtnLogout);
    }
    // getResourceName turns the int id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
