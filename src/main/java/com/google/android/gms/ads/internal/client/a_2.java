// The app's own helper (string and preference code) that the shrinker had moved under this package name.
package com.google.android.gms.ads.internal.client;

import android.content.SharedPreferences;

import wallpapers.hdwallpapers.backgrounds.Utils.Common;

public class a_2 {

    /**
     * Returns the content server's domain followed by the given path, e.g. "api/search.php".
     */
    public static String m(StringBuilder sb, String path) {
        return sb.append(Common.getDomain()).append(path).toString();
    }

    /**
     * Stores one string preference.
     */
    public static void t(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
