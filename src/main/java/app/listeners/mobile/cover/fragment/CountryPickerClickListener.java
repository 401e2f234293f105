/*
 * Opens the country-code dialog through Constant.DialogCountryCodeGet from the fragment's host
 * activity. The chosen dial code is written back into the account screen's mobile form.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;

/**
 * Country picker of the account screen's logged-out mobile form.
 */
public class CountryPickerClickListener implements View.OnClickListener {
    private final MyAccountFragment fragment;

    public CountryPickerClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The callback reads fragment.binding only when a code is chosen, so the fragment's view
        // must still exist at that point.
        Constant.DialogCountryCodeGet(fragment.getActivity(),
                dialCode -> fragment.binding.llAppBarMobile.tvCountryCode.setText(dialCode));
    }
}
