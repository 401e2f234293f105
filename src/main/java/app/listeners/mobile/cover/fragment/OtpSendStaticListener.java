/*
 * Holds one shared listener that validates the order screen's mobile form and then opens the OTP
 * screen (4) with origin 1. Instances cannot be created.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.OrderFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.databinding.AppBarMobileVerifyBinding;

/**
 * Sends the sign-up OTP to the number in the order screen's logged-out form.
 */
public final class OtpSendStaticListener {
    public static final View.OnClickListener listener = view -> {
        // OrderFragment.binding is a static field read on every tap, so it must point at the live
        // form.
        AppBarMobileVerifyBinding form = OrderFragment.binding.llAppBarMobile;
        if (Constant.validate(form.edtUserMobile)) {
            // The number typed in and the selected dial code go to the OTP screen. The false flag
            // marks this as sign-up, as on the account screen.
            SignUpCoverActivity.openActivity(OrderFragment.Orderactivity, 4, 1, form.tvCountryCode.getText().toString(),
                    form.edtUserMobile.getText().toString(), false);
        }
    };

    private OtpSendStaticListener() {
    }
}
