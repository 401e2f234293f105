/*
 * Holds typed references to the fragment_forget_pswd layout's two password edit fields and its
 * action text view. Both inflate overloads feed the inflated tree into bind. bind resolves the
 * three children by id and aborts with a NullPointerException naming the first absent one;
 * otherwise it returns a binding whose root is the NestedScrollView.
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

public final class FragmentForgetPswdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtUserConfirmPswd;

  @NonNull
  public final AppCompatEditText edtUserPswd;

  @NonNull
  public final AppCompatTextView tvBtnChngePswd;

  private FragmentForgetPswdBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtUserConfirmPswd, @NonNull AppCompatEditText edtUserPswd,
      @NonNull AppCompatTextView tvBtnChngePswd) {
    this.rootView = rootView;
    this.edtUserConfirmPswd = edtUserConfirmPswd;
    this.edtUserPswd = edtUserPswd;
    this.tvBtnChngePswd = tvBtnChngePswd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached anywhere; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_pswd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPswdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The confirmation field is looked up before the main one, so it is the one named if both
      // are missing.
      id = R.id.edtUserConfirmPswd;
      AppCompatEditText edtUserConfirmPswd = rootView.findViewById(id);
      if (edtUserConfirmPswd == null) {
        break missingId;
      }

      id = R.id.edtUserPswd;
      AppCompatEditText edtUserPswd = rootView.findViewById(id);
      if (edtUserPswd == null) {
        break missingId;
      }

      id = R.id.tvBtnChngePswd;
      AppCompatTextView tvBtnChngePswd = rootView.findViewById(id);
      if (tvBtnChngePswd == null) {
        break missingId;
      }

      return new FragmentForgetPswdBinding((NestedScrollView) rootView, edtUserConfirmPswd,
          edtUserPswd, tvBtnChngePswd);
    }
    // The labelled block is left only through a break, so reaching here means id is the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
