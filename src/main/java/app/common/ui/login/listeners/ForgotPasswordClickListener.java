/*
 * Starts SignUpCoverActivity on every tap through its openActivity helper, using the fragment's
 * host activity and screen 3.
 */
package app.common.ui.login.listeners;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.LoginFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/**
 * Opens the mobile verification that starts a password reset (fragment 3).
 */
public class ForgotPasswordClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    public ForgotPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The zero origin and the empty dial code and number mean no mobile data goes along.
        // getActivity() is read at tap time and is null once the fragment is detached.
        SignUpCoverActivity.openActivity(fragment.getActivity(), 3, 0, "", "", false);
    }
}
