/*
 * Binds the registration form: five AppCompatEditText inputs, a CircleImageView, a
 * LinearLayoutCompat container and three AppCompatTextView children under a NestedScrollView root.
 * Callers start with inflate, which builds the layout and passes its root to bind; bind finds the
 * ten children one by one and only constructs the binding once all are present. The fields are
 * final, so one binding stays tied to the single view tree it was built from.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtUserConfirmPswd;

  @NonNull
  public final AppCompatEditText edtUserEmail;

  @NonNull
  public final AppCompatEditText edtUserMobile;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatEditText edtUserPswd;

  @NonNull
  public final CircleImageView imgUserSelect;

  @NonNull
  public final LinearLayoutCompat llCountryCode;

  @NonNull
  public final AppCompatTextView tvBtnRegister;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvRegLgn;

  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtUserConfirmPswd, @NonNull AppCompatEditText edtUserEmail,
      @NonNull AppCompatEditText edtUserMobile, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatEditText edtUserPswd, @NonNull CircleImageView imgUserSelect,
      @NonNull LinearLayoutCompat llCountryCode, @NonNull AppCompatTextView tvBtnRegister,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView tvRegLgn) {
    this.rootView = rootView;
    this.edtUserConfirmPswd = edtUserConfirmPswd;
    this.edtUserEmail = edtUserEmail;
    this.edtUserMobile = edtUserMobile;
    this.edtUserName = edtUserName;
    this.edtUserPswd = edtUserPswd;
    this.imgUserSelect = imgUserSelect;
    this.llCountryCode = llCountryCode;
    this.tvBtnRegister = tvBtnRegister;
    this.tvCountryCode = tvCountryCode;
    this.tvRegLgn = tvRegLgn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root carries no parent-derived layout params until the
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups follow field order, not screen order; if both edtUserEmail and tvCountryCode are
      // absent, the error names edtUserEmail because it is checked first.
      id = R.id.edtUserConfirmPswd;
      AppCompatEditText edtUserConfirmPswd = rootView.findViewById(id);
      if (edtUserConfirmPswd == null) {
        break missingId;
      }

      id = R.id.edtUserEmail;
      AppCompatEditText edtUserEmail = rootView.findViewById(id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserMobile;
      AppCompatEditText edtUserMobile = rootView.findViewById(id);
      if (edtUserMobile == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edtUserPswd;
      AppCompatEditText edtUserPswd = rootView.findViewById(id);
      if (edtUserPswd == null) {
        break missingId;
      }

      id = R.id.imgUserSelect;
      // The result of findViewById is cast to the local's type, so a view with this id that is not
      // a CircleImageView throws ClassCastException here instead of taking the missing-view path.
      CircleImageView imgUserSelect = rootView.findViewById(id);
      if (imgUserSelect == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      LinearLayoutCompat llCountryCode = rootView.findViewById(id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.tvBtnRegister;
      AppCompatTextView tvBtnRegister = rootView.findViewById(id);
      if (tvBtnRegister == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvRegLgn;
      AppCompatTextView tvRegLgn = rootView.findViewById(id);
      if (tvRegLgn == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; five of them share the
      // AppCompatEditText type, so swapping two of those would still compile and silently bind
      // fields to the wrong inputs.
      return new FragmentRegisterBinding((NestedScrollView) rootView, edtUserConfirmPswd,
          edtUserEmail, edtUserMobile, edtUserName, edtUserPswd, imgUserSelect, llCountryCode,
          tvBtnRegister, tvCountryCode, tvRegLgn);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
