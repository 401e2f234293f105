/*
 * Tests the wallpaper features against a local content server started and stopped around each
 * test, with settings such as post_count or the promo link changed per test. Most tests open the
 * main screen through AppHost.startMain, pick a tab's page through the ExplorerFragment, wait for
 * its list to load, tap rows and build each next screen from the Intent that nextStarted returns.
 * SettingStore values such as review, download and like counts, the pro flag and stored paths are
 * seeded before an action and read after it. Helpers record adapter insertions, count bitmaps
 * drawn on a canvas and open a wallpaper engine's surface without a window.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wallpapers.hdwallpapers.backgrounds.AppHost.startMain;
import static wallpapers.hdwallpapers.backgrounds.AppHost.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.fragment.ExplorerFragment;
import wallpapers.hdwallpapers.backgrounds.fragment.ParentHomeFragment;
import wallpapers.hdwallpapers.backgrounds.livewallpaper.ClockWallpaperService;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * The wallpaper jobs against the content server stand-in: the tab grids, the category tab, the
 * detail pager and photo screen, the clock and video live wallpapers, and search.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The page of a main-screen tab (0 Home ... 5 Category), selected as a tap on its tab does. */
    private static Fragment tab(MainBottomNavigationActivity main, int position) {
        // Looks through the activity's fragments for the ExplorerFragment; selectPage switches its
        // pager and the adapter then hands back the page fragment at that position. Throws
        // AssertionError when no such fragment is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExplorerFragment) {
                ((ExplorerFragment) f).selectPage(position);
                return ((ExplorerFragment) f).adapter.getItem(position);
            }
        }
        throw new AssertionError("no explorer");
    }

    private static RecyclerView list(Fragment page) {
        // Every grid page keeps its list under the id list.
        return page.getView().findViewById(R.id.list);
    }

    /** A view of a row once the list has laid the row out. */
    private static View row(RecyclerView list, int position, int viewId) throws InterruptedException {
        return AppHost.row(list, position).findViewById(viewId);
    }

    private static void tap(RecyclerView list, int position, int viewId) throws InterruptedException {
        // performClick calls the listener directly, without the shown, size and pressed checks
        // that SmallPhoneTest's touch makes.
        row(list, position, viewId).performClick();
    }

    /** The ranges (start, count) that the list's adapter announces as inserted from now on. */
    private static List<int[]> insertedRanges(RecyclerView list) {
        // The observer is registered on the adapter set at call time, so an adapter swapped in
        // later reports nothing here. Ranges are added in arrival order, and the returned list
        // fills as notifications come in.
        List<int[]> inserted = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(new int[]{positionStart, itemCount});
            }
        });
        return inserted;
    }

    private static String lastId(ParentHomeFragment grid) {
        // Throws when the list is empty. The tests read a last id of "-99" as the loading row.
        return grid.movieList.get(grid.movieList.size() - 1).getPostId();
    }

    @Test
    public void homeGridPagesOnScrollAndRefreshes() throws Exception {
        // Page 1 shows six posts followed by the loading row, id "-99", giving 7 rows.
        ParentHomeFragment home = (ParentHomeFragment) tab(startMain(), 0);
        RecyclerView grid = list(home);
        // page 1: six posts and the loading row
        waitFor(() -> grid.getAdapter().getItemCount() == 7);
        assertEquals("-99", lastId(home));

        // page 2 (two posts) takes the loading row's place: the grid is told of rows 6 and 7
        List<int[]> inserted = insertedRanges(grid);
        // Scrolling to the loading row at position 6 makes the grid ask for the next page.
        grid.scrollToPosition(6);
        // Page 2 brings two posts, 6 + 2 = 8, and the last post is no longer the loading row;
        // inserted records {6, 2}, the two posts placed where the loading row was.
        waitFor(() -> home.movieList.size() == 8 && !"-99".equals(lastId(home)));
        assertEquals("8", lastId(home));
        assertArrayEquals(new int[]{6, 2}, inserted.get(0));

        // back at the top, pull to refresh (the listener the gesture calls) starts over from page 1
        grid.scrollToPosition(0);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.swipeRefresh, "mListener")).onRefresh();
        // The refresh listener is read from the layout's private field and called, as the pull
        // gesture would call it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The list starts over: six posts and the loading row again.
        waitFor(() -> home.movieList.size() == 7 && "-99".equals(lastId(home)));
    }

    @Test
    public void categoryTabListsTheWallpapersOfACategory() throws Exception {
        MainBottomNavigationActivity main = startMain();
        // Tab 5 is the category tab, with three categories here.
        RecyclerView categories = list(tab(main, 5));
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
        // Tapping the second category starts the category screen with its name, "City", in the
        // "category" extra.
        tap(categories, 1, R.id.img_cat);
        Intent intent = AppHost.nextStarted(main);
        assertEquals("City", intent.getStringExtra("category"));

        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView grid = detail.findViewById(R.id.list);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        // The category screen shows its grid in a ParentHomeFragment held in frame_layout; every
        // post in it must have that category.
        ParentHomeFragment fragment = (ParentHomeFragment) detail.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        for (Post post : fragment.movieList) {
            assertEquals("City", post.getCategory());
        }
    }

    @Test
    public void detailPagerOpensPhotoToDownloadSetLikeAndShare() throws Exception {
        MainBottomNavigationActivity main = startMain();
        ParentHomeFragment home = (ParentHomeFragment) tab(main, 0);
        waitFor(() -> list(home).getAdapter().getItemCount() == 7);
        tap(list(home), 0, R.id.img_banner);
        Intent intent = AppHost.nextStarted(main);
        assertEquals(IntermediateDetailActivityNew.class.getName(), intent.getComponent().getClassName());

        // the pager: the tapped post, then the other posts of its category
        IntermediateDetailActivityNew pager = Robolectric.buildActivity(IntermediateDetailActivityNew.class, intent).setup().get();
        RecyclerView pages = pager.findViewById(R.id.viewpagerRecyclerView);
        waitFor(() -> pages.getAdapter().getItemCount() == 3);
        tap(pages, 0, R.id.img_main);
        intent = AppHost.nextStarted(pager);
        assertEquals(PhotoDetailActivity.class.getName(), intent.getComponent().getClassName());

        PhotoDetailActivity photo = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        // one download counted before: this second one offers the review sheet
        SettingStore.getInstance(photo).setReviewCount(1);
        photo.findViewById(R.id.img_download).performClick();
        // The download is saved under Downloads/HDWall with the image's file name, green.png for
        // this post, and is written in the background, hence the wait.
        File saved = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/HDWall/green.png");
        waitFor(saved::exists);
        // The download count is stored as text.
        assertEquals("1", SettingStore.getInstance(photo).getDownloadCount());
        // txtgoodButton belongs to the review sheet that this download shows.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txtgoodButton));

        // img_menu sets the image as the system wallpaper, read back through the WallpaperManager
        // shadow.
        photo.findViewById(R.id.img_menu).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(photo);
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);

        // the like joins one of post 12 still waiting to be sent
        SettingStore.getInstance(photo).setLikeCount("12");
        photo.findViewById(R.id.img_fav).performClick();
        // The stored value becomes "12_1": waiting post ids joined by underscores, the new one
        // appended.
        assertEquals("12_1", SettingStore.getInstance(photo).getLikeCount());

        photo.findViewById(R.id.img_share).performClick();
        // Share starts a chooser wrapping the share Intent, whose stream extra carries the image.
        Intent chooser = shadowOf(photo).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void clockIsComposedAppliedAndDrawnByTheLiveWallpaper() throws Exception {
        // Both permissions are granted up front so the clock screen can read images and post
        // notifications without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        MainBottomNavigationActivity main = startMain();
        // Tab 4 holds the clocks; two of them here.
        ParentHomeFragment clocks = (ParentHomeFragment) tab(main, 4);
        waitFor(() -> list(clocks).getAdapter().getItemCount() == 2);
        tap(list(clocks), 0, R.id.img_banner);
        Intent intent = AppHost.nextStarted(main);
        IntermediateDetailActivityNew pager = Robolectric.buildActivity(IntermediateDetailActivityNew.class, intent).setup().get();
        tap(pager.findViewById(R.id.viewpagerRecyclerView), 0, R.id.img_main);
        intent = AppHost.nextStarted(pager);
        // A clock post opens PIPActivity, not the photo screen.
        assertEquals(PIPActivity.class.getName(), intent.getComponent().getClassName());

        PIPActivity pip = Robolectric.buildActivity(PIPActivity.class, intent).setup().get();
        View apply = pip.findViewById(R.id.txt_apply);
        // Apply shows and the progress row is gone once the clock has loaded.
        waitFor(() -> apply.getVisibility() == View.VISIBLE && pip.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        // a download of clock 112 still waits to be sent: it contains this clock's id as text, not as an id
        SettingStore.getInstance(pip).setDownloadCountClock("112");
        apply.performClick();
        Intent picker = AppHost.nextStarted(pip);
        // The stored list becomes "112_" followed by this clock's id: the id is appended after an
        // underscore instead of being taken as already present.
        assertEquals("112_" + ((Post) intent.getSerializableExtra("post")).getPostId(), SettingStore.getInstance(pip).getDownloadCountClock());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName service = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(ClockWallpaperService.class.getName(), service.getClassName());
        // Applying also stores the composed dial pad that the live wallpaper draws.
        assertFalse(SettingStore.getInstance(pip).getCreatedDialPad().isEmpty());

        // The live wallpaper draws the stored background, dial and three hands, and again each second.
        WallpaperService.Engine engine = Robolectric.setupService(ClockWallpaperService.class).onCreateEngine();
        Canvas canvas = openSurface(engine);
        // The engine gets a 960 by 1600 surface before it is made visible.
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 960, 1600);
        engine.onVisibilityChanged(true);
        // Background, dial and three hands make five bitmaps a frame, so 10 means two frames so
        // far; one second later one more frame gives 15.
        assertEquals(10, bitmapsDrawn(canvas));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(15, bitmapsDrawn(canvas));

        // a clock whose dial the server does not have closes with a message instead of loading on
        Post broken = (Post) intent.getSerializableExtra("post");
        // The post is changed to name a dial file the server lacks and passed in a copy of the
        // Intent.
        broken.setDialpad_webp("missing.png");
        PIPActivity failed = Robolectric.buildActivity(PIPActivity.class, new Intent(intent).putExtra("post", broken)).setup().get();
        waitFor(failed::isFinishing);
        // The failing screen must finish and show the detail_download_failed text as a toast.
        assertEquals(failed.getString(R.string.detail_download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedVideoIsSetAsLiveWallpaper() throws Exception {
        // A four-byte file in Downloads/HDWall is enough, since the media player here is shadowed
        // and never reads it.
        File video = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/HDWall/waves.mp4");
        video.getParentFile().mkdirs();
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // The settings screen opened with CATEGORY DOWNLOAD lists downloaded files.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("CATEGORY", "DOWNLOAD");
        SettingActivity downloads = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // The set-as-video button exists only once the list has laid out its row.
        waitFor(() -> downloads.findViewById(R.id.img_set_wallpaper_video) != null);
        downloads.findViewById(R.id.img_set_wallpaper_video).performClick();
        Intent picker = AppHost.nextStarted(downloads);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName service = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoWallpaperService.class.getName(), service.getClassName());
        // The chosen file's path is stored, and the video wallpaper service plays that path.
        assertEquals(video.getAbsolutePath(), SettingStore.getInstance(downloads).getVideoLiveWallpaperPath());

        // The live wallpaper plays the stored file, looping.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Each player created from now on is collected, so the engine's player can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        WallpaperService.Engine engine = Robolectric.setupService(VideoWallpaperService.class).onCreateEngine();
        // Creating the surface starts playback of the stored file.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertTrue(players.get(0).isPlaying() && players.get(0).isLooping());
        assertEquals(DataSource.toDataSource(video.getAbsolutePath()), shadowOf(players.get(0)).getDataSource());
    }

    @Test
    public void searchFindsWallpapersAndOpensTheDetailPager() throws Exception {
        // Search results come in pages of three.
        server.setSetting("post_count", "3");
        MainBottomNavigationActivity main = startMain();
        main.findViewById(R.id.relSearch).performClick();
        Intent intent = AppHost.nextStarted(main);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The search field is a direct child of the search bar.
        EditText field = findEditText(search.searchBar);
        RecyclerView results = search.findViewById(R.id.list);
        // two hits, one page
        field.setText("clock");
        // Sends the action the keyboard's search key sends.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);

        // a new search: four hits in pages of three, the loading row giving way to the fourth hit
        List<int[]> inserted = insertedRanges(results);
        field.setText("city");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !inserted.isEmpty());
        // The first page holds three hits and the loading row; the second page's single hit is
        // inserted at position 3 where the loading row was, leaving 4 rows.
        assertArrayEquals(new int[]{3, 1}, inserted.get(0));
        assertEquals(4, results.getAdapter().getItemCount());
        tap(results, 0, R.id.img_banner);
        Intent pager = AppHost.nextStarted(search);
        assertEquals(IntermediateDetailActivityNew.class.getName(), pager.getComponent().getClassName());
        // The first hit of this search is post 4.
        assertEquals("4", ((Post) pager.getSerializableExtra("post")).getPostId());
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        // eight home posts in pages of four: the third page is empty, and then nothing more is asked
        server.setSetting("post_count", "4");
        ParentHomeFragment home = (ParentHomeFragment) tab(startMain(), 0);
        RecyclerView grid = list(home);
        // Five rows: four posts and the loading row.
        waitFor(() -> home.movieList.size() == 5);
        grid.scrollToPosition(4);
        // Nine rows: eight posts and the loading row.
        waitFor(() -> home.movieList.size() == 9);
        grid.scrollToPosition(8);
        // The empty third page removes the loading row, leaving eight posts with a real last id.
        waitFor(() -> home.movieList.size() == 8 && !"-99".equals(lastId(home)));
        // An empty page shows no alert, unlike an empty category below.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Counts the requests for the post list so far; scrolling to the last row again must not
        // add one.
        int asked = server.requests("post_list_new1.php");
        grid.scrollToPosition(0);
        grid.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep leaves time for any request made off the main thread to reach the server
        // before it is counted.
        Thread.sleep(200);
        assertEquals(asked, server.requests("post_list_new1.php"));
    }

    @Test
    public void firstPageIsReplayedOffline() throws Exception {
        ParentHomeFragment online = (ParentHomeFragment) tab(startMain(), 0);
        waitFor(() -> online.movieList.size() == 7);
        // The server is stopped and no network is reported, so the second main screen can show
        // only what the first one stored.
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainBottomNavigationActivity again = Robolectric.buildActivity(MainBottomNavigationActivity.class).setup().get();
        ParentHomeFragment offline = (ParentHomeFragment) tab(again, 0);
        // The same first page comes back: posts 1 to 6 and the loading row.
        waitFor(() -> offline.movieList.size() == 7);
        assertEquals("1", offline.movieList.get(0).getPostId());
        assertEquals("6", offline.movieList.get(5).getPostId());
    }

    @Test
    public void proBadgeShowsUntilTheUserIsPro() throws Exception {
        MainBottomNavigationActivity main = startMain();
        // Tab 1 holds two posts, the first showing the pro badge.
        ParentHomeFragment exclusive = (ParentHomeFragment) tab(main, 1);
        RecyclerView grid = list(exclusive);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(grid, 0, R.id.img_pro_icon).getVisibility());

        // the pro post's download waits for a rewarded video, which does not fill
        tap(grid, 0, R.id.img_banner);
        IntermediateDetailActivityNew pager = Robolectric.buildActivity(IntermediateDetailActivityNew.class, AppHost.nextStarted(main)).setup().get();
        RecyclerView pages = pager.findViewById(R.id.viewpagerRecyclerView);
        waitFor(() -> pages.getAdapter().getItemCount() > 0);
        tap(pages, 0, R.id.img_main);
        PhotoDetailActivity photo = Robolectric.buildActivity(PhotoDetailActivity.class, AppHost.nextStarted(pager)).setup().get();
        photo.findViewById(R.id.img_download).performClick();
        // Downloading a pro post shows a dialog instead; linWatch asks for a rewarded video that
        // does not load, so the dialog closes with a toast and red.png is never written.
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.linWatch).performClick();
        waitFor(() -> !gate.isShowing());
        assertEquals(photo.getString(R.string.ad_not_load_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/HDWall/red.png").exists());

        // a purchase makes the user pro and tells the main screen (event 8)
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setIsPro(true);
        NotifierFactory.getInstance().getNotifier(4).eventNotify(8, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null
                && grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_pro_icon).getVisibility() == View.GONE);
    }

    @Test
    public void promoTileOpensItsLinkAndAnEmptyListShowsTheServersMessage() throws Exception {
        server.setSetting("p_link", "https://promo.example/app");
        server.setSetting("p_image", "red.png");
        MainBottomNavigationActivity main = startMain();
        ParentHomeFragment home = (ParentHomeFragment) tab(main, 0);
        RecyclerView grid = list(home);
        waitFor(() -> grid.getAdapter().getItemCount() == 7);
        // With promo settings present, the first tile has id "-111" and spans two grid columns;
        // tapping it opens the promo link with ACTION_VIEW.
        assertEquals("-111", home.movieList.get(0).getPostId());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        tap(grid, 0, R.id.img_banner);
        Intent promo = AppHost.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("https://promo.example/app", promo.getDataString());

        // a category that has no wallpapers
        Intent intent = new Intent(main, CategoryDetailActivity.class).putExtra("category", "Ocean");
        // Ocean has no wallpapers, so the screen shows an alert with the server's message.
        Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("No data found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * The host attaches no window to a wallpaper engine, so its surface is opened for drawing as
     * the system does on attach; the canvas is the one the engine then locks.
     */
    private static Canvas openSurface(WallpaperService.Engine engine) {
        // Setting mDrawingAllowed lets lockCanvas hand out a canvas although no window was
        // attached.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        Canvas canvas = engine.getSurfaceHolder().lockCanvas();
        engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
        return canvas;
    }

    private static int bitmapsDrawn(Canvas canvas) {
        // Counts the "Bitmap for" entries in the canvas description: split with limit -1 keeps
        // trailing empty parts, so two entries give three parts and the result 2.
        return shadowOf(canvas).getDescription().split("Bitmap for", -1).length - 1;
    }

    private static EditText findEditText(ViewGroup group) {
        // Only direct children are searched; a field nested deeper is not found and the
        // AssertionError is thrown.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no field");
    }
}
