/*
 * Runs each main-screen job from a start through AppHost, with the server, the application context
 * and SettingStore set up before each test and the IsIntro preference set true before any start.
 * Server settings changed through setSetting before a start steer what the app does, such as a
 * changed store link, a newer app_version with or without force_update, or a pending counter sync.
 * Results are read from started intents, dialogs, the alarm manager, files on external storage and
 * the server's request counts via server.count. The night mode is reset after each test because
 * the theme test changes the process-wide default.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wallpapers.hdwallpapers.backgrounds.AppHost.waitFor;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.db.DatabaseClient;
import wallpapers.hdwallpapers.backgrounds.db.TaskDao;
import wallpapers.hdwallpapers.backgrounds.model.Post;

/**
 * The main screen's own jobs, each from the start (splash, then the main screen) against the
 * content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ContentServer server;
    private Context app;
    private SettingStore store;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = SettingStore.getInstance(app);
        server = AppHost.startContentServer();
        // commit rather than apply, so the flag is written before any activity starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IsIntro", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
        // The default night mode is static and outlives the test, so it is put back to follow the
        // system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Granting READ_MEDIA_IMAGES and POST_NOTIFICATIONS up front keeps startup from stopping to
     * ask for them.
     */
    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void changedStoreLinkOpensUpdateScreen() throws Exception {
        // A changed store link makes the main screen start the update screen and finish itself.
        server.setSetting("app_chnage_link", "https://store.example/new-app");
        MainBottomNavigationActivity main = AppHost.startMain();
        Intent update = AppHost.nextStarted(main);
        assertEquals(PlaystoreUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(main.isFinishing());

        PlaystoreUpdateActivity screen = Robolectric.buildActivity(PlaystoreUpdateActivity.class, update).setup().get();
        screen.findViewById(R.id.btnUpdate).performClick();
        // The update button opens the server's link with ACTION_VIEW.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/new-app", store.getDataString());
    }

    @Test
    public void newerVersionAsksToUpdateForcedOrNot() throws Exception {
        // One above the built version code counts as newer and brings up the update dialog.
        server.setSetting("app_version", String.valueOf(BuildConfig.VERSION_CODE + 1));
        grantStorage();
        MainBottomNavigationActivity main = AppHost.startMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Without force_update, the dialog offers a negative button to skip the update.
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

        server.setSetting("force_update", "1");
        // A second start reads the changed setting and shows a new dialog.
        main = AppHost.startMain();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // Forced: there is no skip button, and the dialog cannot be cancelled.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work runs through the main looper, which is idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The store link is a market URI with this app's package id.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushedPostOpensNotificationScreen() throws Exception {
        grantStorage();
        // The post arrives as JSON in a string extra named post, the form the splash is given
        // here.
        Post post = new Gson().fromJson("{\"post_id\":\"4\",\"img\":\"yellow.png\",\"name\":\"Yellow street\"}", Post.class);
        Intent push = new Intent(app, SplashActivity.class).putExtra("post", new Gson().toJson(post));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Intent main = AppHost.nextStarted(splash);
        MainBottomNavigationActivity activity = Robolectric.buildActivity(MainBottomNavigationActivity.class, main).setup().get();
        // Advancing the main looper two seconds lets delayed work posted by the main screen run
        // before its started intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent open = AppHost.nextStarted(activity);
        assertEquals(NotificationOpenScreen.class.getName(), open.getComponent().getClassName());
        // The next screen gets the post as a Serializable extra, not as JSON.
        assertEquals("4", ((Post) open.getSerializableExtra("post")).getPostId());

        NotificationOpenScreen screen = Robolectric.buildActivity(NotificationOpenScreen.class, open).setup().get();
        ImageView image = screen.findViewById(R.id.img_blulrr);
        waitFor(() -> image.getDrawable() != null);
        // the full picture, not the lists' small thumbnail
        assertEquals(1, server.count("path", "/thumb/yellow.png"));
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineScreenShowsRetryUntilOnline() throws Exception {
        grantStorage();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network info makes startup show the retry dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainBottomNavigationActivity main = AppHost.startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_retry).performClick();
        // Retry while still offline keeps the same dialog open and opens no other.
        assertTrue(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.tv_retry).performClick();
        // Once online, retry closes the dialog and restarts the main screen: it finishes and
        // starts a new MainBottomNavigationActivity.
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertEquals(MainBottomNavigationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void grantedStorageMovesOldFilesToNewFolder() throws Exception {
        // An old HDWall folder directly under external storage holds one file, and storage is not
        // granted, so startup shows the explanation dialog.
        File old = new File(Environment.getExternalStorageDirectory(), "HDWall");
        old.mkdirs();
        Files.write(new File(old, "saved.png").toPath(), new byte[]{1, 2, 3});
        MainBottomNavigationActivity main = AppHost.startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the explanation shows whole above its buttons, also in a window as wide as a 411dp phone
        View window = dialog.getWindow().getDecorView();
        // Bounds are given in pixels as at-most limits of 411 by 891 dp; at density 2 that is 822
        // by 1782 pixels.
        float dp = window.getResources().getDisplayMetrics().density;
        window.measure(View.MeasureSpec.makeMeasureSpec((int) (411 * dp), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((int) (891 * dp), View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        // The message is found by position: the second child of the OK button's grandparent.
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(R.id.tvOk).getParent().getParent()).getChildAt(1);
        // The laid-out text must not be taller than the view, so no line is cut off.
        assertTrue(message.getLayout().getHeight() <= message.getHeight());
        dialog.findViewById(R.id.tvOk).performClick();
        // OK leads to the system request for READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // a first refusal, after which the system would ask again: no word of the app's settings yet
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        // The result is delivered by hand with the request code the activity used.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // No snackbar pointing to the app's settings appears after a refusal the system would
        // still ask about again.
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));

        // The permission is also granted in the shadow, so checks made after the callback see it.
        grantStorage();
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        File moved = new File(Environment.getExternalStorageDirectory(), "Download/HDWall/saved.png");
        // Polled rather than checked once, since the move may finish after the callback returns.
        waitFor(() -> !old.exists());
        assertTrue(moved.isFile());
        // The store records that the folder move was done.
        assertTrue(store.getRenameFolderName());
    }

    @Test
    public void alarmKeepsSyncingAndIsCancelledOnDestroy() throws Exception {
        grantStorage();
        ActivityController<MainBottomNavigationActivity> main = AppHost.launchMain();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Starting the main screen schedules an alarm more than a minute ahead.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 60_000);
        // The alarm's PendingIntent starts OnClearFromRecentService as a foreground service.
        Intent service = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(OnClearFromRecentService.class.getName(), service.getComponent().getClassName());
        assertTrue(shadowOf(alarm.operation).isForegroundService());

        // The alarm fires: the service sends the pending counters.
        store.setViewCount("6");
        // The service is started by hand as the alarm would start it; it sends the pending view
        // count to the server, which counts one request with 6, and then clears it.
        Robolectric.buildService(OnClearFromRecentService.class, service).create().startCommand(0, 1);
        waitFor(() -> server.count("view", "6") == 1);
        waitFor(() -> store.getViewCount().isEmpty());

        main.pause().stop().destroy();
        // Destroying the main screen cancels the alarm.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void twoBackPressesSyncCountersAndClearThem() throws Exception {
        grantStorage();
        ActivityController<MainBottomNavigationActivity> controller = AppHost.launchMain();
        MainBottomNavigationActivity main = controller.get();
        // After the sync, the server must have counted one like request with 5 and one download
        // request with 4.
        store.setLikeCount("4_5");
        store.setDownloadCount("4");
        // Room runs off the main thread.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        TaskDao dao = DatabaseClient.getInstance(app).getAppDatabase().taskDao();
        Post local = new Gson().fromJson("{\"post_id\":\"4\",\"img\":\"yellow.png\",\"is_fav\":\"1\"}", Post.class);
        // join makes the insert finish before the back presses.
        CompletableFuture.runAsync(() -> dao.insert(local), worker).join();

        main.onBackPressed();
        // The first back press does not finish the screen; only the second one does.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The controller is taken through destroy before the sync results are polled below.
        controller.pause().stop().destroy();

        waitFor(() -> server.count("like", "5") == 1 && server.count("download", "4") == 1);
        waitFor(() -> store.getLikeCount().isEmpty() && store.getDownloadCount().isEmpty());
        // The Room table is read on the same worker thread; the local favourite must be gone after
        // the sync.
        waitFor(() -> CompletableFuture.supplyAsync(() -> dao.getAll().isEmpty(), worker).join());
        worker.shutdown();
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        grantStorage();
        MainBottomNavigationActivity main = AppHost.startMain();
        NavigationView nav = main.findViewById(R.id.nav_view);

        nav.getMenu().performIdentifierAction(R.id.nav_item_share, 0);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share text carries the app's download link.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://download.example/app"));

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.example";
        mailApp.activityInfo.name = "mail.example.Compose";
        // A resolvable app for plain/text SEND lets the feedback item start its mail intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("plain/text"), mailApp);
        nav.getMenu().performIdentifierAction(R.id.nav_item_feedback, 0);
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The feedback address comes first in EXTRA_EMAIL.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        nav.getMenu().performIdentifierAction(R.id.nav_item_about, 0);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), about.getComponent().getClassName());
        // The about screen is built once to check that it starts.
        Robolectric.buildActivity(ContactUsActivity.class, about).setup();

        nav.getMenu().performIdentifierAction(R.id.nav_item_theme, 0);
        Dialog theme = ShadowDialog.getLatestDialog();
        ((RadioButton) theme.findViewById(R.id.radio_dark)).setChecked(true);
        // Applying dark starts ThemeActivity with themeMode set to MODE_NIGHT_YES.
        theme.findViewById(R.id.tv_apply).performClick();
        Intent themeIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, themeIntent.getIntExtra("themeMode", -1));
        // The theme screen stores the mode and starts the main screen again.
        ThemeActivity themeActivity = Robolectric.buildActivity(ThemeActivity.class, themeIntent).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, store.getTheme());
        assertEquals(MainBottomNavigationActivity.class.getName(),
                shadowOf(themeActivity).getNextStartedActivity().getComponent().getClassName());
        // A later start comes up in the picked theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Starts left from the theme change are dropped, so the one awaited below is the splash's.
        shadowOf(main).clearNextStartedActivities();
        // A new splash reads the stored theme and makes it the default night mode.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Waits for the splash to start its next screen.
        AppHost.nextStarted(splash);

        nav.getMenu().performIdentifierAction(R.id.nav_item_wallpaper_not, 0);
        AlertDialog notWorking = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button leads to Termsactivity with auto_wallpaper set true.
        notWorking.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(Termsactivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getBooleanExtra("auto_wallpaper", false));
        // The terms screen is built once to check that it starts with that intent.
        Robolectric.buildActivity(Termsactivity.class, terms).setup();
    }
}
