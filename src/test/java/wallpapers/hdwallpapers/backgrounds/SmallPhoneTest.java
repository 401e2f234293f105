/*
 * Walks every way in from the start of the app on a 360 by 740 dp screen by real touch events:
 * splash, intro, main screen, home grid, wallpaper screen, tabs, search and drawer items, then the
 * shop and ringtone screens built directly. Every step goes through touch, which draws frames,
 * asserts the view is shown, sized and on screen, presses it with ACTION_DOWN, checks that it took
 * the press, then lifts with ACTION_UP. A touch that starts a screen is followed by
 * open(nextStarted(...)), which builds the started activity from its Intent, so the next touch
 * lands on it. The content and shop servers run for each test.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wallpapers.hdwallpapers.backgrounds.AppHost.nextStarted;
import static wallpapers.hdwallpapers.backgrounds.AppHost.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import contentserver.ContentServer;
import shopserver.ShopServer;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.WallPaperCoverActivity;
import wallpapers.hdwallpapers.backgrounds.intro.IntroActivity;

/**
 * The ways in from the start on a small phone (360 by 740 dp), taken by touch as a user takes them:
 * each control touched has a size, lies on the screen and takes the touch itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneTest {

    /**
     * Started anew in startServers before each test and stopped in stopServers after it, so no
     * test sees another's server state.
     */
    private ContentServer server;
    private ShopServer shop;

    @Before
    public void startServers() throws Exception {
        server = AppHost.startContentServer();
        shop = AppHost.startShopServer();
    }

    @After
    public void stopServers() {
        // Stopped in the reverse of their start order.
        shop.stop();
        server.stop();
    }

    @Test
    public void everyWayInFromTheStartTakesATouch() throws Exception {
        // With no intro flag stored, the splash starts the intro, as StartTest checks; open builds
        // that intro from the Intent the splash started.
        IntroActivity intro = open(nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        ViewPager introPages = intro.findViewById(R.id.viewPagerIntro);
        // Starts at 1 because the pager opens on page 0 and each tap of next must move exactly one
        // page: with three pages the loop taps twice and expects items 1 then 2.
        for (int page = 1; page < introPages.getAdapter().getCount(); page++) {
            touch(intro.findViewById(R.id.next));
            assertEquals(page, introPages.getCurrentItem());
        }
        // On the last page, done starts the main screen.
        touch(intro.findViewById(R.id.done));
        MainBottomNavigationActivity main = open(nextStarted(intro));
        // A dialog is up once the main screen opens; its cancel control must take a touch and
        // close it, or later touches would land on the dialog.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel));

        ViewPager pages = main.findViewById(R.id.viewpagerExplore);
        // A tile of the home tab opens the wallpaper pager, a page the wallpaper, whose bar takes a touch.
        Activity pager = openFromRow(main, pages.getChildAt(0).findViewById(R.id.list), 0);
        // Page 0 of the detail pager opens the wallpaper screen, whose favourite and back controls
        // are touched next.
        Activity wallpaper = openFromRow(pager, pager.findViewById(R.id.viewpagerRecyclerView), 0);
        touch(wallpaper.findViewById(R.id.img_fav));
        touch(wallpaper.findViewById(R.id.img_back));
        // Back must finish the wallpaper screen rather than start another one.
        assertTrue(wallpaper.isFinishing());

        // The six tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
        // The tab strip's first child holds one view per tab, so touching child i must select page
        // i of the explore pager; tab order and page order have to match.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            touch(tabs.getChildAt(i));
            assertEquals(i, pages.getCurrentItem());
        }
        touch(main.findViewById(R.id.relSearch));
        // The started search screen is only checked by class here, not opened.
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The drawer: each item opens its screen or dialog.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Hidden items are skipped because touch asserts that its view is shown. Each pass opens
        // the drawer again, since the end of the previous pass closes it.
        for (int i = 0; i < nav.getMenu().size(); i++) {
            if (!nav.getMenu().getItem(i).isVisible()) {
                continue;
            }
            touch(main.findViewById(R.id.ivDrawer));
            assertTrue(drawer.isDrawerOpen(nav));
            // Kept so that a dialog shown by this item can be told apart from one left from
            // earlier.
            Dialog before = ShadowDialog.getLatestDialog();
            // The item is found by its title text, then clickable climbs from that text view,
            // itself included, to the first clickable view, which is the one touched.
            touch(clickable(text(nav, nav.getMenu().getItem(i).getTitle().toString())));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // An item passes if it started a screen, showed a new dialog or a toast exists; the
            // message names the item that failed.
            assertTrue(nav.getMenu().getItem(i).getTitle().toString(),
                    shadowOf(main).getNextStartedActivity() != null || dialog != before || ShadowToast.getLatestToast() != null);
            if (dialog != before) {
                // The dialog's first tappable view must take a touch; the dialog is then dismissed
                // in case that tap left it open.
                touch(tappable(dialog.getWindow().getDecorView()));
                dialog.dismiss();
            }
            drawer.closeDrawers();
            // Idling lets the drawer close before the next item opens it again.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The shop, opened by the host: a brand, its models, a model's covers, a cover, and sign-in from the drawer.
        NavigationMobileCoverActivity home = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        RecyclerView brands = home.findViewById(R.id.rvSliderCat);
        // The brands load from the shop server in the background, so the list has no rows at
        // first.
        waitFor(() -> brands.getChildCount() > 0);
        touch(brands.getChildAt(0));
        // Touching a brand shows a dialog listing its models.
        Dialog models = ShadowDialog.getLatestDialog();
        RecyclerView modelList = models.findViewById(R.id.rvModelList);
        waitFor(() -> modelList.getChildCount() > 0);
        touch(modelList.getChildAt(0));
        // A model row starts the covers screen, built here from its Intent.
        WallPaperCoverActivity covers = open(nextStarted(home));
        // Row 1 of the cover list opens a cover screen, whose add-to-cart button must take a
        // touch.
        touch(openFromRow(covers, covers.findViewById(R.id.rvCoverList), 1).findViewById(R.id.llBtnAddtocart));
        touch(home.findViewById(R.id.imgToolBack));
        // Back on the shop home, the login control starts the sign-up screen, whose register and
        // login controls are touched in turn.
        touch(home.findViewById(R.id.llLogin));
        SignUpCoverActivity login = open(nextStarted(home));
        touch(login.findViewById(R.id.tvBtnReg));
        touch(login.findViewById(R.id.tvBtnLgn));

        // Ringtones, opened by the host: a ringtone's card, its page, and what it can be set as.
        RingtonCategoryActivity ringtones = Robolectric.buildActivity(RingtonCategoryActivity.class).setup().get();
        // Row 1 of the ringtone list opens the ringtone pager; its first page opens the screen
        // whose alarm button is touched.
        Activity tonePager = openFromRow(ringtones, ringtones.findViewById(R.id.list), 1);
        Activity options = openFromRow(tonePager, tonePager.findViewById(R.id.viewpagerRecyclerView), 0);
        touch(options.findViewById(R.id.alarm_btn));
    }

    /** Touches a list's row once the list shows it, and opens the screen that the touch starts. */
    private static Activity openFromRow(Activity screen, RecyclerView list, int row) throws Exception {
        // row is a child index, so more than row children means that child exists. The touch goes
        // to the first tappable view in the row, since the row's root may have no listener of its
        // own.
        waitFor(() -> list.getChildCount() > row);
        touch(tappable(list.getChildAt(row)));
        return open(nextStarted(screen));
    }

    /** The first view in the tree that a tap does something on. */
    private static View tappable(View view) {
        // A view counts only with a click listener and when it and its ancestors are visible. The
        // search is depth-first, parent before children, so a tappable row root wins over its
        // contents; null when nothing in the tree qualifies.
        if (view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds the activity named by the Intent's component, with that Intent, through create, start
     * and resume, then runs the main looper for 500 ms so posted work and short delays finish
     * before views are read. The cast is unchecked: a caller's T that differs from the started
     * class fails with ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static TextView text(View root, String text) {
        // Matches a shown TextView whose text equals the string exactly; the search is depth-first
        // and returns null when none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        // Starts at the view itself and climbs until a clickable view is met.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A finger's tap on the middle of the view, which must show, lie on the screen and take the touch. */
    private static void touch(View view) {
        // Frames are drawn first so that layout, size and position are current before they are
        // checked.
        frames(view.getRootView());
        // Names the view in failure messages: its resource entry name when it has an id, else its
        // class name and content description.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() + " " + view.getContentDescription()
                : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        // The centre is checked on screen: a 100 px wide view at x 300 has its centre at 350,
        // which must lie below the display's widthPixels.
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(name + " is off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < screen.widthPixels && y < screen.heightPixels);
        // The event coordinates are taken again relative to the window, because the events are
        // sent to the root view.
        view.getLocationInWindow(at);
        x = at[0] + view.getWidth() / 2f;
        y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Views inside scrolling containers turn pressed only after a short tap delay, so the
        // looper runs 150 ms before isPressed is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // If another view took the down event, this one is not pressed and the step fails here.
        assertTrue(name + " does not take the touch", view.isPressed());
        // The up event keeps the down's start time and comes 150 ms later, matching the time the
        // looper has advanced.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y, 0));
        // Frames after the up let the click's effects, scrolls and slides settle before the next
        // step.
        frames(window);
    }

    /** The window drawn frame by frame for half a second, as a device does, so that scrolls and slides come to rest. */
    private static void frames(View window) {
        // Math.max(1, ...) keeps the bitmap at least 1 by 1, because a window not yet laid out has
        // zero size and a bitmap cannot be created that small.
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        // 30 frames 16 ms apart make about 480 ms, each frame advancing the looper and then
        // drawing the whole window.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(frame);
        }
    }
}
