/*
 * On each tap, starts ProfileEditActivity with an explicit Intent built from the account
 * fragment's host activity.
 */
package app.listeners.mobile.cover.fragment;

import android.content.Intent;
import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.ProfileEditActivity;

/**
 * Opens the profile edit from the account screen.
 */
public class ProfileClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public ProfileClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Fragment.startActivity requires the fragment to be attached, and throws an
        // IllegalStateException if it is not.
        fragment.startActivity(new Intent(fragment.getActivity(), ProfileEditActivity.class));
    }
}
