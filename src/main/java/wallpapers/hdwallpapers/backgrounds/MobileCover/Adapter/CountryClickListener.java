/*
 * Keeps the adapter and the row's CountryCodes item from when it was built; a click passes the
 * item to the adapter's listener field as it is at that moment.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CountryCodes;

/**
 * Row tap of the country list, handed to the adapter's listener.
 */
public class CountryClickListener implements View.OnClickListener {
    private final CountryCodeDesign adapter;
    private final CountryCodes item;

    public CountryClickListener(CountryCodeDesign adapter, CountryCodes item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.OnItemClicked(item);
    }
}
