/*
 * Binds the password change screen: a NestedScrollView root with two AppCompatEditText inputs and
 * one AppCompatTextView, each exposed as a final field. The inflate overloads build the layout and
 * call bind, which looks up the three children in order and either constructs the binding or
 * throws naming the first missing id.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentResetPswdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtNewPswd;

  @NonNull
  public final AppCompatEditText edtOldPswd;

  @NonNull
  public final AppCompatTextView tvBtnChngePswd;

  private FragmentResetPswdBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtNewPswd, @NonNull AppCompatEditText edtOldPswd,
      @NonNull AppCompatTextView tvBtnChngePswd) {
    this.rootView = rootView;
    this.edtNewPswd = edtNewPswd;
    this.edtOldPswd = edtOldPswd;
    this.tvBtnChngePswd = tvBtnChngePswd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without parent-derived layout params; the caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPswdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // edtNewPswd is checked before edtOldPswd, so if both are absent the error names edtNewPswd.
      id = R.id.edtNewPswd;
      AppCompatEditText edtNewPswd = rootView.findViewById(id);
      if (edtNewPswd == null) {
        break missingId;
      }

      id = R.id.edtOldPswd;
      AppCompatEditText edtOldPswd = rootView.findViewById(id);
      if (edtOldPswd == null) {
        break missingId;
      }

      id = R.id.tvBtnChngePswd;
      AppCompatTextView tvBtnChngePswd = rootView.findViewById(id);
      if (tvBtnChngePswd == null) {
        break missingId;
      }

      // edtNewPswd and edtOldPswd share a type, so only the argument order, new then old, keeps
      // each field on its own input; swapping them would still compile.
      return new FragmentResetPswdBinding((NestedScrollView) rootView, edtNewPswd, edtOldPswd,
          tvBtnChngePswd);
    }
    // The message uses the resource name rather than the raw int so the failing view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
