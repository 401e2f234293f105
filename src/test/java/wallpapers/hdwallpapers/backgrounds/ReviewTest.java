/*
 * Drives the review flow: offerReview makes the application offer a review, rate goes from the
 * good-or-bad sheet through the rating sheet, and writeReason picks a reason chip, types a text
 * and sends it from RateReasonActivity. The tests then check which screen was started next, with
 * which extras, what the content server recorded for review.php, and the review flag in
 * SettingStore. Dialogs are always read as the latest shown through ShadowDialog, so each step
 * relies on the step before it having opened exactly one new dialog.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * Rate and review: the good-or-bad sheet, the rating sheet, and the reason screen that sends
 * review.php to the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The host offers the review; the sheet opens on every second offer. */
    private static Dialog offerReview(Activity activity) {
        // A false result means this offer was only counted, so the helper offers once more and
        // requires that second offer to show.
        boolean shown = WallpaperApplication.getApplication().inAppReviewDialog(activity, v -> { });
        if (!shown) {
            assertTrue(WallpaperApplication.getApplication().inAppReviewDialog(activity, v -> { }));
        }
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the stars with the keyboard, as a user can. */
    private static Dialog rate(Dialog goodOrBad, int stars) {
        // The good button opens the rating sheet, which then becomes the latest dialog.
        goodOrBad.findViewById(R.id.txtgoodButton).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        RatingBar bar = rating.findViewById(R.id.ratingBar);
        // Each right key moves the bar up one star from zero, so three presses yield the "3.0"
        // that the first test reads from RateCount.
        for (int i = 0; i < stars; i++) {
            bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        rating.findViewById(R.id.txtButton).performClick();
        return rating;
    }

    private static RateReasonActivity writeReason(Intent intent, String text) {
        // A new reason screen is built from the intent on each call, so every send starts from an
        // empty form.
        return writeReason(Robolectric.buildActivity(RateReasonActivity.class, intent).setup().get(), text);
    }

    private static RateReasonActivity writeReason(RateReasonActivity screen, String text) {
        ViewGroup chips = screen.findViewById(R.id.chipGroupIssue);
        // The second chip is picked; the server record later shows its name as "Too many ads".
        chips.getChildAt(1).findViewById(R.id.textViewIssueName).performClick();
        ((EditText) screen.findViewById(R.id.edittext)).setText(text);
        screen.findViewById(R.id.txtButton).performClick();
        return screen;
    }

    /** A chip's text against its placeholder background, as contrast ratio. */
    private static double contrast(TextView chip) {
        // The background colour is read from the top-left pixel of the placeholder bitmap, so the
        // chip background must be a BitmapDrawable.
        int background = ((BitmapDrawable) chip.getBackground()).getBitmap().getPixel(0, 0);
        return ColorUtils.calculateContrast(chip.getCurrentTextColor(), background);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ratingOfThreeGoesThroughTheReasonScreenToTheServer() throws Exception {
        MainBottomNavigationActivity main = AppHost.startMain();
        String user = SettingStore.getInstance(main).getUserID();

        rate(offerReview(main), 3);
        Intent reason = AppHost.nextStarted(main);
        assertEquals(RateReasonActivity.class.getName(), reason.getComponent().getClassName());
        assertEquals("3.0", reason.getStringExtra("RateCount"));

        RateReasonActivity screen = Robolectric.buildActivity(RateReasonActivity.class, reason).setup().get();
        screen.findViewById(R.id.ivGallery).performClick();
        // Results for the picker are fed back against this intent with receiveResult.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // a file that is no picture is refused and attaches nothing; five of them leave all five picture slots free
        Uri notAPicture = Uri.fromFile(new File("stubs/contentserver/files/tone.mp3").getAbsoluteFile());
        for (int i = 0; i < 5; i++) {
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(notAPicture));
            assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
        }
        Uri picture = Uri.fromFile(new File("stubs/contentserver/files/green.png").getAbsoluteFile());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        RecyclerView photos = screen.findViewById(R.id.rvPhotos);
        // After five refused files, the one picture is the only attachment.
        assertEquals(1, photos.getAdapter().getItemCount());
        // a tap removes a picture; a second tap before the list is redrawn does nothing
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/contentserver/files/red.png").getAbsoluteFile())));
        // Both rows are taken before any tap, so the second tap hits a view from the list as it
        // was drawn before the removal.
        View green = AppHost.row(photos, 0);
        View red = AppHost.row(photos, 1);
        red.performClick();
        green.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two pictures minus the one removed by the first tap leaves 1, which shows that the
        // second tap was ignored.
        assertEquals(1, photos.getAdapter().getItemCount());
        writeReason(screen, "Pictures are blurry");
        // a picked and an unpicked reason both read clearly, and look different
        ViewGroup chips = screen.findViewById(R.id.chipGroupIssue);
        TextView picked = chips.getChildAt(1).findViewById(R.id.textViewIssueName);
        TextView other = chips.getChildAt(0).findViewById(R.id.textViewIssueName);
        // 4.5 is the minimum contrast ratio required here for both the picked and the unpicked
        // chip.
        assertTrue(contrast(picked) >= 4.5 && contrast(other) >= 4.5);
        assertNotEquals(picked.getCurrentTextColor(), other.getCurrentTextColor());
        // The flag is set once the send completes, so polling it keeps the server assertion from
        // racing the upload.
        AppHost.waitFor(() -> SettingStore.getInstance(main).getReview());
        // Only the prefix is compared, because the record goes on with the app version after "(App
        // v".
        assertTrue(server.review(user).startsWith("Type: Too many ads,  Description: Pictures are blurry, (App v"));

        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("Thank you!", ((TextView) thanks.findViewById(R.id.txt1)).getText().toString());
        thanks.findViewById(R.id.txtButton).performClick();
        // Tapping the thank-you button closes the reason screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notReallyGoesToTheReasonScreenAndFourStarsToTheStore() throws Exception {
        MainBottomNavigationActivity main = AppHost.startMain();

        // The not-really button skips the rating sheet, so the reason screen gets no RateCount.
        offerReview(main).findViewById(R.id.txtnotreallyButton).performClick();
        Intent reason = AppHost.nextStarted(main);
        assertEquals(RateReasonActivity.class.getName(), reason.getComponent().getClassName());
        assertFalse(reason.hasExtra("RateCount"));

        // This second offer is opened within the same test; offerReview offers twice if needed, so
        // it still gets a sheet.
        rate(offerReview(main), 4);
        Intent store = AppHost.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Four stars open the store page for the app's own package instead of the reason screen.
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(SettingStore.getInstance(main).getReview());
        assertEquals("Thanks for rating us!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt1)).getText().toString());
    }

    @Test
    public void reviewTextNeedsSixCharacters() throws Exception {
        // No main screen runs in this test, so the user ID is set directly; the server keys the
        // review by it.
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setUserID("device-7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RateReasonActivity.class).putExtra("RateCount", "2.0");

        // Five characters is one short of the required six.
        RateReasonActivity screen = writeReason(intent, "blurr");
        // The pause gives a send, if one had started, time to reach the server before the
        // zero-request check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = screen.findViewById(R.id.txtEditError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please write at least 6 characters", error.getText().toString());
        assertEquals(0, server.requests("review.php"));

        // A fresh screen with the same intent and six characters passes the check and sends.
        screen = writeReason(intent, "blurry");
        AppHost.waitFor(() -> server.review("device-7") != null);
        assertFalse(screen.findViewById(R.id.txtEditError).isShown());
    }
}
