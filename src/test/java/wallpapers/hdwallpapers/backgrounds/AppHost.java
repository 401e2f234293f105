package wallpapers.hdwallpapers.backgrounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

import java.io.File;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * The host's part of the start command (not a test; run by `mvn test -Pstart`): starts the
 * content server stand-in and points the app at it, starts the launcher activity, follows each activity it starts and prints what each screen shows. Where a
 * screen waits for the user (the intro), it taps Skip as a user would.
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
        // A device has an id; the splash registers the user under it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "host-device");
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    @Test
    public void run() throws Exception {
        ContentServer server = new ContentServer(new File("stubs/contentserver"));
        String url = server.start();
        System.out.println("content server: " + url);
        try {
            SettingStore.getInstance(RuntimeEnvironment.getApplication()).setDomain(url);
            SettingStore.getInstance(RuntimeEnvironment.getApplication()).setDomainImage(url);
            runScreens();
        } finally {
            server.stop();
        }
    }

    private void runScreens() throws Exception {
        startProviders();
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
