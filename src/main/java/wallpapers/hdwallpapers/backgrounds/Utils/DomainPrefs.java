// The app's helpers for content server URLs (domain plus path) and for storing string preferences.
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.content.SharedPreferences;

public class DomainPrefs {

    /**
     * Returns the content server's domain followed by the given path, e.g. "api/search.php".
     */
    public static String domainUrl(StringBuilder sb, String path) {
        return sb.append(Common.getDomain()).append(path).toString();
    }

    /**
     * Stores one string preference.
     */
    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
