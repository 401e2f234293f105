package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * Ads through the Play ads stand-in, on a store install with the server naming ad units: every load
 * answers "no fill" and the app goes on without an ad. Consent through the UMP stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void everyAdAnswersNoFillAndTheAppGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        server.setSetting("is_splash_on", "1");
        server.setSetting("splash_time", "1");
        server.setSetting("admob_banner_2", "home-banner");
        server.setSetting("admob_full_screen_id", "full-screen");
        server.setSetting("admob_native_id", "native");
        server.setSetting("total_ad_count", "3");
        server.setSetting("ad_freq_count", "1");

        // Splash interstitial: no fill, the splash time runs out and the main screen follows.
        MainBottomNavigationActivity main = AppHost.startMain();

        // Home banner: no fill, its place stays hidden.
        FrameLayout banner = main.findViewById(R.id.ggAdView);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());

        // Native ads for the grids, started by the splash over the settings' ids: no fill, none listed.
        assertEquals(Arrays.asList("placeholder-adx-native-1", "placeholder-adx-native-2", "placeholder-adx-native-3"),
                WallpaperApplication.getApplication().getmAdsId());
        assertTrue(WallpaperApplication.getApplication().getGNativeHome().isEmpty());

        // Interstitial before a wallpaper opens: no fill, the wallpaper opens anyway.
        RecyclerView grid = main.findViewById(R.id.list);
        AppHost.waitFor(() -> grid.findViewById(R.id.img_banner) != null);
        grid.findViewById(R.id.img_banner).performClick();
        Intent next = AppHost.nextStarted(main);
        assertEquals(IntermediateDetailActivityNew.class.getName(), next.getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(SettingStore.getInstance(main).getFullScreenIsInView());

        // Opened again in the same process: the splash adds no native id twice.
        AppHost.launchMain();
        assertEquals(3, WallpaperApplication.getApplication().getmAdsId().size());
    }

    @Test
    public void consentFormIsNotAvailableAndTheMainScreenStays() throws Exception {
        MainBottomNavigationActivity main = AppHost.startMain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, UserMessagingPlatform.getConsentInformation(main).getConsentStatus());
        main.loadForm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
