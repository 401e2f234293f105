/*
 * Gives typed access to the app_bar_mobile_verify layout, whose root is a NestedScrollView holding
 * an AppCompatEditText, a LinearLayoutCompat and two AppCompatTextViews. inflate builds the tree
 * and passes it to bind. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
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

import wallpapers.hdwallpapers.backgrounds.R;

public final class AppBarMobileVerifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText edtUserMobile;

  @NonNull
  public final LinearLayoutCompat llCountryCode;

  @NonNull
  public final AppCompatTextView tvBtnSendOtp;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  private AppBarMobileVerifyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatEditText edtUserMobile, @NonNull LinearLayoutCompat llCountryCode,
      @NonNull AppCompatTextView tvBtnSendOtp, @NonNull AppCompatTextView tvCountryCode) {
    this.rootView = rootView;
    this.edtUserMobile = edtUserMobile;
    this.llCountryCode = llCountryCode;
    this.tvBtnSendOtp = tvBtnSendOtp;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result stays detached until the caller adds getRoot to a view
   * group.
   */
  @NonNull
  public static AppBarMobileVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMobileVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.app_bar_mobile_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMobileVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id still set to
    // that view's id.
    missingId: {
      id = R.id.edtUserMobile;
      AppCompatEditText edtUserMobile = rootView.findViewById(id);
      if (edtUserMobile == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      LinearLayoutCompat llCountryCode = rootView.findViewById(id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.tvBtnSendOtp;
      AppCompatTextView tvBtnSendOtp = rootView.findViewById(id);
      if (tvBtnSendOtp == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new AppBarMobileVerifyBinding((NestedScrollView) rootView, edtUserMobile,
          llCountryCode, tvBtnSendOtp, tvCountryCode);
    }
    // getResourceName turns the numeric id into its full name, so a missing tvCountryCode gives a
    // message ending in package:id/tvCountryCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
