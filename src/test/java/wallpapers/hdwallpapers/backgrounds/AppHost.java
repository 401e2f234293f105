package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;
import shopserver.ShopServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;

/**
 * The host's part of the start command (not a test; run by `mvn test -Pstart`): starts the
 * content server and shop server stand-ins and points the app at them, starts the launcher
 * activity, follows each activity it starts and prints what each screen shows. Where a screen
 * waits for the user (the intro), it taps Skip as a user would; then it opens the shop's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /**
     * The host creates the content providers the manifest declares (the Facebook SDK starts from
     * one), gives the device its id, and runs view animations as a device does, frame by frame when drawn, so that the
     * Double tab's endless hint animation does not keep the looper busy.
     */
    static void startProviders() throws Exception {
        ShadowView.setUseRealViewAnimations(true);
        // The host runs on Android's terms: Retrofit hands its callbacks to the main thread only on "Dalvik".
        System.setProperty("java.vm.name", "Dalvik");
        // A device has an id; the splash registers the user under it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /**
     * Robolectric keeps the app's classes, and so their static fields, from one test to the next,
     * where a device starts a new process. The app's process-wide singletons and the screens and
     * listeners it keeps in static fields are dropped here, so that each test starts as a fresh
     * process. HostApplication calls this before the application starts.
     */
    static void freshProcess() throws Exception {
        // No activity of the last test is alive in a new process: AppCompat must not recreate
        // them when a night-mode change comes.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        String[][] statics = {
                {"DataBase.SettingStore", "store"}, {"Controller.UserInfoManager", "sInstance"},
                {"notifier.NotifierFactory", "sInstance"}, {"db.DatabaseClient", "mInstance"},
                {"PermissonDialog", "dialog"}, {"MainBottomNavigationActivity", "Instance"},
                {"MainBottomNavigationActivity", "proActivity"}, {"MobileCover.Retro.APIClient", "retrofit"},
                {"MobileCover.Fragment.CartFragment", "binding"}, {"MobileCover.Fragment.CartFragment", "Cartactivity"},
                {"MobileCover.Fragment.OrderFragment", "binding"}, {"MobileCover.Fragment.OrderFragment", "Orderactivity"},
                {"MobileCover.Fragment.ProfileFragment", "binding"}, {"MobileCover.Fragment.MyAccountFragment", "AconCartData"},
                {"MobileCover.NavigationMobileCoverActivity", "NavonCartData"}, {"MobileCover.NavigationMobileCoverActivity", "titleText"},
                {"WallpaperApplication", "sharedPreferences"}};
        for (String[] field : statics) {
            Field f = Class.forName("wallpapers.hdwallpapers.backgrounds." + field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Starts the content server stand-in, points the app at it and starts the providers. */
    static ContentServer startContentServer() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/contentserver"));
        String url = server.start();
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setDomain(url);
        SettingStore.getInstance(RuntimeEnvironment.getApplication()).setDomainImage(url);
        startProviders();
        return server;
    }

    /** Runs the main looper, its clock moving on, until the condition holds, or fails after 15 s. */
    /**
     * The row at a position of a list: the list is scrolled to it and laid out, as a device's next
     * frame would, since the host draws no frames by itself.
     */
    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** Waits until the activity has started another one, and returns its intent. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A later start: the splash (settings from the server), then the main screen it opens. */
    static ActivityController<MainBottomNavigationActivity> launchMain() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsIntro", true).commit();
        Intent main = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(MainBottomNavigationActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainBottomNavigationActivity.class, main).setup();
    }

    static MainBottomNavigationActivity startMain() throws Exception {
        return launchMain().get();
    }

    /** Starts the shop server stand-in and points the shop's APIClient at it. */
    static ShopServer startShopServer() throws Exception {
        ShopServer shop = new ShopServer(Paths.get("stubs/shopserver"));
        APIClient.baseUrl = shop.apiBase();
        APIClient.imgBase = shop.imgBase();
        return shop;
    }

    @Test
    public void run() throws Exception {
        ContentServer server = startContentServer();
        System.out.println("content server: " + SettingStore.getInstance(RuntimeEnvironment.getApplication()).getDomain());
        try {
            runScreens();
        } finally {
            server.stop();
        }
    }

    private void runScreens() throws Exception {
        ShopServer shop = startShopServer();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 0; intent != null && screen < 6; screen++) {
            Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screenClass, intent).setup().get();
            intent = next(activity);
            print(activity);
            View skip = activity.findViewById(activity.getResources().getIdentifier("skip", "id", activity.getPackageName()));
            if (intent == null && skip != null && skip.isShown()) {
                System.out.println("   (host taps Skip)");
                skip.performClick();
                intent = next(activity);
            }
        }
        // The shop is reached through its own screen, which the host opens as the manifest declares it.
        Activity shopHome = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        next(shopHome);
        print(shopHome);
        shop.stop();
    }

    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "   ");
    }

    private static void print(View view, String indent) {
        if (view instanceof NavigationView) {
            Menu menu = ((NavigationView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    System.out.println(indent + "[drawer] " + menu.getItem(i).getTitle());
                }
            }
        }
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
