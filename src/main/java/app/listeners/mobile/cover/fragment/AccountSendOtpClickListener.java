/*
 * Reads the dial code and mobile number from the account screen's embedded
 * AppBarMobileVerifyBinding form. If the number passes Constant.validate, it opens the OTP screen
 * (4) with origin 1 and carries both values along.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.databinding.AppBarMobileVerifyBinding;

/**
 * Sends the sign-up OTP to the number in the account screen's logged-out form.
 */
public class AccountSendOtpClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public AccountSendOtpClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppBarMobileVerifyBinding form = fragment.binding.llAppBarMobile;
        // Validation is delegated to Constant.validate on the number field. When it fails, nothing
        // is opened.
        if (Constant.validate(form.edtUserMobile)) {
            // Both texts are read at tap time. Unlike the password-reset sender, which passes
            // origin 3 and true, this passes origin 1 and false.
            SignUpCoverActivity.openActivity(fragment.getActivity(), 4, 1, form.tvCountryCode.getText().toString(),
                    form.edtUserMobile.getText().toString(), false);
        }
    }
}
