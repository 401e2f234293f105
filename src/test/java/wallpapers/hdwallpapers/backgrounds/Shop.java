package wallpapers.hdwallpapers.backgrounds;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Test helpers: wait on the main looper, and a registered, logged-in shop user. */
final class Shop {
    static final String EMAIL = "asha@example.com";
    static final String PASSWORD = "secret123";
    static final String MOBILE = "9876543210";

    private Shop() {
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /** Registers the test user on the server and stores the session as the app's login does. */
    static RegisterUser registerAndLogin() throws Exception {
        RegisterUser user = APIClient.getClient().doRegister(text("Asha Rao"), text(EMAIL), text("91"), text(MOBILE),
                text(PASSWORD), text(PASSWORD), null).execute().body();
        Preferences.getPrefsHelper().setData("PREF_ISLOGIN", Boolean.TRUE);
        Preferences.getPrefsHelper().setData("PREF_USER_TOKEN", user.getToken());
        Preferences.getPrefsHelper().setData("PREF_FULL_NAME", user.getUser().getFullName());
        Preferences.getPrefsHelper().setData("PREF_MOBILE_NO", user.getUser().getMobileNo());
        Preferences.getPrefsHelper().setData("PREF_CUSTOMER_ID", user.getUser().getId());
        Preferences.getPrefsHelper().setData("PREF_CART_COUNT", 0);
        return user;
    }
}
