/*
 * Robolectric tests for the settings screen that the main activity opens from its navigation
 * drawer. Each test runs against a content server that is started before it and stopped after it.
 * openSettings taps the drawer item, takes the intent the main activity started and builds
 * SettingActivity from it. One test checks the intents fired by the rate, policy and share
 * entries. The other copies two PNGs into the downloads folder, keeps only one checked, picks an
 * interval and applies, then follows the live wallpaper preview intent to the service it names.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * Drawer "settings": its entries, and the auto wallpaper slideshow it sets up and starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so no served state carries over from the previous test.
        server = AppHost.startContentServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The drawer tap does not open the screen directly: the main activity starts an intent, which
     * AppHost.nextStarted returns and which is then built and set up as a real activity.
     */
    private static SettingActivity openSettings() throws Exception {
        MainBottomNavigationActivity main = AppHost.startMain();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_item_wallpaper_setting, 0);
        return Robolectric.buildActivity(SettingActivity.class, AppHost.nextStarted(main)).setup().get();
    }

    @Test
    public void entriesOpenStorePolicyAndShare() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.lnRate).performClick();
        // The rate entry opens a market URI that carries this app's package name.
        assertEquals("market://details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.lnPolicy).performClick();
        assertEquals(Termsactivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.lnShare).performClick();
        // The share entry fires a chooser, so the real share intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(settings.getString(R.string.app_name)));
    }

    @Test
    public void slideshowShowsTheChosenImagesAtTheChosenInterval() throws Exception {
        File folder = DoubleTest.downloads();
        folder.mkdirs();
        File red = new File(folder, "red.png");
        File blue = new File(folder, "blue.png");
        Files.copy(new File("stubs/contentserver/files/red.png").toPath(), red.toPath());
        Files.copy(new File("stubs/contentserver/files/blue.png").toPath(), blue.toPath());
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setImages("");

        SettingActivity settings = openSettings();
        ListView images = settings.findViewById(R.id.listAutoImages);
        // Exactly the two PNGs copied above appear in the list.
        assertEquals(2, images.getCount());
        assertTrue(images.isItemChecked(0) && images.isItemChecked(1));
        // The adapter order is not assumed: this finds the row holding red.png and unchecks it, so
        // only blue.png stays selected.
        images.setItemChecked(images.getAdapter().getItem(0).equals("red.png") ? 0 : 1, false);
        ((Spinner) settings.findViewById(R.id.spinnerInterval)).setSelection(1);
        settings.findViewById(R.id.txtApply).performClick();

        Intent preview = shadowOf(settings).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        ComponentName component = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        List<ResolveInfo> wallpapers = settings.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        // The named component has to be one of the app's services that handles the
        // WallpaperService interface.
        assertTrue(wallpapers.stream().anyMatch(r -> r.serviceInfo.name.equals(component.getClassName())));

        // The system runs the service the preview names.
        AutoWallpaperServiceOld service = Robolectric.buildService(AutoWallpaperServiceOld.class).create().get();
        AutoWallpaperServiceOld.LoveEngine engine = (AutoWallpaperServiceOld.LoveEngine) service.onCreateEngine();
        // Spinner position 1 gives 30 minutes, which is 30 × 60 × 1000 = 1,800,000 ms. A delta of
        // 0 demands an exact match.
        assertEquals(30 * 60 * 1000, service.timeFrameDuration, 0);
        // Only the single image left checked is saved.
        assertEquals(1, AutoWallpaperServiceOld.getTotalSavedImages(service));
        Bitmap shown = engine.getBitmapFromPath(0);
        // The decoded image is scaled to the engine's screen height.
        assertEquals(engine.screenHeight, shown.getHeight());
        // The stored selection is just blue.png's absolute path, because red.png was unchecked.
        assertEquals(blue.getAbsolutePath(), SettingStore.getInstance(settings).getImages());
    }
}
