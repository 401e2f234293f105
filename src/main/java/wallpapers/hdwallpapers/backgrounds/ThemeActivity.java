package wallpapers.hdwallpapers.backgrounds;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * Applies the light or dark mode picked in the theme dialog ("themeMode", one of
 * AppCompatDelegate.MODE_NIGHT_*), stores it and restarts the main screen in it.
 */
public class ThemeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int themeMode = getIntent().getIntExtra("themeMode", AppCompatDelegate.MODE_NIGHT_NO);
        SettingStore.getInstance(this).setTheme(themeMode);
        // Set before super.onCreate so that this screen starts in the new mode instead of being
        // recreated for it.
        AppCompatDelegate.setDefaultNightMode(themeMode);
        super.onCreate(savedInstanceState);
        restartHomeScreen();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
