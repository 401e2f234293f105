/*
 * Drives the music cutter from its entry points to the saved files. It covers the picker's list of
 * server ringtones, the editor opened on one of them, marker drags that set the cut, and the Trim
 * list of earlier cuts. Each saved file is compared byte for byte with a slice of tone.mp3. Frame
 * n therefore begins at n × 144 bytes and at n × 72 ms.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.Adapter.Mp3CutterRowAdapter;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.musiccutter.MusicFileUtils;

/**
 * The music cutter against the content server stand-in: picking a ringtone, cutting it between the
 * markers, and the list of the cuts. tone.mp3, which every ringtone is, holds 16 frames of 144
 * bytes, 72 ms each.
 */
@RunWith(RobolectricTestRunner.class)
public class CutterTest {

    /**
     * Byte length of one frame; frame n of tone.mp3 starts at byte n × FRAME, e.g. frame 4 at 576.
     */
    private static final int FRAME = 144;
    private ContentServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
        url = SettingStore.getInstance(RuntimeEnvironment.getApplication()).getDomain();
        // IsIntro is set before startApp so that the app starts without the intro.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
        RingtoneTest.startApp();
        DeviceProvider.media();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The file the server serves for each ringtone, used as the reference for every saved cut.
     */
    private static byte[] tone() throws Exception {
        return Files.readAllBytes(new File("stubs/contentserver/files/tone.mp3").toPath());
    }

