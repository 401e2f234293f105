/*
 * Drives the home list's download button in the app started by AppHost.startMain, with a content
 * server started before each test and stopped after it. Each test waits for the list to hold two
 * items and taps one: the first downloads at once, and the second opens a dialog whose linWatch
 * button either tries an ad or, with the admob_rewarded setting emptied, downloads straight away.
 * Results are read from toasts, the latest dialog, files under downloads() and the paths passed to
 * the media scanner.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wallpapers.hdwallpapers.backgrounds.AppHost.startMain;
import static wallpapers.hdwallpapers.backgrounds.AppHost.waitFor;

import android.app.Dialog;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import contentserver.ContentServer;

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
        server = AppHost.startContentServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The folder where saved pairs are expected: Download/HDWall under external storage.
     * DownloadsTest also seeds its file here.
     */
    static File downloads() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/HDWall");
    }

    private static void tapDownload(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first lays out the row at that position so its download button can be found
        // and clicked.
        list.scrollToPosition(position);
        AppHost.row(list, position).findViewById(R.id.iv_download).performClick();
    }

    @Test
    public void pairDownloadsBothImages() throws Exception {
        MainBottomNavigationActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.listHome);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        tapDownload(list, 0);
        // The progress dialog is already showing when the click returns, before the download has
        // finished.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "Double wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The saved bytes must equal the served stub file, not merely exist.
        assertArrayEquals(Files.readAllBytes(new File("stubs/contentserver/files/green.png").toPath()),
                Files.readAllBytes(new File(downloads(), "green.png").toPath()));
        assertTrue(new File(downloads(), "blue.png").isFile());
        // The download is also passed to MediaScannerConnection by its absolute path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(downloads(), "blue.png").getAbsolutePath()));

        // A pair already saved is not downloaded again.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The first progress dialog must close first, so that the identity check after the second
        // tap cannot match a dialog that is still open.
        waitFor(() -> !progress.isShowing());
        tapDownload(list, 0);
        assertEquals("Already Downloaded Double wallpaper.", ShadowToast.getTextOfLatestToast());
        // The latest dialog is still the first one, so the second tap opened no new progress
        // dialog.
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void proPairWaitsForRewardedAdThatDoesNotFill() throws Exception {
        MainBottomNavigationActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.listHome);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        tapDownload(list, 1);
        // The tap on the second item opens a gate dialog instead of downloading.
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        gate.findViewById(R.id.linWatch).performClick();
        // The gate closes when the ad attempt gives up, and the toast then reports that the ad did
        // not load.
        waitFor(() -> !gate.isShowing());
        assertEquals(main.getString(R.string.ad_not_load_try_again), ShadowToast.getTextOfLatestToast());
        // No file is written when no ad is shown.
        assertFalse(new File(downloads(), "red.png").exists());
    }

    @Test
    public void proPairDownloadsAtOnceWithoutARewardedUnit() throws Exception {
        // Set before startMain so the started app reads the empty rewarded unit; the watch button
        // then downloads without trying an ad.
        server.setSetting("admob_rewarded", "");
        MainBottomNavigationActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.listHome);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        tapDownload(list, 1);
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.linWatch).performClick();
        waitFor(() -> "Double wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The gate is closed by the time the success toast shows.
        assertFalse(gate.isShowing());
        assertTrue(new File(downloads(), "red.png").isFile());
    }
}
