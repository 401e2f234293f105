package wallpapers.hdwallpapers.backgrounds;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.intro.IntroActivity;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.IModel;

/**
 * Launcher: registers the device, fetches the app settings and starts the home native ads, then
 * opens the intro on a first run and the main screen after it, behind the splash interstitial.
 */
public class SplashActivity extends AppCompatActivity {

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SettingStore settingStore = SettingStore.getInstance(this);
        // The theme picked in the drawer's theme dialog, kept from earlier runs.
        AppCompatDelegate.setDefaultNightMode(settingStore.getTheme());
        super.onCreate(savedInstanceState);
        String deviceId = Common.getHardwareId(this);
        if (TextUtils.isEmpty(settingStore.getUserID())) {
            settingStore.setUserID(deviceId);
        }
        new APIManager(this).addUserDataService(deviceId, settingStore.getFCM(), new SplashListener());
        // The reply is cached under "113", where WallpaperApplication.getSettings() reads it.
        new APIManager(this).addUserDataServiceSplaceIntro(settingStore.getUserID(), new SplashListener() {
            @Override
            public void onSuccess(IModel model, int operationCode) {
                // Settings held from an earlier start give way to the reply just cached.
                UserInfoManager.getInstance(SplashActivity.this).getUserInfo().setApp_settings(null);
                // The home grids' native ads load as a chain over the settings' unit ids.
                WallpaperApplication application = WallpaperApplication.getApplication();
                AppSettings settings = application.getSettings();
                // The ids are added once per process; a later splash reuses them.
                if (application.getmAdsId().isEmpty()) {
                    application.setmAdsId(settings.getAdx_native_1());
                    application.setmAdsId(settings.getAdx_native_2());
                    application.setmAdsId(settings.getAdx_native_3());
                }
                application.loadGNativeIntermediate(0);
                next();
            }

            @Override
            public void onFail(WebServiceError error) {
                next();
            }
        });
    }

    private void next() {
        if (timer != null || isFinishing()) {
            return;
        }
        boolean introDone = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("IsIntro", false);
        final Intent intent = new Intent(this, introDone ? MainBottomNavigationActivity.class : IntroActivity.class);
        // A notification's post rides on the launch intent's extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        AppSettings settings = WallpaperApplication.getApplication().getSettings();
        long splashMillis = 0;
        try {
            if (settings.getIs_splash_on() == 1) {
                splashMillis = Long.parseLong(settings.getSplash_time()) * 1000;
            }
        } catch (NumberFormatException e) {
            // No settings from the server: no splash ad.
        }
        // The timer moves on when no splash ad takes over before it runs out.
        timer = new CountDownTimer(splashMillis, splashMillis + 1) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isFinishing()) {
                    startActivity(intent);
                    finish();
                }
            }
        };
        timer.start();
        if (splashMillis > 0) {
            WallpaperApplication.getApplication().showSplashInterstitialNew(this, intent, true, timer);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private static class SplashListener implements CommunicationManager.CommunicationListnerNew {
        @Override
        public void onStartLoading() {
        }

        @Override
        public void onSuccess(IModel model, int operationCode) {
        }

        @Override
        public void onFail(WebServiceError error) {
        }
    }
}
