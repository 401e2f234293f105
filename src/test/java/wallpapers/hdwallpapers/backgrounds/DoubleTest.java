package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;

/**
 * The Double tab against the content server stand-in: a pair downloads into Download/HDWall, a
 * pair already saved is not downloaded again, and a pro pair waits for a rewarded ad that does not
 * fill.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubleTest {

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

    /** Splash (the device's id as the user id, settings from the server), then the main screen. */
    static MainBottomNavigationActivity startMain() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "4f2a9c0d1e7b3a55");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = StartTest.nextStarted(splash);
        return Robolectric.buildActivity(MainBottomNavigationActivity.class, main).setup().get();
    }

    /** Runs the main looper until the condition holds, or fails after 15 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    static File downloads() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/HDWall");
    }

    private static void tapDownload(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_download).performClick();
    }

    @Test
    public void pairDownloadsBothImages() throws Exception {
        MainBottomNavigationActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.listHome);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        tapDownload(list, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "Double wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(new File("stubs/contentserver/files/green.png").toPath()),
                Files.readAllBytes(new File(downloads(), "green.png").toPath()));
        assertTrue(new File(downloads(), "blue.png").isFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(downloads(), "blue.png").getAbsolutePath()));

        // A pair already saved is not downloaded again.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        tapDownload(list, 0);
        assertEquals("Already Downloaded Double wallpaper.", ShadowToast.getTextOfLatestToast());
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void proPairWaitsForRewardedAdThatDoesNotFill() throws Exception {
        MainBottomNavigationActivity main = startMain();
        // The server's settings name a rewarded ad unit (the seed names none); the process keeps
        // them, so the test puts the old value back.
        AppSettings settings = WallpaperApplication.getApplication().getSettings();
        String unit = settings.getAdmob_rewarded();
        settings.setAdmob_rewarded("rewarded-unit");
        try {
            RecyclerView list = main.findViewById(R.id.listHome);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

            tapDownload(list, 1);
            Dialog gate = ShadowDialog.getLatestDialog();
            assertTrue(gate.isShowing());
            gate.findViewById(R.id.linWatch).performClick();
            waitFor(() -> !gate.isShowing());
            assertEquals(main.getString(R.string.ad_not_load_try_again), ShadowToast.getTextOfLatestToast());
            assertFalse(new File(downloads(), "red.png").exists());
        } finally {
            settings.setAdmob_rewarded(unit);
        }
    }
}
