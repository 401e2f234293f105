package wallpapers.hdwallpapers.backgrounds;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;

/** Test helpers: wait on the main looper, and a registered, logged-in shop user. */
final class Shop {
    static final String EMAIL = "asha@example.com";
    static final String PASSWORD = "secret123";
    static final String MOBILE = "9876543210";

    private Shop() {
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
        Preferences.getPrefsHelper().setData("PREF_EMAIL", user.getUser().getEmail());
        Preferences.getPrefsHelper().setData("PREF_MOBILE_NO", user.getUser().getMobileNo());
        Preferences.getPrefsHelper().setData("PREF_CUSTOMER_ID", user.getUser().getId());
        Preferences.getPrefsHelper().setData("PREF_CART_COUNT", 0);
        return user;
    }

    /** A PNG in the app's files, as a picked photo would be. */
    static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        Files.copy(Paths.get("stubs/shopserver/images/" + name + ".png"), file.toPath());
        return file;
    }

    /** The first catalogue cover the server lists for a phone model (Apple: 1, iPhone 13: 11), after its photo cover. */
    static MobileWallpaper.Datum cover(int catId, int modelId) throws Exception {
        return APIClient.getClient().doGetMobileWallpaper(String.valueOf(catId), String.valueOf(modelId), "")
                .execute().body().getData().get(1);
    }

    static String token() {
        return Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", "");
    }

    static String customerId() {
        return String.valueOf((int) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0));
    }

    /** Puts a cover in the logged-in user's cart on the server, as another device would. */
    static Cart addToCart(int productId, int quantity, String image) throws Exception {
        RequestBody png = RequestBody.create(photo(image), MediaType.parse("image/*"));
        return APIClient.getClient().doAddToCart(token(), text(customerId()), text(String.valueOf(productId)),
                text(String.valueOf(quantity)), MultipartBody.Part.createFormData("image", "c.png", png),
                MultipartBody.Part.createFormData("mockup_image", "m.png", png)).execute().body();
    }
}
