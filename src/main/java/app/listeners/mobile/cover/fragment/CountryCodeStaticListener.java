/*
 * Holds one shared, stateless click listener. Instances cannot be created because the constructor
 * is private.
 */
package app.listeners.mobile.cover.fragment;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.OrderFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;

/**
 * Country picker of the order screen's logged-out mobile form.
 */
public final class CountryCodeStaticListener {
    /**
     * OrderFragment.Orderactivity is read statically at tap time, so it must already be set. The
     * chosen code goes to OrderFragment.setCountryCode.
     */
    public static final View.OnClickListener listener =
            view -> Constant.ShowCountryCode(OrderFragment.Orderactivity, OrderFragment::setCountryCode);

    private CountryCodeStaticListener() {
    }
}
