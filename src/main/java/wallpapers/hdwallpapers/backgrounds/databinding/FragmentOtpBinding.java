/*
 * Wraps the OTP screen layout so callers get its NestedScrollView root and three AppCompatTextView
 * children as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child once, in a fixed order, and either builds the instance or throws, so a
 * returned binding has every field set.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvBtnVerify;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  @NonNull
  public final AppCompatTextView tvTimer;

  private FragmentOtpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvBtnVerify, @NonNull AppCompatTextView tvResendOtp,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.tvBtnVerify = tvBtnVerify;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that parent type; attaching is
    // left to the addView below, so attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is reassigned before each lookup, so after a break it still holds the id that failed;
    // a missing tvResendOtp leaves id at R.id.tvResendOtp and the message names that resource.
    missingId: {
      id = R.id.tvBtnVerify;
      AppCompatTextView tvBtnVerify = rootView.findViewById(id);
      if (tvBtnVerify == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      AppCompatTextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // three children were found.
      return new FragmentOtpBinding((NestedScrollView) rootView, tvBtnVerify, tvResendOtp, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
