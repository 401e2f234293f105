package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;

/**
 * The start against the content server stand-in: the splash brings the server's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServerTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(new File("stubs/contentserver"));
        String url = server.start();
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setDomain(url);
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setDomainImage(url);
        AppHost.startProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void splashLoadsSettingsFromServer() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = StartTest.nextStarted(splash);

        AppSettings settings = WallpaperApplication.getApplication().getSettings();
        assertEquals(6, settings.getPost_count());
        assertEquals("0", settings.getAd_source());

        assertEquals(MainBottomNavigationActivity.class.getName(), main.getComponent().getClassName());

        // The Home tab's grid fills from the server's post list.
        MainBottomNavigationActivity activity = Robolectric.buildActivity(MainBottomNavigationActivity.class, main).setup().get();
        RecyclerView grid = activity.findViewById(R.id.list);
        for (int i = 0; i < 500 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }
}
