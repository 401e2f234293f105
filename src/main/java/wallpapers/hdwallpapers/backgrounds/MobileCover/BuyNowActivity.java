/*
 * onCreate copies the cart ids and four amounts from the intent and shows them, while onResume
 * reads the saved address from Preferences each time the screen returns to the front. The pay
 * button opens PaymentCheckout only when an address is stored, and the gateway answers through the
 * two Listener methods. onPaymentSuccess sends the cart ids, amounts and payment id to
 * doOrderItem; on a 201 status it clears the cached cart, pushes the new count and closes the
 * screen.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import payment.PaymentCheckout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityBuyNowBinding;

/**
 * Checkout summary: the server's totals, the delivery address and the payment. The order is
 * placed only after a paid answer; an unpaid one opens the cancelled-payment screen.
 */
public class BuyNowActivity extends AppCompatActivity implements PaymentCheckout.Listener {
    public ActivityBuyNowBinding binding;
    public Dialog dialog;
    private String cartIds;
    /**
     * Whole rupees as received, sent back unchanged with the order; a missing extra becomes 0.
     */
    private int totalAmt, deliveryCharge, gstCharge, payAmt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cartIds = getIntent().getStringExtra("CatID");
        totalAmt = getIntent().getIntExtra("TotalAmt", 0);
        deliveryCharge = getIntent().getIntExtra("ChargeDelivery", 0);
        gstCharge = getIntent().getIntExtra("GstCharge", 0);
        payAmt = getIntent().getIntExtra("PayAmt", 0);

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Checkout (" + getIntent().getIntExtra("items", 0) + " items)");
        binding.llTool.rlCount.setVisibility(View.GONE);

        binding.tvTotalAmt.setText("INR " + totalAmt);
        binding.tvChargeDelivery.setText("INR " + deliveryCharge);
        binding.tvGstCharge.setText("INR " + gstCharge);
        binding.tvPayAmt.setText("INR " + payAmt);

        // The add button and the edit icon open the same form, and the result appears through
        // onResume.
        binding.llBtnAddress.setOnClickListener(v -> startActivity(new Intent(this, ShippingAddressActivity.class)));
        binding.imgEdtAdrs.setOnClickListener(v -> startActivity(new Intent(this, ShippingAddressActivity.class)));

        binding.llBtnMakePayment.setOnClickListener(v -> {
            // An order is never started without a stored address.
            if (!hasAddress()) {
                Toast.makeText(this, "Please add a delivery address", Toast.LENGTH_LONG).show();
                return;
            }
            String key = Preferences.getPrefsHelper().getPref(Preferences.PREF_REZORPAY_ID, "");
            // The gateway takes the amount in paise.
            PaymentCheckout.open(key, payAmt * 100, this);
        });
    }

    private boolean hasAddress() {
        // A missing or empty address counts as none; the other address fields are not checked.
        return !TextUtils.isEmpty(Preferences.getPrefsHelper().getPref(Preferences.PREF_ADDRESS, ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The address may have been added or changed on the shipping screen.
        if (hasAddress()) {
            binding.llUserAddres.setVisibility(View.VISIBLE);
            binding.llAddUserDetail.setVisibility(View.GONE);
            binding.txtDelvryUName.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_FULL_NAME, ""));
            binding.tvUAdd.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_ADDRESS, ""));
            // Example: a stored city Pune and state Maharashtra give "Pune, Maharashtra"; with
            // neither stored, only ", " shows.
            binding.tvUCity.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_CITY, "") + ", "
                    + Preferences.getPrefsHelper().getPref(Preferences.PREF_STATE, ""));
            binding.tvUPincode.setText(Preferences.getPrefsHelper().getPref(Preferences.PREF_PIN_CODE, ""));
        } else {
            binding.llUserAddres.setVisibility(View.GONE);
            binding.llAddUserDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaymentError(String description) {
        // The gateway's error text goes on as Reason for the cancelled-payment screen; this screen
        // stays open underneath, so the user can pay again.
        Intent intent = new Intent(this, CancelPaymentActivity.class);
        intent.putExtra("Reason", description);
        startActivity(intent);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Kept in a field so that every callback path can hide it.
        dialog = AppUtils.ShowProcessDilog(this);
        // 0 when no customer id is stored.
        int customerId = Preferences.getPrefsHelper().getPref(Preferences.PREF_CUSTOMER_ID, 0);
        // The arguments are positional: the amounts go as strings in the order total, "0", GST,
        // delivery and payable, and the status is always "captured".
        APIClient.getClient().doOrderItem(Preferences.getPrefsHelper().getPref(Preferences.PREF_USER_TOKEN, ""),
                String.valueOf(customerId), cartIds, "", paymentId, "captured",
                String.valueOf(totalAmt), "0", String.valueOf(gstCharge), String.valueOf(deliveryCharge),
                String.valueOf(payAmt), "", "").enqueue(new Callback<RegisterUser>() {
            @Override
            public void onResponse(Call<RegisterUser> call, Response<RegisterUser> response) {
                RegisterUser order = response.body();
                // Retrofit gives a null body for a non-2xx status or an empty reply; the user sees
                // the same toast as on a network failure.
                if (order == null) {
                    Toast.makeText(BuyNowActivity.this, "Failed to Place Order! Try Again!", Toast.LENGTH_LONG).show();
                    AppUtils.HideLoading(dialog);
                    return;
                }
                // The server's message is shown whatever the status code.
                Toast.makeText(BuyNowActivity.this, order.getMessage(), Toast.LENGTH_LONG).show();
                // contains accepts any status string that includes 201; any other code keeps the
                // screen open with the loader hidden.
                if (order.getStatusCode().contains("201")) {
                    // The ordered entries left the cart, so the cached cart is dropped.
                    Preferences.getPrefsHelper().setData(Preferences.PREF_CART_COUNT, order.getCartCount());
                    Preferences.getPrefsHelper().setData(Preferences.PREF_CART_DATA, null);
                    Constant.OnCartData.AddCountData(order.getCartCount());
                    finish();
                }
                // Reached on both the 201 path and the other-status path, so the loader never
                // stays up after a reply.
                AppUtils.HideLoading(dialog);
            }

            @Override
            public void onFailure(Call<RegisterUser> call, Throwable t) {
                Log.e("TAG", "--placeOrder--Error-----");
                Toast.makeText(BuyNowActivity.this, "Failed to Place Order! Try Again!", Toast.LENGTH_LONG).show();
                AppUtils.HideLoading(dialog);
            }
        });
    }
}
