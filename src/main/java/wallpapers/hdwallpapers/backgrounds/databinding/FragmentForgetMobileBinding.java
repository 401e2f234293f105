/*
 * Gives typed access to the views of the fragment_forget_mobile layout: an edit field, a
 * country-code container and two text views. inflate produces the view tree and passes it to bind.
 * bind finds the four children by id in a fixed order and throws on the first one absent,
 * constructing the binding only when all are present. The root must be a NestedScrollView, which
 * getRoot returns for the fragment to display.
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

public final class FragmentForgetMobileBinding implements ViewBinding {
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

  private FragmentForgetMobileBinding(@NonNull NestedScrollView rootView,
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

  @NonNull
  public static FragmentForgetMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value, so bind receives that
    // view; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_forget_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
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

      // The cast to NestedScrollView throws ClassCastException if bind is given a view of another
      // type; the children were already checked non-null above.
      return new FragmentForgetMobileBinding((NestedScrollView) rootView, edtUserMobile,
          llCountryCode, tvBtnSendOtp, tvCountryCode);
    }
    // Only the first missing id is reported; for example, if both tvBtnSendOtp and tvCountryCode
    // are absent, the message names tvBtnSendOtp because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
