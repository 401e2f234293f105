/*
 * On each tap, starts SignUpCoverActivity on screen 6 from the account fragment's host activity.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/**
 * Opens the cart (fragment 6) from the account screen.
 */
public class CartClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public CartClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Zero origin, empty dial code and number, and false are the same defaults the other plain
        // screen openers pass.
        SignUpCoverActivity.openActivity(fragment.getActivity(), 6, 0, "", "", false);
    }
}
