/*
 * Runs the main screen under Robolectric with a static list of purchases that BillingClient
 * reports, then checks what the content server recorded, what SettingStore holds and whether the
 * pro menu entries are still shown. Each test starts a fresh content server first and, afterwards,
 * clears BillingClient.testPurchases before stopping the server. Because the start-up subscription
 * check and the purchase upload finish on their own schedule, the tests poll server request counts
 * with waitFor before asserting.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wallpapers.hdwallpapers.backgrounds.AppHost.startMain;
import static wallpapers.hdwallpapers.backgrounds.AppHost.waitFor;

import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import contentserver.ContentServer;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * Pro: the subscription check at start and the purchase from the pro dialog, against the billing
 * stand-in (unpaid unless a test adds a purchase) and the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startContentServer();
    }

    @After
    public void stopServer() {
        // testPurchases is static and outlives the test, so a purchase left here would make the
        // next test start as a subscriber.
        BillingClient.testPurchases.clear();
        server.stop();
    }

    /**
     * The purchase is built from its JSON and a signature; the drawer test expects its orderId to
     * reach the server.
     */
    private static Purchase testPurchase() throws Exception {
        return new Purchase("{\"orderId\":\"GPA.7\",\"productId\":\"1818\",\"purchaseToken\":\"token-7\","
                + "\"purchaseState\":0,\"purchaseTime\":1700000000000,\"acknowledged\":false}", "signature");
    }

    private static Button buyButton(MainBottomNavigationActivity main) {
        // The pro dialog is looked up by its class name as tag, so the looper must have run its
        // transaction first, or pro is null and the cast chain throws.
        ProActivity pro = (ProActivity) main.getSupportFragmentManager().findFragmentByTag(ProActivity.class.getName());
        ViewGroup root = (ViewGroup) pro.getView();
        // The buy button is taken to be the last child of the dialog's root view, so reordering
        // that layout breaks this lookup.
        return (Button) root.getChildAt(root.getChildCount() - 1);
    }

    private static boolean proEntriesShown(MainBottomNavigationActivity main) {
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        Menu toolbar = ((Toolbar) main.findViewById(R.id.app_bar)).getMenu();
        // True only when both the drawer's pro entry and the toolbar's ad action are visible.
        return drawer.findItem(R.id.nav_pro).isVisible() && toolbar.findItem(R.id.action_ad).isVisible();
    }

    @Test
    public void buyingProFromTheDrawerWithATestPurchaseTurnsProOn() throws Exception {
        MainBottomNavigationActivity main = startMain();
        SettingStore store = SettingStore.getInstance(main);
        // Exactly one in_app_no.php request means the start-up check finished and found no
        // subscription, so the menus are settled.
        waitFor(() -> server.requests("in_app_no.php") == 1);
        assertTrue(proEntriesShown(main));

        BillingClient.testPurchases.add(testPurchase());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_pro, 0);
        // Idling commits the dialog's fragment transaction so buyButton can find it.
        shadowOf(Looper.getMainLooper()).idle();
        buyButton(main).performClick();

        // The purchase reaches the server off the main thread, so the test polls until the server
        // has an entry for this user.
        waitFor(() -> server.purchase(store.getUserID()) != null);
        assertEquals("GPA.7", server.purchase(store.getUserID()));
        assertTrue(store.getIsPro());
        // A successful purchase also closes the pro dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ProActivity.class.getName()));
        // Event 8 removes the ads and the pro entries two seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_pro).isVisible());
        assertFalse(((Toolbar) main.findViewById(R.id.app_bar)).getMenu().findItem(R.id.action_ad).isVisible());
    }

    @Test
    public void unpaidStaysUnpaid() throws Exception {
        MainBottomNavigationActivity main = startMain();
        SettingStore store = SettingStore.getInstance(main);
        waitFor(() -> server.requests("in_app_no.php") == 1);

        ((Toolbar) main.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(R.id.action_ad, 0);
        shadowOf(Looper.getMainLooper()).idle();
        buyButton(main).performClick();
        // Three seconds is the same wait the paid test needs before the entries go, so the
        // unchanged menus show that nothing was removed later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("Billing is not available.", ShadowToast.getTextOfLatestToast());
        assertFalse(store.getIsPro());
        assertTrue(proEntriesShown(main));
        // Nothing is uploaded when billing fails.
        assertEquals(0, server.requests("add_in_app_purchase.php"));
    }

    @Test
    public void subscriptionFoundAtStartTurnsProOn() throws Exception {
        // The purchase must be listed before startMain so that the start-up check sees it.
        BillingClient.testPurchases.add(testPurchase());
        MainBottomNavigationActivity main = startMain();
        SettingStore store = SettingStore.getInstance(main);

        waitFor(() -> server.purchase(store.getUserID()) != null);
        assertEquals("123", server.purchase(store.getUserID()));
        // When a subscription is found, the no-purchase report is never sent.
        assertEquals(0, server.requests("in_app_no.php"));
        assertTrue(store.getIsPro());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(proEntriesShown(main));

        // The subscription is gone at the next start: pro is off again.
        BillingClient.testPurchases.clear();
        // The second start shares the SettingStore instance held in store, and this test had no
        // in_app_no.php request yet, so the first one marks the end of the new check.
        startMain();
        waitFor(() -> server.requests("in_app_no.php") == 1);
        assertFalse(store.getIsPro());
    }
}
