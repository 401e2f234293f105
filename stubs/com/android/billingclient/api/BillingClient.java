// Stand-in for the Play Billing client: it connects, lists each SKU asked for (with no price), and its
// purchase flow does not pay. testPurchases (empty unless a test fills it) is the only source of purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Purchases the stand-in store treats as owned; starts empty, only tests add to it. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result));
    }

    /** Each SKU asked for is listed by its id and type; the stand-in store knows no price. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skusList()) {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.type()).toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(result, details));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        try {
            for (Purchase purchase : testPurchases) {
                records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
            }
        } catch (JSONException e) {
            // A Purchase was already parsed from the same JSON, so this cannot happen.
            throw new IllegalStateException(e);
        }
        BillingResult result = result(BillingResponseCode.OK, "");
        mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(result, records));
    }

    /**
     * No payment can be made: the flow fails at once and the listener hears that result with no
     * purchases. Only a test purchase of the SKU (one in testPurchases) comes back as paid.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> paid = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.productId().equals(params.skuDetails().getSku())) {
                paid.add(purchase);
            }
        }
        BillingResult result = paid.isEmpty()
                ? result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available.")
                : result(BillingResponseCode.OK, "");
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result, paid.isEmpty() ? null : paid));
        }
        return result;
    }

    /** Only a purchase the store owns (one in testPurchases) can be acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean owned = false;
        for (Purchase purchase : testPurchases) {
            owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
        }
        BillingResult result = owned
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }
}
