package wallpapers.hdwallpapers.backgrounds.Utils;

import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;

/**
 * Tells the screens whether the device is online.
 */
public class CheckConnectivityAppReceiver {

    public static boolean isConnected() {
        return Common.isNetworkAvailable(WallpaperApplication.sContext);
    }
}
