package wallpapers.hdwallpapers.backgrounds.musiccutter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Folders whose audio files the song lists leave out, kept in the default preferences. A fresh
 * install has none.
 */
public class ProviderBlacklistStore {
    private static final String PRE_BLACKLIST_PATHS = "blacklist_paths";
    private static ProviderBlacklistStore store;
    private final SharedPreferences preferences;

    private ProviderBlacklistStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ProviderBlacklistStore getInstance(Context context) {
        if (store == null) {
            store = new ProviderBlacklistStore(context.getApplicationContext());
        }
        return store;
    }

    /**
     * Each path is a folder prefix, for example "/storage/emulated/0/Notifications".
     */
    public List<String> getPaths() {
        return new ArrayList<>(preferences.getStringSet(PRE_BLACKLIST_PATHS, new HashSet<String>()));
    }
}
