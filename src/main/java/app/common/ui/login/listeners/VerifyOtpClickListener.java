package app.common.ui.login.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.OtpFragment;

/**
 * Verifies the code typed into the OTP screen that holds the tapped button.
 */
public class VerifyOtpClickListener implements View.OnClickListener {
    public static final VerifyOtpClickListener INSTANCE = new VerifyOtpClickListener();

    private VerifyOtpClickListener() {
    }

    @Override
    public void onClick(View view) {
        OtpFragment.verifyTypedCode(FragmentManager.findFragment(view));
    }
}
