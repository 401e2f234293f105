package wallpapers.hdwallpapers.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;

/** The cover shop (issue 8): each job from its start, against the shop server stand-in. */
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
        shop.stop();
    }

    @Test
    public void shopHomeShowsBrandsAndStoresThePaymentKey() throws Exception {
        NavigationMobileCoverActivity home = Robolectric.buildActivity(NavigationMobileCoverActivity.class).setup().get();
        RecyclerView brands = home.findViewById(R.id.rvSliderCat);
        Shop.waitFor("brands", () -> brands.getVisibility() == View.VISIBLE);
        assertEquals(3, brands.getAdapter().getItemCount());
        assertEquals("rzp_test_placeholder", Preferences.getPrefsHelper().getPref(Preferences.PREF_REZORPAY_ID, ""));
        assertEquals("0", home.binding.llTool.tvCartCount.getText().toString());
    }
}
