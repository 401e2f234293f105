package wallpapers.hdwallpapers.backgrounds.Utils;

import android.util.Log;

/**
 * Error-level logging, silent in release builds.
 */
public class Logger {

    public static void e(String tag, String msg) {
        if (wallpapers.hdwallpapers.backgrounds.BuildConfig.DEBUG) {
            Log.e(tag, msg);
        }
    }
}