    /** Drags a marker by dx pixels. */
    private static void drag(View marker, float dx) {
        long now = SystemClock.uptimeMillis();
        // The move lands dx pixels from the down point; the up carries no x, since markerTouchEnd
        // takes none.
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100 + dx, 10, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100 + dx, 10, 0));
    }

    private static TempActivity openEditor(Intent intent) throws Exception {
        TempActivity editor = Robolectric.buildActivity(TempActivity.class, intent).setup().get();
        TextView detail = editor.findViewById(R.id.txt_filedetail);
        // The detail text appears only after the editor has loaded the file, so no marker is
        // dragged before then.
        AppHost.waitFor(() -> detail.getText().length() > 0);
        return editor;
    }

    /** Saves the cut and returns the media store's paths of the cuts so far. */
    private static String[] save(TempActivity editor) throws Exception {
        editor.findViewById(R.id.btnsaveData).performClick();
        // Saving finishes the editor, so the test waits for that and then expects RESULT_OK.
        AppHost.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Rows come in _id order and the pattern matches any path under Music/Trim, so the paths
        // are all cuts so far, newest last.
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, "_data GLOB ?", new String[]{"*/Music/Trim/*"}, "_id")) {
            String[] paths = new String[rows.getCount()];
            for (int i = 0; rows.moveToNext(); i++) {
                paths[i] = rows.getString(0);
            }
            return paths;
        }
    }

    @Test
    public void cutterCutsPickedRingtoneBetweenMarkers() throws Exception {
        RingtonCategoryActivity host = Robolectric.buildActivity(RingtonCategoryActivity.class).setup().get();
        host.findViewById(R.id.add_cutter_fab).performClick();
        // The FAB's intent is only recorded, so the picker is built from it by hand.
        Intent pickerIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(Mp3CutterActivity.class.getName(), pickerIntent.getComponent().getClassName());

        // the server's ringtones; a card opens the editor on that mp3
        Mp3CutterActivity picker = Robolectric.buildActivity(Mp3CutterActivity.class, pickerIntent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // The server's list has four ringtones.
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // a preview that can't be fetched leaves its row idle
        ShadowMediaPlayer.addException(DataSource.toDataSource(url + "ringtone/chime.mp3"), new IOException("unreachable"));
        View chime = AppHost.row(rows, 1);
        chime.findViewById(R.id.ivPlayPause).performClick();
        assertNull(((Mp3CutterRowAdapter) rows.getAdapter()).mediaPlayer);
        assertEquals(View.GONE, chime.findViewById(R.id.ivPlayPauseProgressbar).getVisibility());
        AppHost.row(rows, 0).findViewById(R.id.card_view).performClick();
        // The editor is started for a result; the same intent builds the editor and later carries
        // the result back.
        ShadowActivity.IntentForResult edit = shadowOf(picker).getNextStartedActivityForResult();
        TempActivity editor = openEditor(edit.intent);
        assertEquals("bell.mp3", ((TextView) editor.findViewById(R.id.txt_audioname)).getText().toString());
        // 16 frames × 72 ms = 1152 ms, shown in tenths as 0:01.1.
        assertEquals("8000 Hz, 16 kbps, 0:01.1", ((TextView) editor.findViewById(R.id.txt_filedetail)).getText().toString());

        // a quarter of the waveform in from each side: frames 4 to 12
        int width = editor.findViewById(R.id.waveform).getWidth();
        drag(editor.findViewById(R.id.startmarker), width / 4f);
        drag(editor.findViewById(R.id.endmarker), -width / 4f);
        // A quarter of the width is 4 of the 16 frames. The start lands on frame 4 (288 ms →
        // 0:00.2) and the end on frame 12 (864 ms → 0:00.8); tenths are cut off, not rounded.
        assertEquals("0:00.2", ((TextView) editor.findViewById(R.id.starttext)).getText().toString());
        assertEquals("0:00.8", ((TextView) editor.findViewById(R.id.endtext)).getText().toString());
        String[] cuts = save(editor);
        assertEquals(1, cuts.length);
        // The name is Trim_, then the source name without .mp3, then digits.
        assertTrue(cuts[0], cuts[0].matches(".*/Music/Trim/Trim_bell_\\d+\\.mp3"));
        // Frames 4 up to 12 exactly, bytes 576 to 1728.
        assertArrayEquals(Arrays.copyOfRange(tone(), 4 * FRAME, 12 * FRAME), Files.readAllBytes(new File(cuts[0]).toPath()));

        shadowOf(picker).receiveResult(edit.intent, Activity.RESULT_OK, null);
        // The picker answers a RESULT_OK from the editor with the saved toast.
        assertEquals(picker.getString(R.string.text_saved_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trimmedListOpensACutInTheEditor() throws Exception {
        // a cut saved before, from frame 8 on, and a song that is no cut
        TempActivity first = openEditor(new Intent(RuntimeEnvironment.getApplication(), TempActivity.class).setData(Uri.parse(url + "ringtone/chime.mp3")));
        // Half the width puts the start at frame 8, so this cut holds frames 8 to 16.
        drag(first.findViewById(R.id.startmarker), first.findViewById(R.id.waveform).getWidth() / 2f);
        String cut = save(first)[0];
        // A music row with no Trim path; the Trim list must leave it out, so it shows one row.
        ContentValues song = new ContentValues();
        song.put(MediaStore.MediaColumns.TITLE, "song");
        song.put(MediaStore.MediaColumns.DISPLAY_NAME, "song.mp3");
        song.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        first.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);

        TrimAudioActivity list = Robolectric.buildActivity(TrimAudioActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = AppHost.row(rows, 0);
        // The row title is the cut's file name without .mp3.
        assertEquals(new File(cut).getName().replace(".mp3", ""), ((TextView) row.findViewById(R.id.title)).getText().toString());

        // the cut opens in the editor; saving it again adds a second cut to the list
        row.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        TempActivity second = openEditor(edit.intent);
        // 8 frames × 72 ms = 576 ms, shown as 0:00.5.
        assertEquals("8000 Hz, 16 kbps, 0:00.5", ((TextView) second.findViewById(R.id.txt_filedetail)).getText().toString());
        String[] cuts = save(second);
        assertEquals(2, cuts.length);
        // With the markers left alone the whole file is saved, so the newer cut, last in _id
        // order, equals the first.
        assertArrayEquals(Files.readAllBytes(new File(cut).toPath()), Files.readAllBytes(new File(cuts[1]).toPath()));
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, null);
        // The list reloads after the result and shows both cuts.
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void markersStayInTheFileOneFrameApartAndBoundPlayback() throws Exception {
        // Gives the player a 1152 ms duration (16 × 72) and no preparation delay for the copy kept
        // in the cutter directory, so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(MusicFileUtils.getImageDirectory(RuntimeEnvironment.getApplication(), "cutter"), "source.mp3").getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1152, 0));
        TempActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), TempActivity.class).setData(Uri.parse(url + "ringtone/beep.mp3")));
        View start = editor.findViewById(R.id.startmarker);
        View end = editor.findViewById(R.id.endmarker);
        TextView play = editor.findViewById(R.id.play);
        int width = editor.findViewById(R.id.waveform).getWidth();

        // frames 4 to 12 play from 288 ms and stop by themselves at 864 ms
        drag(start, width / 4f);
        drag(end, -width / 4f);
        play.performClick();
        // 300 ms in, the range from 288 to 864 ms is still playing, so the button offers pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(editor.getString(R.string.cutter_pause), play.getText().toString());
        // At 700 ms the 576 ms range has ended, and playback has stopped by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(editor.getString(R.string.cutter_play), play.getText().toString());

        // the end stops one frame after the start; neither marker leaves the file
        drag(end, -10 * width);
        // The end stops one frame after the start at frame 4: frame 5 is 360 ms, shown as 0:00.3.
        assertEquals("0:00.3", ((TextView) editor.findViewById(R.id.endtext)).getText().toString());
        drag(start, -10 * width);
        // The start stops at frame 0.
        assertEquals("0:00.0", ((TextView) editor.findViewById(R.id.starttext)).getText().toString());
        drag(end, 10 * width);
        // The end stops at frame 16, 1152 ms.
        assertEquals("0:01.1", ((TextView) editor.findViewById(R.id.endtext)).getText().toString());
        drag(start, 10 * width);
        // The start stops one frame before the end: frame 15 is 1080 ms, shown as 0:01.0.
        assertEquals("0:01.0", ((TextView) editor.findViewById(R.id.starttext)).getText().toString());
        String[] cuts = save(editor);
        // Only the last frame, bytes 2160 to 2304.
        assertArrayEquals(Arrays.copyOfRange(tone(), 15 * FRAME, 16 * FRAME), Files.readAllBytes(new File(cuts[0]).toPath()));
    }
}
