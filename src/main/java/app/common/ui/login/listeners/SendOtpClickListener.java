package app.common.ui.login.listeners;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ForgetMobileFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/**
 * Sends the OTP for a password reset: the OTP screen is told it came from fragment 3.
 */
public class SendOtpClickListener implements View.OnClickListener {
    private final ForgetMobileFragment fragment;

    public SendOtpClickListener(ForgetMobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.validate()) {
            SignUpCoverActivity.openActivity(fragment.getActivity(), 4, 3,
                    fragment.binding.tvCountryCode.getText().toString(),
                    fragment.binding.edtUserMobile.getText().toString(), true);
        }
    }
}
