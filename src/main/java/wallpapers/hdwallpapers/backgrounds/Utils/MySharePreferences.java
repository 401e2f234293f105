/*
 * Reads and writes boolean flags in the app's default SharedPreferences, where a key never written
 * reads as false.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * One-off flags kept in the default preferences.
 */
public class MySharePreferences {

    public static boolean getBooleanValue(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBooleanValue(String key, boolean value, Context context) {
        // apply writes to disk in the background, so the call returns before the flag is
        // persisted.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
