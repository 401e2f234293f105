/*
 * Handles the checkout reply for CartFragment. A parsed reply with a status containing 201 opens
 * the purchase screen with the server's subtotal, delivery charge, GST and final total, plus the
 * fragment's static id string and item count. Any other status shows the server message as a
 * toast, while a missing body or a network failure shows a fixed error toast. The fragment's
 * progress dialog is closed on every path.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.BuyNowActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CheckOut;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;

class CheckoutCallback implements Callback<CheckOut> {

    /**
     * The fragment whose activity shows toasts and starts the purchase screen, and whose progress
     * dialog this callback closes.
     */
    private final CartFragment fragment;

    CheckoutCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<CheckOut> call, Throwable t) {
        Log.e("TAG", "--userBuyNow--Error-----");
        Toast.makeText(fragment.getActivity(),
                "Failed to CheckOut Item! Try Again!", Toast.LENGTH_LONG).show();
        AppUtils.HideLoading(fragment.progressDialog);
    }

    @Override
    public void onResponse(Call<CheckOut> call, Response<CheckOut> responz) {
        CheckOut getBuyNow = responz.body();
        if (getBuyNow == null) {
            // Sends a reply with no parsed body through onFailure so it gets the same toast and
            // dialog close; the HTTP code goes only into the exception message.
            onFailure(call, new Exception("HTTP " + responz.code()));
            return;
        }

        if (getBuyNow.getStatusCode().contains("201")) {
            Intent intentBuy = new Intent(fragment.getActivity(), BuyNowActivity.class);
            intentBuy.putExtra("TotalAmt", getBuyNow.getSubTotal());
            intentBuy.putExtra("CatID", CartFragment.getCatId());
            intentBuy.putExtra("ChargeDelivery", getBuyNow.getDeliveryCharge());
            intentBuy.putExtra("GstCharge", getBuyNow.getGst());
            intentBuy.putExtra("PayAmt", getBuyNow.getFinalTotal());
            // The count comes from CartFragment's static field, not from the checkout reply.
            intentBuy.putExtra("items", CartFragment.getItems());
            fragment.getActivity().startActivity(intentBuy);
        } else {
            Toast.makeText(fragment.getActivity(), getBuyNow.getMessage(), Toast.LENGTH_LONG).show();
        }
        AppUtils.HideLoading(fragment.progressDialog);
    }

}
