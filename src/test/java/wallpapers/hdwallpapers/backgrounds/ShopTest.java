/*
 * Robolectric tests for the cover shop: brand and model browsing, paged cover lists, cover detail,
 * custom photo covers, the cart, checkout with payment, and order history. Each test starts the
 * providers and a shop server. Afterwards Glide is torn down, the test payment id is reset and the
 * server is stopped, so static state does not reach the next test. shopScreen opens
 * SignUpCoverActivity on a numbered fragment, with 6 for the cart and 7 for orders. Shop is used
 * to register and to fill the cart directly on the server. Async loads are awaited through
 * AppHost.waitFor.
 */
package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payment.PaymentCheckout;
import shopserver.ShopServer;
import wallpapers.hdwallpapers.backgrounds.MobileCover.BuyNowActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CancelPaymentActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CoverDetailActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CoverPreviewActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CusttomCoverImageAddActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.CartFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.OrderFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CheckOut;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.WallPaperCoverActivity;

/** The cover shop: each job from its start, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private ShopServer shop;

    @Before
    public void start() throws Exception {
        AppHost.startProviders();
        shop = AppHost.startShopServer();
    }

    @After
    public void stop() {
        // Glide holds a process-wide instance, and tearing it down stops image loads from one test
        // reaching the next.
        Glide.tearDown();
        // Null is the default that makes a payment attempt end on the cancel screen, as the
        // checkout test relies on.
        PaymentCheckout.testPaymentId = null;
        shop.stop();
    }

    /**
     * The int picks which fragment SignUpCoverActivity shows; these tests use 6 for the cart and 7
     * for order history.
     */
    private static Intent shopScreen(int fragment) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SignUpCoverActivity.class);
        return intent.putExtra("getFrgm", fragment);
    }

    /**
     * Category 1 and model 11 match the cover that Shop.cover(1, 11) fetches.
     */
    private static Intent detail(MobileWallpaper.Datum cover) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CoverDetailActivity.class)
                .putExtra("CoverDetail", cover).putExtra("CatId", 1).putExtra("SubCatId", 11);
    }

    /**
     * AppHost.row yields the view bound at that position, and clicking it acts as a tap on the
     * row.
     */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        AppHost.row(list, position).performClick();
    }

    @Test
    public void shopHomeShowsBrandsAndStoresThePaymentKey() throws Exception {
        NavigationMobileCoverActivity home = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        RecyclerView brands = home.findViewById(R.id.rvSliderCat);
        AppHost.waitFor(() -> brands.getVisibility() == View.VISIBLE);
        // The server lists three brands on the home screen.
        assertEquals(3, brands.getAdapter().getItemCount());
        // The home screen fetches the settings and stores the payment key in Preferences.
        assertEquals("rzp_test_placeholder", Preferences.getPrefsHelper().getPref(Preferences.PREF_REZORPAY_ID, ""));
        // With no login, the cart badge shows 0.
        assertEquals("0", home.binding.llTool.tvCartCount.getText().toString());
    }

    @Test
    public void aChosenModelListsAllItsCoversPageByPage() throws Exception {
        NavigationMobileCoverActivity home = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        RecyclerView brands = home.findViewById(R.id.rvSliderCat);
        AppHost.waitFor(() -> brands.getVisibility() == View.VISIBLE);
        // The first brand opens a dialog of its models, and the first model starts the cover list
        // for category 1, model 11.
        tapRow(brands, 0);
        Dialog models = ShadowDialog.getLatestDialog();
        tapRow(models.findViewById(R.id.rvModelList), 0);
        Intent list = AppHost.nextStarted(home);
        assertEquals(1, list.getIntExtra("CatId", 0));
        assertEquals(11, list.getIntExtra("SubCatId", 0));

        WallPaperCoverActivity covers = Robolectric.buildActivity(WallPaperCoverActivity.class, list).setup().get();
        AppHost.waitFor(() -> covers.adapter.items.size() > 0);
        // Scrolled down to the loading row of the first page (4 covers), which asks for the next page.
        AppHost.row(covers.binding.rvCoverList, covers.adapter.getItemCount() - 1);
        // Only real covers are counted: entries that are null or have no id are left out. The
        // total reaches 7 once the second page has arrived.
        AppHost.waitFor(() -> covers.adapter.items.stream().filter(cover -> cover != null && cover.getId() != null).count() == 7);
        // Scrolled to the end again: the empty next page ends the list on a cover, not the loading row.
        AppHost.row(covers.binding.rvCoverList, covers.adapter.getItemCount() - 1);
        // Polls until the last row's view type is 2.
        AppHost.waitFor(() -> covers.adapter.getItemViewType(covers.adapter.getItemCount() - 1) == 2);
        // after the add-image cell, the first catalogue cover opens its detail
        tapRow(covers.binding.rvCoverList, 1);
        // Position 0 is the add-image cell, so position 1 is the first catalogue cover.
        assertEquals("Blue Waves", ((MobileWallpaper.Datum) AppHost.nextStarted(covers).getSerializableExtra("CoverDetail")).getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void coverDetailShowsSimilarCoversAndQuantity() throws Exception {
        CoverDetailActivity detail = Robolectric.buildActivity(CoverDetailActivity.class, detail(Shop.cover(1, 11))).setup().get();
        AppHost.waitFor(() -> detail.binding.rvProduct.getVisibility() == View.VISIBLE);
        // The detail shows five similar covers.
        assertEquals(5, detail.binding.rvProduct.getAdapter().getItemCount());
        assertEquals("Blue Waves iPhone 13", detail.binding.txtMblCoverName.getText().toString());
        detail.binding.imgAddItem.performClick();
        detail.binding.imgAddItem.performClick();
        // Two taps on add take the quantity from 1 to 3.
        assertEquals("3", detail.binding.tvCoverQuntity.getText().toString());
        for (int i = 0; i < 4; i++) {
            detail.binding.imgRemoveItem.performClick();
        }
        // Four taps on remove from 3 stop at 1: the quantity does not drop below one.
        assertEquals("1", detail.binding.tvCoverQuntity.getText().toString());
        // coverImagePath is read only after mockupImagePath is set.
        AppHost.waitFor(() -> detail.mockupImagePath != null);
        // The saved print image is the drawn cover, not the empty frame around it.
        Bitmap print = BitmapFactory.decodeFile(detail.coverImagePath);
        // A centre pixel with alpha 255 is fully opaque, which shows that drawn content sits
        // there.
        assertEquals(255, Color.alpha(print.getPixel(print.getWidth() / 2, print.getHeight() / 2)));
    }

    @Test
    public void customPhotoCoverIsCroppedToPrintSizeAndPreviewed() throws Exception {
        // the add-image cell leads a model's cover list
        Intent list = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WallPaperCoverActivity.class)
                .putExtra("CatId", 1).putExtra("SubCatId", 11);
        WallPaperCoverActivity covers = Robolectric.buildActivity(WallPaperCoverActivity.class, list).setup().get();
        AppHost.waitFor(() -> covers.adapter.items.size() > 0);
        tapRow(covers.binding.rvCoverList, 0);
        Intent start = AppHost.nextStarted(covers);
        assertEquals(CusttomCoverImageAddActivity.class.getName(), start.getComponent().getClassName());
        CusttomCoverImageAddActivity custom = Robolectric.buildActivity(CusttomCoverImageAddActivity.class, start).setup().get();
        custom.binding.tvBtnDn.performClick();
        // Pressing done without a photo only shows a toast.
        assertEquals("Please add a photo", ShadowToast.getTextOfLatestToast());

        // Delivers a picked photo under request code 1000, as the gallery would.
        custom.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Shop.photo("cover_rose"))));
        custom.binding.tvBtnDn.performClick();
        // The picked photo is cropped to the fixed print size of 846 × 1734.
        assertEquals(846, CusttomCoverImageAddActivity.mCover.getWidth());
        assertEquals(1734, CusttomCoverImageAddActivity.mCover.getHeight());
        Intent preview = AppHost.nextStarted(custom);
        assertEquals(CoverPreviewActivity.class.getName(), preview.getComponent().getClassName());
        CoverPreviewActivity previewActivity = Robolectric.buildActivity(CoverPreviewActivity.class, preview).setup().get();
        // The preview is complete once its cover image has been saved.
        AppHost.waitFor(() -> previewActivity.coverImagePath != null);
        // the custom cover is sold as the model's own photo cover
        assertEquals("Your Photo iPhone 13", previewActivity.binding.txtMblCoverName.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addToCartCountsOnceAndMergesTheSameCover() throws Exception {
        Shop.registerAndLogin();
        CoverDetailActivity detail = Robolectric.buildActivity(CoverDetailActivity.class, detail(Shop.cover(1, 11))).setup().get();
        AppHost.waitFor(() -> detail.mockupImagePath != null);
        // The main cover's print bytes are captured before a similar cover is opened, for the
        // check at the end.
        byte[] print = Files.readAllBytes(Paths.get(detail.coverImagePath));
        // a similar cover opened on top and left again keeps its print to itself
        AppHost.waitFor(() -> detail.binding.rvProduct.getVisibility() == View.VISIBLE);
        tapRow(detail.binding.rvProduct, 1);
        CoverDetailActivity similar = Robolectric.buildActivity(CoverDetailActivity.class, AppHost.nextStarted(detail)).setup().get();
        AppHost.waitFor(() -> similar.mockupImagePath != null);
        similar.finish();
        detail.binding.llBtnAddtocart.performClick();
        AppHost.waitFor(() -> "Cover added to cart".equals(ShadowToast.getTextOfLatestToast()));
        // The first add raises the cart badge to 1.
        assertEquals("1", detail.binding.llTool.tvCartCount.getText().toString());

        detail.binding.llBtnAddtocart.performClick();
        AppHost.waitFor(() -> "Cover already exists in cart".equals(ShadowToast.getTextOfLatestToast()));
        // The second add of the same cover does not add another entry: the count stays at 1 and
        // the server's quantity becomes 2.
        assertEquals(1, Preferences.getTotalCount());
        Cart.Datum item = APIClient.getClient().doGetCartHis(Shop.token(), Shop.customerId()).execute().body().getData().get(0);
        assertEquals(2, (int) item.getQuantity());
        // The image uploaded to the cart is the main cover's print, not the print from the similar
        // cover opened in between.
        assertArrayEquals(print, new OkHttpClient().newCall(new Request.Builder().url(APIClient.imgBase + item.getImage()).build())
                .execute().body().bytes());
    }

    @Test
    public void addToCartLoggedOutOpensTheLogin() throws Exception {
        CoverDetailActivity detail = Robolectric.buildActivity(CoverDetailActivity.class, detail(Shop.cover(1, 11))).setup().get();
        detail.binding.llBtnAddtocart.performClick();
        Intent login = AppHost.nextStarted(detail);
        // Without a login, adding to the cart opens the login form, fragment 0.
        assertEquals(0, login.getIntExtra("getFrgm", -1));
    }

    @Test
    public void cartShowsItemsAndRemovingOneUpdatesCountAndTotal() throws Exception {
        Shop.registerAndLogin();
        // Product 11 costs 299 each (see checkoutRules). 997 − 299 = 698 is left for two of
        // product 21, which makes 349 each.
        Shop.addToCart(11, 1, "cover_waves");
        Shop.addToCart(21, 2, "cover_forest");
        SignUpCoverActivity cartScreen = Robolectric.buildActivity(SignUpCoverActivity.class, shopScreen(6)).setup().get();
        AppHost.waitFor(() -> CartFragment.binding.rvCarthis.getVisibility() == View.VISIBLE);
        assertEquals(2, CartFragment.binding.rvCarthis.getAdapter().getItemCount());
        // CartFragment.binding is static and refers to the most recently bound cart fragment.
        assertEquals("INR 997", CartFragment.binding.txtPayAmount.getText().toString());

        AppHost.row(CartFragment.binding.rvCarthis, 0).findViewById(R.id.imgDeleteItem).performClick();
        AppHost.waitFor(() -> Preferences.getTotalCount() == 1);
        // Deleting row 0 removes 299, so row 0 holds product 11, and 997 becomes 698.
        assertEquals("INR 698", CartFragment.binding.txtPayAmount.getText().toString());
        assertEquals(1, CartFragment.binding.rvCarthis.getAdapter().getItemCount());

        // checkout goes on with the row that is left
        CartFragment.binding.tvBtnCheckOut.performClick();
        // Checkout passes the remaining total of 698 on to the next screen.
        assertEquals(698, AppHost.nextStarted(cartScreen).getIntExtra("TotalAmt", 0));

        // emptied on another device: a pull to refresh shows the empty cart, and so does the next visit
        int cartId = APIClient.getClient().doGetCartHis(Shop.token(), Shop.customerId()).execute().body().getData().get(0).getId();
        APIClient.getClient().doRemoveCartItem(Shop.token(), String.valueOf(cartId), Shop.customerId()).execute();
        // Reloads the cart from the server, as a pull to refresh would.
        CartFragment.loadCartHisFrom((CartFragment) cartScreen.getSupportFragmentManager().findFragmentById(R.id.mainLgnFrame));
        AppHost.waitFor(() -> CartFragment.binding.txtNoData.getVisibility() == View.VISIBLE);
        // The empty reply also resets the stored cart count to 0.
        assertEquals(0, Preferences.getTotalCount());
        Robolectric.buildActivity(SignUpCoverActivity.class, shopScreen(6)).setup();
        // A new cart screen is built, and the check waits until loading has finished.
        AppHost.waitFor(() -> CartFragment.binding.mLoadProgress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, CartFragment.binding.txtNoData.getVisibility());
    }

    @Test
    public void checkoutPaysBeforeTheOrderIsPlaced() throws Exception {
        Shop.registerAndLogin();
        Preferences.getPrefsHelper().setData(Preferences.PREF_ADDRESS, "12 Lake Road");
        // Stores the payment key from the server's settings, as the home screen would.
        Preferences.getPrefsHelper().setData(Preferences.PREF_REZORPAY_ID,
                APIClient.getClient().doSetting().execute().body().getData().getRazorpayKey());
        Shop.addToCart(11, 2, "cover_waves");
        SignUpCoverActivity cartScreen = Robolectric.buildActivity(SignUpCoverActivity.class, shopScreen(6)).setup().get();
        AppHost.waitFor(() -> CartFragment.binding.tvBtnCheckOut.getVisibility() == View.VISIBLE);
        CartFragment.binding.tvBtnCheckOut.performClick();
        Intent buy = AppHost.nextStarted(cartScreen);
        // 2 × 299 = 598. GST at 18 % is 107.64, rounded to 108. Delivery is 50 because the total
        // is below the free threshold. The sum is 598 + 108 + 50 = 756.
        assertEquals(598, buy.getIntExtra("TotalAmt", 0));
        assertEquals(108, buy.getIntExtra("GstCharge", 0));
        assertEquals(50, buy.getIntExtra("ChargeDelivery", 0));
        assertEquals(756, buy.getIntExtra("PayAmt", 0));

        BuyNowActivity buyNow = Robolectric.buildActivity(BuyNowActivity.class, buy).setup().get();
        buyNow.binding.llBtnMakePayment.performClick();
        // With no test payment id the payment is cancelled: the cancel screen opens and no order
        // exists yet.
        assertEquals(CancelPaymentActivity.class.getName(), AppHost.nextStarted(buyNow).getComponent().getClassName());
        assertEquals(0, orders().size());

        // With a payment id set, the payment succeeds and the order is placed.
        PaymentCheckout.testPaymentId = "pay_test_1";
        buyNow.binding.llBtnMakePayment.performClick();
        // Waits for either the screen to finish or a toast, so that a failure toast is not missed.
        AppHost.waitFor(() -> buyNow.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Order placed", ShadowToast.getTextOfLatestToast());
        assertTrue(buyNow.isFinishing());
        assertEquals(1, orders().size());
        // Placing the order empties the cart count.
        assertEquals(0, Preferences.getTotalCount());
    }

    @Test
    public void checkoutRules() throws Exception {
        Shop.registerAndLogin();
        Robolectric.buildActivity(SignUpCoverActivity.class, shopScreen(6)).setup();
        AppHost.waitFor(() -> CartFragment.binding.txtNoData.getVisibility() == View.VISIBLE);
        // An empty category id is set before checkout is clicked on the empty cart.
        CartFragment.setCatId("");
        CartFragment.binding.tvBtnCheckOut.callOnClick();
        AppHost.waitFor(() -> "Your cart is empty".equals(ShadowToast.getTextOfLatestToast()));

        // 4 x 299 = 1196 reaches free delivery; GST is 18 % rounded.
        int cartId = Shop.addToCart(11, 4, "cover_waves").getData().get(0).getId();
        // 1196 × 0.18 = 215.28, rounded to 215. Delivery is 0, so the final total is 1196 + 215 =
        // 1411.
        CheckOut totals = APIClient.getClient().doCheckout(Shop.token(), Shop.customerId(), String.valueOf(cartId)).execute().body();
        assertEquals(1196, (int) totals.getSubTotal());
        assertEquals(215, (int) totals.getGst());
        assertEquals(0, (int) totals.getDeliveryCharge());
        assertEquals(1411, (int) totals.getFinalTotal());

        // An order without a payment id is refused and the cart keeps its entry.
        assertEquals("400", APIClient.getClient().doOrderItem(Shop.token(), Shop.customerId(), String.valueOf(cartId),
                "", "", "", "1196", "0", "215", "0", "1411", "", "").execute().body().getStatusCode());
        // The refused order leaves the cart entry in place.
        assertEquals(1, APIClient.getClient().doGetCartHis(Shop.token(), Shop.customerId()).execute().body().getData().size());
    }

    @Test
    public void orderHistoryListsOrderedCovers() throws Exception {
        Shop.registerAndLogin();
        int cartId = Shop.addToCart(31, 1, "cover_night").getData().get(0).getId();
        // Places an order directly on the server with payment id "pay_1" for the one cart item.
        APIClient.getClient().doOrderItem(Shop.token(), Shop.customerId(), String.valueOf(cartId),
                "", "pay_1", "captured", "279", "0", "50", "50", "379", "", "").execute();
        Robolectric.buildActivity(SignUpCoverActivity.class, shopScreen(7)).setup();
        // The order history list is shown once its data has loaded.
        AppHost.waitFor(() -> OrderFragment.binding.rvOrderhis.getVisibility() == View.VISIBLE);
        assertEquals(1, OrderFragment.binding.rvOrderhis.getAdapter().getItemCount());
    }

    /**
     * The logged-in user's orders as the server lists them.
     */
    private static java.util.List<?> orders() throws Exception {
        return APIClient.getClient().doGetOrderHis(Shop.token(), Shop.customerId()).execute().body().getOrders();
    }
}
