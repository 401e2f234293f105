/*
 * Wraps the login screen's view tree, inflated from R.layout.fragment_login, in an object that
 * exposes its two edit fields and three text views as final fields. Callers either use inflate,
 * which inflates the layout and hands the root to bind, or call bind directly on a root they
 * already have. bind resolves every required child once, so the fields stay fixed for the
 * binding's life, and getRoot returns the NestedScrollView root.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPswd;

  @NonNull
  public final AppCompatTextView tvBtnLgn;

  @NonNull
  public final AppCompatTextView tvBtnReg;

  @NonNull
  public final AppCompatTextView tvForgrtPswd;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtPswd,
      @NonNull AppCompatTextView tvBtnLgn, @NonNull AppCompatTextView tvBtnReg,
      @NonNull AppCompatTextView tvForgrtPswd) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtPswd = edtPswd;
    this.tvBtnLgn = tvBtnLgn;
    this.tvBtnReg = tvBtnReg;
    this.tvForgrtPswd = tvForgrtPswd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only supplies layout
    // params and attaching is done by hand below. A true attachToParent needs a non-null parent,
    // or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id at the first
    // missing view. If edtEmail and edtPswd are found but tvBtnLgn is not, the exception names
    // tvBtnLgn and the later lookups are skipped.
    missingId: {
      id = R.id.edtEmail;
      AppCompatEditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPswd;
      AppCompatEditText edtPswd = rootView.findViewById(id);
      if (edtPswd == null) {
        break missingId;
      }

      id = R.id.tvBtnLgn;
      AppCompatTextView tvBtnLgn = rootView.findViewById(id);
      if (tvBtnLgn == null) {
        break missingId;
      }

      id = R.id.tvBtnReg;
      AppCompatTextView tvBtnReg = rootView.findViewById(id);
      if (tvBtnReg == null) {
        break missingId;
      }

      id = R.id.tvForgrtPswd;
      AppCompatTextView tvForgrtPswd = rootView.findViewById(id);
      if (tvForgrtPswd == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, or this cast fails even when every child was
      // found.
      return new FragmentLoginBinding((NestedScrollView) rootView, edtEmail, edtPswd, tvBtnLgn,
          tvBtnReg, tvForgrtPswd);
    }
    // getResourceName turns the numeric ID kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
