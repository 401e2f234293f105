package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wallpapers.hdwallpapers.backgrounds.AppHost.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import contentserver.ContentServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import wallpapers.hdwallpapers.backgrounds.Adapter.RingToneRowAdapter;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.WebServices.RingToneListWebservice;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Category;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;

/**
 * Ringtones against the content server stand-in: the list, the similar pager, setting a tone and
 * the rewarded gate before a pro one.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {

    private ContentServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
        url = SettingStore.getInstance(RuntimeEnvironment.getApplication()).getDomain();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The splash brings the server's settings, as on every start of the app. */
    static void startApp() throws InterruptedException {
        AppHost.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void ringtoneListPagesPlaysAndOpensCategory() throws Exception {
        server.setSetting("post_count", "3");
        startApp();
        RingtonCategoryActivity host = Robolectric.buildActivity(RingtonCategoryActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.list);
        // the category strip, a page of 3 ringtones and the loading row; scrolling to it brings the last one
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        RingToneRowAdapter adapter = (RingToneRowAdapter) list.getAdapter();
        int[] inserted = new int[2];
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }
        });
        list.scrollToPosition(4);
        waitFor(() -> adapter.mList.get(4).getMp3() != null);
        assertEquals("bell.mp3", adapter.mList.get(1).getMp3());
        // page 2 (the last ringtone, no loading row) is announced where the loading row was
        assertArrayEquals(new int[]{4, 1}, inserted);

        // a preview that can't be fetched, or whose stream fails while preparing, leaves its row idle
        ShadowMediaPlayer.addException(DataSource.toDataSource(url + "ringtone/chime.mp3"), new IOException("unreachable"));
        View chime = AppHost.row(list, 2);
        chime.findViewById(R.id.ivPlayPause).performClick();
        assertNull(adapter.mediaPlayer);
        assertEquals(View.GONE, chime.findViewById(R.id.ivPlayPauseProgressbar).getVisibility());
        ShadowMediaPlayer.MediaInfo neverPrepared = new ShadowMediaPlayer.MediaInfo(1152, 0);
        neverPrepared.setPreparationDelay(-1);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url + "ringtone/beep.mp3"), neverPrepared);
        View beep = AppHost.row(list, 3);
        beep.findViewById(R.id.ivPlayPause).performClick();
        assertEquals(View.VISIBLE, beep.findViewById(R.id.ivPlayPauseProgressbar).getVisibility());
        shadowOf(adapter.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertNull(adapter.mediaPlayer);
        assertEquals(View.GONE, beep.findViewById(R.id.ivPlayPauseProgressbar).getVisibility());

        // the preview streams the mp3 from the image host and moves the row's progress bar
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url + "ringtone/bell.mp3"), new ShadowMediaPlayer.MediaInfo(1152, 0));
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = AppHost.row(list, 1);
        row.findViewById(R.id.ivPlayPause).performClick();
        waitFor(() -> adapter.mediaPlayer.isPlaying());
        ProgressBar progress = row.findViewById(R.id.customProgress);
        assertEquals(1152, progress.getMax());
        assertTrue(progress.isEnabled());

        // the strip holds the categories once; one of them opens its own list
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = AppHost.row(list, 0).findViewById(R.id.rvStoryList);
        assertEquals(2, strip.getAdapter().getItemCount());
        AppHost.row(strip, 0).findViewById(R.id.ll_selector).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RingtonCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Classic", ((Category) next.getSerializableExtra("category")).getName());
        RingtonCategoryActivity classic = Robolectric.buildActivity(RingtonCategoryActivity.class, next).setup().get();
        RecyclerView classicList = classic.findViewById(R.id.list);
        waitFor(() -> classicList.getAdapter() != null && classicList.getAdapter().getItemCount() == 2);
        assertEquals("chime.mp3", ((RingToneRowAdapter) classicList.getAdapter()).mList.get(1).getMp3());
    }

    @Test
    public void rowOpensSimilarPagerAndItsOptions() throws Exception {
        startApp();
        RingtonCategoryActivity host = Robolectric.buildActivity(RingtonCategoryActivity.class).setup().get();
        RecyclerView list = host.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        AppHost.row(list, 1).findViewById(R.id.card_view).performClick();
        Intent pagerIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(IntermediateRingtoneActivity.class.getName(), pagerIntent.getComponent().getClassName());

        // the opened ringtone, then the ringtones of its category from similar.php
        IntermediateRingtoneActivity pager = Robolectric.buildActivity(IntermediateRingtoneActivity.class, pagerIntent).setup().get();
        RecyclerView pages = pager.findViewById(R.id.viewpagerRecyclerView);
        waitFor(() -> pages.getAdapter().getItemCount() == 2);
        pages.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        View page = AppHost.row(pages, 1);
        assertEquals("chime.mp3", ((TextView) page.findViewById(R.id.tvIndex)).getText().toString());

        // a page's image opens the set-as screen for that ringtone
        page.findViewById(R.id.img_main).performClick();
        Intent options = shadowOf(pager).getNextStartedActivity();
        assertEquals(RingToneOptionActivity.class.getName(), options.getComponent().getClassName());
        assertEquals("102", ((Post) options.getSerializableExtra("post")).getPostId());
    }

    /** A ringtone as the server lists it, parsed by the app's own web service. */
    private Post ringtone(int index) throws IOException {
        Request request = new Request.Builder().url(url + "api/ringtonelist.php").post(new FormBody.Builder().add("page", "1").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return RingToneListWebservice.parseResponse(response.body().string()).getPost().get(index);
        }
    }

    private static byte[] tone() throws IOException {
        return Files.readAllBytes(new File("stubs/contentserver/files/tone.mp3").toPath());
    }

    /** The bytes of a media store row's file, checking that the row carries the flag (is_ringtone, is_alarm ...). */
    private static byte[] mediaFile(Uri uri, String flag) throws IOException {
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{"_data", flag}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(1));
            return Files.readAllBytes(new File(row.getString(0)).toPath());
        }
    }

    /** The system's "modify system settings" switch for the app. */
    private static void allowWriteSettings(boolean allowed) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static Uri tone(int type) {
        return RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), type);
    }

    /** The user allows what the screen asked the system for last. */
    private static void grantLastRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** A ringtone saved before, with storage and write-settings allowed: a tap goes straight to setting it. */
    private RingToneOptionActivity savedOptions(Post post) throws IOException {
        File saved = new File(Common.getSavedFilePathAudio(), post.getMp3());
        Files.write(saved.toPath(), tone());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        allowWriteSettings(true);
        return options(post);
    }

    private static RingToneOptionActivity options(Post post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingToneOptionActivity.class).putExtra("post", post);
        return Robolectric.buildActivity(RingToneOptionActivity.class, intent).setup().get();
    }

    @Test
    public void setAsRingtoneDownloadsAsksPermissionsAndSets() throws Exception {
        startApp();
        DeviceProvider.media();
        allowWriteSettings(false);
        RingToneOptionActivity screen = options(ringtone(0));
        screen.findViewById(R.id.ringtone_btn).performClick();

        // storage: the app's explanation, then the system's request
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        grantLastRequest(screen);

        // the mp3 comes down into the saved folder, then the tap goes on to the write-settings permission
        File saved = new File(Common.getSavedFilePathAudio(), "bell.mp3");
        View permissions = screen.findViewById(R.id.permission_view);
        waitFor(() -> permissions.getVisibility() == View.VISIBLE);
        assertArrayEquals(tone(), Files.readAllBytes(saved.toPath()));
        screen.findViewById(R.id.settings_permission_allow_btn_rl).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        allowWriteSettings(true);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);

        // a copy in the media store is the phone's ringtone now
        assertArrayEquals(tone(), mediaFile(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE), "is_ringtone"));
        assertEquals(View.GONE, permissions.getVisibility());

        // the saved mp3 serves the next tone without a second download
        screen.findViewById(R.id.alarm_btn).performClick();
        assertArrayEquals(tone(), mediaFile(tone(RingtoneManager.TYPE_ALARM), "is_alarm"));
        assertEquals(1, server.count("file", "bell.mp3"));
    }

    @Test
    public void notificationAndContactToneFromSavedRingtone() throws Exception {
        startApp();
        DeviceProvider.media();
        DeviceProvider contacts = DeviceProvider.contacts();
        ContentValues ann = new ContentValues();
        ann.put("lookup", "ann-key");
        ann.put("display_name", "Ann");
        Uri annUri = contacts.insert(ContactsContract.Contacts.CONTENT_URI, ann);
        RingToneOptionActivity screen = savedOptions(ringtone(1));

        screen.findViewById(R.id.sms_btn).performClick();
        // set a second time from the copy now in Download/HDWall, which stays whole
        screen.findViewById(R.id.sms_btn).performClick();
        try (InputStream in = screen.getContentResolver().openInputStream(tone(RingtoneManager.TYPE_NOTIFICATION))) {
            assertArrayEquals(tone(), in.readAllBytes());
        }

        // contacts access from the permission screen, then the contact picker
        screen.findViewById(R.id.contact_ringtone_btn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.permission_contacts_wrap).getVisibility());
        screen.findViewById(R.id.contact_permission_allow_btn_rl).performClick();
        grantLastRequest(screen);
        grantLastRequest(screen);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(annUri));
        try (Cursor row = screen.getContentResolver().query(annUri, new String[]{"custom_ringtone"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertArrayEquals(tone(), mediaFile(Uri.parse(row.getString(0)), "is_ringtone"));
        }
    }

    @Test
    public void rewardedGateOnProRingtone() throws Exception {
        server.setSetting("admob_rewarded", "");
        startApp();
        DeviceProvider.media();
        Post pro = ringtone(3);
        RingToneOptionActivity screen = savedOptions(pro);
        // the server names no rewarded unit here: closing the offer sets nothing, watching sets the tone without an ad
        screen.findViewById(R.id.alarm_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        assertNull(tone(RingtoneManager.TYPE_ALARM));
        screen.findViewById(R.id.alarm_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linWatch).performClick();
        assertTrue(screen.adFallbackUsed);
        assertNotNull(tone(RingtoneManager.TYPE_ALARM));

        // an AdMob unit, then the ADX one, both without fill: the offer closes and the tone is set
        server.setSetting("admob_rewarded", "admob-unit");
        server.setSetting("adx_rewarded", "adx-unit");
        startApp();
        screen = savedOptions(pro);
        screen.findViewById(R.id.ringtone_btn).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.linWatch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertFalse(screen.adFallbackUsed);
        assertNotNull(tone(RingtoneManager.TYPE_RINGTONE));

        // a pro user gets the tone at once; without a connection nothing happens
        SettingStore.getInstance(screen).setIsPro(true);
        screen.findViewById(R.id.sms_btn).performClick();
        assertNotNull(tone(RingtoneManager.TYPE_NOTIFICATION));
        SettingStore.getInstance(screen).setIsPro(false);
        RingtoneManager.setActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_NOTIFICATION, null);
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.sms_btn).performClick();
        assertNull(tone(RingtoneManager.TYPE_NOTIFICATION));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
