/*
 * On each tap, starts SignUpCoverActivity on screen 2 from the account fragment's host activity,
 * with no mobile data.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/**
 * Opens the password change (fragment 2) from the account screen.
 */
public class ChangePasswordClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public ChangePasswordClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity() is read at tap time and returns null if the account fragment has been
        // detached by then.
        SignUpCoverActivity.openActivity(fragment.getActivity(), 2, 0, "", "", false);
    }
}
