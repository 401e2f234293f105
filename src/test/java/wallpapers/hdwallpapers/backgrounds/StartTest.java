/*
 * Checks where the splash leads, depending on the "IsIntro" flag in the default shared
 * preferences. Without the flag the splash starts the intro, skipping the intro starts the main
 * screen and stores the flag as true; with the flag the splash goes straight to the main screen.
 * Each started screen is built from the Intent that nextStarted returns, and providers are started
 * through AppHost before each test.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wallpapers.hdwallpapers.backgrounds.AppHost.nextStarted;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wallpapers.hdwallpapers.backgrounds.intro.IntroActivity;

/**
 * The start: splash, then the intro on a first run and the main screen after it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startProviders() throws Exception {
        // Runs before each test.
        AppHost.startProviders();
    }

    @Test
    public void firstStartGoesThroughIntroToMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intro = nextStarted(splash);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        IntroActivity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        // Skip must both start the main screen and store IsIntro as true, the state the second
        // test sets by hand.
        introActivity.findViewById(R.id.skip).performClick();
        Intent main = nextStarted(introActivity);
        assertEquals(MainBottomNavigationActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(introActivity).getBoolean("IsIntro", false));

        MainBottomNavigationActivity mainActivity = Robolectric.buildActivity(MainBottomNavigationActivity.class, main).setup().get();
        // Idling lets the main screen's fragments and pager adapter finish setting up before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = mainActivity.findViewById(R.id.viewpagerExplore);
        // Six pages, one for each tab touched in SmallPhoneTest.
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(mainActivity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        NavigationView nav = mainActivity.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.nav_item_favourite));
    }

    @Test
    public void laterStartGoesStraightToMainScreen() throws Exception {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(MainBottomNavigationActivity.class.getName(), next.getComponent().getClassName());
    }
}
