/*
 * Robolectric tests for the shop's account jobs: login, OTP sign-up, registration with a photo,
 * forgotten and changed passwords, profile edit, logout, delivery address and feedback. Each test
 * starts the providers and a shop server, and stops the server afterwards. screen() builds
 * SignUpCoverActivity, whose "getFrgm" extra picks the form; shown() reads the fragment in
 * mainLgnFrame. The server replies arrive asynchronously, so results are awaited through
 * AppHost.waitFor on a toast or on the screen finishing. Session state lives in Preferences and
 * carries across steps within a test.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.PhoneAuthProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import wallpapers.hdwallpapers.backgrounds.MobileCover.FeedbackActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.ProfileFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ForgetMobileFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ForgetPswdFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.LoginFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.RegisterFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.ResetPswdFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.ProfileEditActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.ShippingAddressActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;

/** The shop's accounts: each job from its start, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountTest {
    /**
     * Kept so that stop() can shut down the server started for this test.
     */
    private ShopServer shop;

    @Before
    public void start() throws Exception {
        AppHost.startProviders();
        shop = AppHost.startShopServer();
    }

    @After
    public void stop() {
        shop.stop();
    }

    /**
     * Maps the arguments to the screen's extras: fragment goes to "getFrgm", from goes to
     * "mFrgClick", and mobile goes to "MobileNo" with a fixed "+91" country code. The tests use 0
     * for login, 1 for register, 2 for change password, 3 for forgotten-password mobile entry and
     * 4 for OTP.
     */
    private static SignUpCoverActivity screen(int fragment, int from, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpCoverActivity.class)
                .putExtra("getFrgm", fragment).putExtra("mFrgClick", from)
                .putExtra("CountryCode", "+91").putExtra("MobileNo", mobile);
        return Robolectric.buildActivity(SignUpCoverActivity.class, intent).setup().get();
    }

    /**
     * For screens the app starts itself, the intent it fired is built as it is.
     */
    private static SignUpCoverActivity screen(Intent intent) {
        return Robolectric.buildActivity(SignUpCoverActivity.class, intent).setup().get();
    }

    /**
     * The cast is unchecked, so T comes from the caller's assignment. If another fragment is
     * shown, the failure appears there as a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.mainLgnFrame);
    }

    /** Types the code into the OTP screen and taps Verify. */
    private static void verify(Activity otpScreen, String code) {
        ((EditText) otpScreen.findViewById(R.id.edtOtp)).setText(code);
        otpScreen.findViewById(R.id.tvBtnVerify).performClick();
    }

    /**
     * Adds one, wraps at a million and pads to six digits, so the result always differs from the
     * sent code and is still well formed. For example, "999999" becomes "000000" and "004120"
     * becomes "004121".
     */
    private static String otherCode(String code) {
        return String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
    }

    /**
     * Logs in directly through the API and returns the status code. The tests read "201" as
     * accepted and "400" as refused.
     */
    private static String login(String password) throws Exception {
        return APIClient.getClient().doLogin(Shop.EMAIL, password).execute().body().getStatusCode();
    }

    /**
     * Clears only the login flag. The token and profile keys stay until a real logout or a new
     * login replaces them.
     */
    private static void logOut() {
        Preferences.getPrefsHelper().setData("PREF_ISLOGIN", false);
    }

    @Test
    public void loginStoresTheSessionAndShowsTheServersRefusal() throws Exception {
        // Registering creates the server account, and logging out again makes the login screen act
        // as a fresh login.
        int id = Shop.registerAndLogin().getUser().getId();
        logOut();
        // the previous user's cart count, which this user's login replaces
        Preferences.getPrefsHelper().setData("PREF_CART_COUNT", 1);
        SignUpCoverActivity screen = screen(0, 0, null);
        LoginFragment form = shown(screen);
        form.binding.edtEmail.setText(Shop.EMAIL);
        // "short" fails the form's own check, so the error is set at once without a request or a
        // wait.
        form.binding.edtPswd.setText("short");
        form.binding.tvBtnLgn.performClick();
        assertEquals("Please enter valid password", form.binding.edtPswd.getError().toString());

        form.binding.edtPswd.setText("wrong-password");
        form.binding.tvBtnLgn.performClick();
        // A well-formed wrong password reaches the server, whose refusal appears as a toast, and
        // the session stays logged out.
        AppHost.waitFor(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Preferences.getIsLogin());

        form.binding.edtPswd.setText(Shop.PASSWORD);
        // an HTTP error reply (no body) is a failed login: the form stays for another try
        APIClient.baseUrl = shop.imgBase();
        form.binding.tvBtnLgn.performClick();
        AppHost.waitFor(() -> "Failed to Login! Try Again!".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the progress dialog is dismissed and the screen stays open.
        assertFalse(form.processDialog.isShowing());
        assertFalse(screen.isFinishing());

        // APIClient.baseUrl is static, so it is put back before the successful attempt. Otherwise
        // this login and later calls would keep hitting the image base.
        APIClient.baseUrl = shop.apiBase();
        form.binding.tvBtnLgn.performClick();
        AppHost.waitFor(screen::isFinishing);
        assertTrue(Preferences.getIsLogin());
        // A successful login stores the account id, a "Bearer " token and a cart count of 0, which
        // replaces the 1 seeded above.
        assertEquals(id, (int) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0));
        assertTrue(Shop.token().startsWith("Bearer "));
        assertEquals(0, (int) Preferences.getPrefsHelper().getPref("PREF_CART_COUNT", -1));
    }

    @Test
    public void mobileSignUpAcceptsOnlyTheSentCode() throws Exception {
        // Opens the OTP form straight away for sign-up with mobile number 9123456780. The code it
        // sends is then read back from PhoneAuthProvider.lastSentCode.
        SignUpCoverActivity otp = screen(4, 1, "9123456780");
        String code = PhoneAuthProvider.lastSentCode();
        assertNotNull(code);
        // A six-digit code that differs from the sent one is refused with a toast, and no session
        // is created.
        verify(otp, otherCode(code));
        AppHost.waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Preferences.getIsLogin());

        verify(otp, code);
        AppHost.waitFor(otp::isFinishing);
        assertTrue(Preferences.getIsLogin());
        // Verifying the sent code logs the user in and stores the verified number as the mobile
        // number.
        assertEquals("9123456780", Preferences.getPrefsHelper().getPref("PREF_MOBILE_NO", ""));
    }

    @Test
    public void registerWithAPhotoLogsTheUserIn() throws Exception {
        SignUpCoverActivity screen = screen(1, 0, "");
        RegisterFragment form = shown(screen);
        form.binding.edtUserName.setText("Ravi Kumar");
        // an address with capitals and a subdomain
        form.binding.edtUserEmail.setText("Ravi.Kumar@mail.example.co.in");
        form.binding.edtUserMobile.setText("9988776655");
        form.binding.edtUserPswd.setText("password1");
        form.binding.edtUserConfirmPswd.setText("password1");
        // Hands the form a picked-photo result under request code 1000, as the image picker would.
        form.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Shop.photo("cover_sunset"))));
        form.binding.tvBtnRegister.performClick();
        AppHost.waitFor(screen::isFinishing);
        assertTrue(Preferences.getIsLogin());
        int id = Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);
        // The server stores the registration photo under uploads/user_<id>.png, so a 200 for that
        // URL shows the photo was uploaded.
        Request photo = new Request.Builder().url(APIClient.imgBase + "uploads/user_" + id + ".png").build();
        assertEquals(200, new OkHttpClient().newCall(photo).execute().code());

        // the same address signs in on the login screen
        logOut();
        SignUpCoverActivity loginScreen = screen(0, 0, null);
        LoginFragment login = shown(loginScreen);
        // Login accepts the mixed-case address used at registration.
        login.binding.edtEmail.setText("Ravi.Kumar@mail.example.co.in");
        login.binding.edtPswd.setText("password1");
        login.binding.tvBtnLgn.performClick();
        AppHost.waitFor(loginScreen::isFinishing);
        assertTrue(Preferences.getIsLogin());
    }

    @Test
    public void forgotPasswordResetsItAfterTheMobileIsVerified() throws Exception {
        Shop.registerAndLogin();
        logOut();
        // Three screens are chained. Send OTP starts the OTP screen, verifying there starts the
        // reset screen, and each is built from the intent its predecessor started.
        SignUpCoverActivity mobileScreen = screen(3, 0, "");
        ForgetMobileFragment mobile = shown(mobileScreen);
        mobile.binding.edtUserMobile.setText(Shop.MOBILE);
        mobile.binding.tvBtnSendOtp.performClick();
        SignUpCoverActivity otp = screen(AppHost.nextStarted(mobileScreen));
        verify(otp, PhoneAuthProvider.lastSentCode());
        SignUpCoverActivity reset = screen(AppHost.nextStarted(otp));
        ForgetPswdFragment form = shown(reset);
        form.binding.edtUserPswd.setText("newsecret9");
        form.binding.edtUserConfirmPswd.setText("newsecret9");
        form.binding.tvBtnChngePswd.performClick();
        AppHost.waitFor(reset::isFinishing);
        // The new password now logs in ("201") and the old one is refused ("400").
        assertEquals("201", login("newsecret9"));
        assertEquals("400", login(Shop.PASSWORD));
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheLength() throws Exception {
        Shop.registerAndLogin();
        SignUpCoverActivity screen = screen(2, 0, "");
        ResetPswdFragment form = shown(screen);
        form.binding.edtOldPswd.setText("not-my-password");
        // "1234567" has 7 characters, one short of 8, so the length check fails locally before the
        // old password is sent.
        form.binding.edtNewPswd.setText("1234567");
        form.binding.tvBtnChngePswd.performClick();
        assertEquals("Password must be at least 8 characters", form.binding.edtNewPswd.getError().toString());

        form.binding.edtNewPswd.setText("changed12");
        form.binding.tvBtnChngePswd.performClick();
        // A new password of valid length goes to the server, which refuses the wrong old password.
        AppHost.waitFor(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));

        form.binding.edtOldPswd.setText(Shop.PASSWORD);
        form.binding.tvBtnChngePswd.performClick();
        AppHost.waitFor(screen::isFinishing);
        assertEquals("201", login("changed12"));
    }

    /**
     * The account fragment is placed asynchronously, so this waits until the
     * ProfileFragment.framID container holds a MyAccountFragment.
     */
    private static MyAccountFragment account(NavigationMobileCoverActivity home) throws InterruptedException {
        AppHost.waitFor(() -> home.getSupportFragmentManager().findFragmentById(ProfileFragment.framID) instanceof MyAccountFragment);
        return (MyAccountFragment) home.getSupportFragmentManager().findFragmentById(ProfileFragment.framID);
    }

    @Test
    public void accountEditsTheProfileAndLogoutClearsTheSession() throws Exception {
        Shop.registerAndLogin();
        // Seeds cart data so that the test can check logout removes it.
        Preferences.getPrefsHelper().setData(Preferences.PREF_CART_DATA, "[{\"cart_id\":6}]");
        NavigationMobileCoverActivity home = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        MyAccountFragment account = account(home);
        assertEquals("Asha Rao", account.binding.tvUserName.getText().toString());

        account.binding.imgAcProfile.performClick();
        // Tapping the profile image starts ProfileEditActivity, which is built from that intent.
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class, AppHost.nextStarted(home)).setup().get();
        edit.binding.edtUserName.setText("Asha R");
        edit.binding.edtUserEmail.setText("Asha.Rao@mail.example.co.in");
        edit.binding.tvBtnUpdate.performClick();
        AppHost.waitFor(edit::isFinishing);
        // After the update, the new name and email are kept in Preferences.
        assertEquals("Asha R", Preferences.getPrefsHelper().getPref(Preferences.PREF_FULL_NAME, ""));
        assertEquals("Asha.Rao@mail.example.co.in", Preferences.getPrefsHelper().getPref(Preferences.PREF_EMAIL, ""));

        account.binding.imgAcLogout.performClick();
        // Logout goes through a confirmation dialog, and the tap on its button is what clears the
        // session.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnLogout).performClick();
        assertFalse(Preferences.getIsLogin());
        assertEquals("", Shop.token());
        // Logout writes 0 for the customer id and "" for the name, since the sentinel defaults are
        // not returned. The cart data key is removed outright, so its default "-" comes back.
        assertEquals(0, (int) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", -1));
        assertEquals("", Preferences.getPrefsHelper().getPref(Preferences.PREF_FULL_NAME, "?"));
        assertEquals("-", Preferences.getPrefsHelper().getPref(Preferences.PREF_CART_DATA, "-"));
        // The logged-out account view shows llMobileMain again.
        assertEquals(View.VISIBLE, account.binding.llMobileMain.getVisibility());
    }

    @Test
    public void deliveryAddressIsSavedAndFeedbackIsSent() throws Exception {
        Shop.registerAndLogin();
        NavigationMobileCoverActivity home = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        account(home).binding.imgAcDelivryTrk.performClick();
        ShippingAddressActivity address = Robolectric.buildActivity(ShippingAddressActivity.class, AppHost.nextStarted(home)).setup().get();
        // Submitting with an empty address sets a field error instead of sending anything.
        address.binding.tvBtnSubmit.performClick();
        assertNotNull(address.binding.edtAddrs.getError());
        address.binding.edtAddrs.setText("12 Lake Road");
        address.binding.edtUserCity.setText("Pune");
        address.binding.edtUserState.setText("Maharashtra");
        address.binding.edtUserPincode.setText("411001");
        address.binding.tvBtnSubmit.performClick();
        AppHost.waitFor(address::isFinishing);
        assertEquals("12 Lake Road", Preferences.getPrefsHelper().getPref(Preferences.PREF_ADDRESS, ""));
        assertEquals("411001", Preferences.getPrefsHelper().getPref(Preferences.PREF_PIN_CODE, ""));

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.binding.edtFeedback.setText("Lovely covers");
        feedback.binding.tvBtnSubmit.performClick();
        AppHost.waitFor(feedback::isFinishing);
        // The server recorded the feedback message that was sent.
        assertEquals("Lovely covers", shop.feedback().get(0).get("message").getAsString());
    }
}
