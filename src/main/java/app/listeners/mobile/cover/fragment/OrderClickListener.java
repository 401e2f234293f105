/*
 * On each tap, starts SignUpCoverActivity on screen 7 from the account fragment's host activity.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/**
 * Opens the order history (fragment 7) from the account screen.
 */
public class OrderClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public OrderClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Zero origin, empty dial code and number, and false are the defaults shared with the
        // other plain screen openers.
        SignUpCoverActivity.openActivity(fragment.getActivity(), 7, 0, "", "", false);
    }
}
