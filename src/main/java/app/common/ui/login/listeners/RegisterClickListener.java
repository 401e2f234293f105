/*
 * Starts SignUpCoverActivity on every tap through its openActivity helper, using the fragment's
 * host activity and screen 1.
 */
package app.common.ui.login.listeners;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.LoginFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/**
 * Opens the e-mail registration (fragment 1).
 */
public class RegisterClickListener implements View.OnClickListener {
    private final LoginFragment fragment;

    public RegisterClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // No origin fragment, dial code or number is passed, and the trailing flag is false, as in
        // the other plain screen openers.
        SignUpCoverActivity.openActivity(fragment.getActivity(), 1, 0, "", "", false);
    }
}
