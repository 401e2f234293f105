/*
 * Connects the country-code list adapter to a ForgetMobileFragment's form. When an item is picked,
 * its dial code is written into the fragment's country code field and the dialog holding the list
 * is closed.
 */
package app.common.ui.login.listeners;

import android.app.Dialog;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.CountryCodeDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ForgetMobileFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CountryCodes;

/**
 * Puts the picked country's dial code into the mobile form and closes the dialog.
 */
public class CountryCodePickListener implements CountryCodeDesign.OnViewClick {
    private final ForgetMobileFragment fragment;
    private final Dialog dialog;

    public CountryCodePickListener(ForgetMobileFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void OnItemClicked(CountryCodes item) {
        // The fragment's binding is read when the item is picked, so the fragment's view must
        // still be bound at that moment.
        fragment.binding.tvCountryCode.setText(item.getDial_code());
        dialog.dismiss();
    }
}
