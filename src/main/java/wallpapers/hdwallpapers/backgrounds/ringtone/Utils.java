package wallpapers.hdwallpapers.backgrounds.ringtone;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;

/**
 * Helpers of the ringtone option screen: the current language and a flag kept in the default
 * preferences across launches.
 */
public class Utils {
    private static final String BACKUP_DIALOG_SHOWN = "backup_dialog_on_close_permission_screen_shown";

    /**
     * Language of the first locale of the configuration, as a two-letter code such as "en".
     */
    public static String GetTwoLetterCurrentLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale.getLanguage();
    }

    /**
     * False until SetBackupDialogOnClosePermissionScreenShown has run once on this install.
     */
    public static boolean IsBackupDialogOnClosePermissionScreenShown() {
        return WallpaperApplication.getSharedPreferences().getBoolean(BACKUP_DIALOG_SHOWN, false);
    }

    public static void SetBackupDialogOnClosePermissionScreenShown() {
        WallpaperApplication.getSharedPreferences().edit().putBoolean(BACKUP_DIALOG_SHOWN, true).apply();
    }
}
