/*
 * On each tap, starts ShippingAddressActivity with an explicit Intent built from the account
 * fragment's host activity.
 */
package app.listeners.mobile.cover.fragment;

import android.content.Intent;
import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.ShippingAddressActivity;

/**
 * Opens the delivery address from the account screen.
 */
public class DeliveryTrackClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public DeliveryTrackClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Fragment.startActivity requires the fragment to be attached to its host, and throws an
        // IllegalStateException otherwise.
        fragment.startActivity(new Intent(fragment.getActivity(), ShippingAddressActivity.class));
    }
}
