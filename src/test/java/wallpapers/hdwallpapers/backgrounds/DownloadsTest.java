/*
 * Seeds one saved image into DoubleTest.downloads(), opens the drawer's download screen from the
 * main activity and checks each of its actions. "Set as" and share are read back from chooser
 * intents whose inner intent carries the FileProvider URI built with the package name plus
 * ".provider". Delete goes through a confirmation dialog and ends with the screen finishing, the
 * file gone and result code 100.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

/**
 * Drawer "download": the saved files, each shown, set through the "Set as" chooser, shared and
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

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
    public void savedFileIsShownSetSharedAndDeleted() throws Exception {
        File saved = new File(DoubleTest.downloads(), "green.png");
        saved.getParentFile().mkdirs();
        // Files.copy with no options throws if the target already exists.
        Files.copy(new File("stubs/contentserver/files/green.png").toPath(), saved.toPath());

        MainBottomNavigationActivity main = AppHost.startMain();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_item_download, 0);
        // The drawer item only records a start on the main activity; building SettingActivity with
        // the intent AppHost.nextStarted returns runs the screen itself.
        SettingActivity downloads = Robolectric.buildActivity(SettingActivity.class, AppHost.nextStarted(main)).setup().get();
        ImageView banner = downloads.findViewById(R.id.img_banner);
        // The test waits until the banner has a drawable before it uses the buttons.
        AppHost.waitFor(() -> banner.getDrawable() != null);

        downloads.findViewById(R.id.img_set_wallpaper).performClick();
        // The started activity is a chooser, and its EXTRA_INTENT holds the ATTACH_DATA intent.
        Intent setAs = shadowOf(downloads).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // The expected URI is built through the same provider authority that the app's intents
        // must use.
        Uri uri = FileProvider.getUriForFile(downloads, downloads.getPackageName() + ".provider", saved);
        assertEquals(uri, setAs.getData());

        downloads.findViewById(R.id.img_share).performClick();
        // Share is also wrapped in a chooser, with the file URI as EXTRA_STREAM.
        Intent share = shadowOf(downloads).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        downloads.findViewById(R.id.imageDelete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing is polled rather than checked once, since it may come after the click returns.
        AppHost.waitFor(downloads::isFinishing);
        assertFalse(saved.exists());
        // The screen sets result code 100 after a delete.
        assertEquals(100, shadowOf(downloads).getResultCode());
    }
}
