/*
 * Shared base for the app's screens. It reuses one loading dialog and styles the status bar. It
 * places adaptive banner ads, which are skipped for pro users, for a disabled app flag, offline,
 * or for a non-store build. It shows a blocking no-internet dialog that restarts the screen once
 * the connection returns. It also runs the Play Billing subscription flow: BillingManager
 * connects, then loads the SKU price and purchase history, then checkForUser reconciles the stored
 * pro flag. Purchases that arrive through onPurchasesUpdated are acknowledged, marked pro locally
 * and reported to the server. Billing calls depend on BillingManager having built mBillingClient
 * first, and the pro state lives in the SettingStore singleton.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.CheckConnectivityAppReceiver;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.db.DatabaseClient;
import wallpapers.hdwallpapers.backgrounds.db.TaskDao;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;
import wallpapers.hdwallpapers.backgrounds.model.Post;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.IModelInAppNo;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Implementing PurchasesUpdatedListener lets BillingManager register the activity itself, so
 * purchase results from the billing flow arrive in onPurchasesUpdated.
 */
public abstract class BaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Stays null until BillingManager runs. getSkuDetails, getHistory and handleConsumableProduct
     * dereference it, so that call must come first.
     */
    public BillingClient mBillingClient;
    /**
     * Created lazily on the first showLoadingDialog call and reused for both the plain and the
     * download variants until onDestroy clears it.
     */
    private ProgressDialog progressDialog;
    private ProgressDialog progressDialogMsg;
    private ProgressBar mProgress;
    public SettingStore settingStore;
    private TextView tv;
    /**
     * True only between an OK setup callback and a disconnect. Nothing here retries the connection
     * after it turns false.
     */
    public Boolean isBillingReady = false;
    /**
     * Accumulates SKUs across queries. The contains check keeps a repeated query from adding the
     * same entry twice.
     */
    public List<SkuDetails> playStoreSkuDetailsList = new ArrayList<>();
    /**
     * Non-null while the offline dialog exists. showAppConnectionDialog uses it to avoid stacking
     * dialogs and to know when to restart.
     */
    public Dialog mDialogAppNoInternet;

    /**
     * Only the first call builds the dialog and resets the ring to 0 of 100 with a full secondary
     * track. Later calls just re-show a hidden dialog, so progress left by a download is not reset
     * here.
     */
    public void showLoadingDialog(String lbl) {
        if (progressDialog == null) {
            progressDialog = Common.createProgressDialog(this);
            mProgress = progressDialog.findViewById(R.id.circularProgressbar);
            if (mProgress != null) {
                mProgress.setProgress(0);   // Main Progress
                mProgress.setSecondaryProgress(100); // Secondary Progress
                mProgress.setMax(100); // Maximum Progress
            }
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissLoadingProgress() {
        hideLoadingDialog();
    }

    /**
     * Reuses the same dialog, swaps the spinner view for the download layout and resets progress
     * to 0. It exposes the text view through getTv so callers can write percentages. A missing
     * view throws inside the try, and the dialog is left in whatever state it reached.
     */
    public void showLoadingDialogDownload(String text) {
        try {
            showLoadingDialog(text);
            progressDialog.findViewById(R.id.progress).setVisibility(View.GONE);
            progressDialog.findViewById(R.id.rl_download).setVisibility(View.VISIBLE);
            mProgress = this.progressDialog.findViewById(R.id.circularProgressbar);
            tv = progressDialog.findViewById(R.id.tv);
            if (this.mProgress != null) {
                mProgress.setProgress(0);   // Main Progress
                mProgress.setSecondaryProgress(100); // Secondary Progress
                mProgress.setMax(100); // Maximum Progress
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks each dialog for null and for showing, so it can be called when nothing was ever
     * created.
     */
    public void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (progressDialogMsg != null && progressDialogMsg.isShowing()) {
            progressDialogMsg.dismiss();
        }
    }

    /**
     * Dialogs are dismissed before super so no dialog window outlives the activity. The references
     * are cleared afterwards so the destroyed activity's views are not held.
     */
    @Override
    public void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
        progressDialog = null;
        progressDialogMsg = null;
        mProgress = null;
        tv = null;
    }

    /**
     * Paints the status bar white. In day mode the light-status-bar flag gives dark icons on the
     * white bar. Night and undefined modes clear that flag, giving light icons.
     */
    public void setStatusMode(Activity mActivity) {

        // Masking uiMode keeps only the night bits, so the switch compares against the three night
        // constants.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        View decorView = getWindow().getDecorView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
        }
    }

    /**
     * The holder is hidden first and becomes visible only in onAdLoaded. Any early return
     * therefore leaves no banner on screen. An ADX ad source selects the Ad Manager unit and
     * request, and any other source uses the AdMob unit and request.
     */
    public void setFbBannerAds(final Activity activity, final FrameLayout adBannerHolder) {
        adBannerHolder.setVisibility(View.GONE);
        if (isProUser()) {
            return;
        }
        if (WallpaperApplication.getApplication().isDisable()) {
            return;
        }
        if (WallpaperApplication.checkConnection(this) && Common.isStoreVersion(this)) {
            String ad_unit_id = "";
            AdView adView = new AdView(this);
            if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                ad_unit_id = WallpaperApplication.getApplication().getSettings().getAdx_banner();
            } else {
                ad_unit_id = WallpaperApplication.getApplication().getSettings().getAdmob_banner();
            }
            // A missing or empty unit id returns before a view is attached, so the holder stays
            // GONE.
            if (ad_unit_id == null) {
                return;
            }
            if (ad_unit_id.isEmpty()) {
                return;
            }
            Log.e("Ads: ", "AdX: Banner Ads: AD ID:  " + ad_unit_id);
            adView.setAdUnitId(ad_unit_id);
            // Clearing the holder means a repeated call replaces the previous banner instead of
            // stacking a second one.
            adBannerHolder.removeAllViews();
            adBannerHolder.addView(adView);
            adView.setAdSize(getAdSize(activity));
            // Create an ad request.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdRequest adRequest2 = new AdRequest.Builder().build();
            if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                adView.loadAd(adRequest);
            } else {
                adView.loadAd(adRequest2);
            }

            // Start loading the ad in the background.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.e("Ads: ", "AdX: Banner Ads: onAdFailedToLoad Message: " + adError.getMessage() + " Code: " + adError.getCode());
                }

                @Override
                public void onAdLoaded() {
                    Log.e("Ads: ", "AdX: Banner Ads: onAdLoaded");
                    adBannerHolder.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive size. For example, 1080 px at
     * density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Unlike setFbBannerAds, the holder is hidden up front only for pro or disabled states.
     * Offline, non-store or missing-id cases keep its current visibility, and a failed load hides
     * it. It uses the home banner ids.
     */
    public void setFbBannerHomeAds(final Activity activity, final FrameLayout adBannerHolder) {
        if (isProUser()) {
            adBannerHolder.setVisibility(View.GONE);
            return;
        }
        if (WallpaperApplication.getApplication().isDisable()) {
            adBannerHolder.setVisibility(View.GONE);
            return;
        }
        if (WallpaperApplication.checkConnection(this) && Common.isStoreVersion(this)) {
            String ad_unit_id = "";
            AdView adView = new AdView(this);
            if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                ad_unit_id = WallpaperApplication.getApplication().getSettings().getAdx_home_banner();
            } else {
                ad_unit_id = WallpaperApplication.getApplication().getSettings().getAdmob_banner_2();
            }
            if (ad_unit_id == null) {
                return;
            }
            if (ad_unit_id.isEmpty()) {
                return;
            }
            Log.e("Ads: ", "AdX: Banner Ads: AD ID:  " + ad_unit_id);
            adView.setAdUnitId(ad_unit_id);
            adBannerHolder.removeAllViews();
            adBannerHolder.addView(adView);
            adView.setAdSize(getAdSize(activity));
            // Create an ad request.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdRequest adRequest2 = new AdRequest.Builder().build();
            if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                adView.loadAd(adRequest);
            } else {
                adView.loadAd(adRequest2);
            }

            // Start loading the ad in the background.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.e("Ads: ", "AdX: Banner Ads: onAdFailedToLoad Message: " + adError.getMessage() + " Code: " + adError.getCode());
                    adBannerHolder.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    Log.e("Ads: ", "AdX: Banner Ads: onAdLoaded");
                    adBannerHolder.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Reads the stored flag rather than querying billing. checkForUser, doPurchaseNextStep and
     * updateUserToBasic keep that flag current.
     */
    public boolean isProUser() {
        return SettingStore.getInstance(this).getIsPro();
    }

    /**
     * The connection check runs on every creation, so a screen opened offline shows the blocking
     * dialog immediately.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAppConnection();
    }

    /**
     * Reads the receiver's static connectivity state, so the retry button rechecks without waiting
     * for a broadcast.
     */
    public void checkAppConnection() {
        boolean connected = CheckConnectivityAppReceiver.isConnected();
        showAppConnectionDialog(connected);
    }

    /**
     * When the connection is back and the offline dialog is showing, the dialog is dropped and the
     * activity is relaunched with its own intent so it reloads. When connected with no dialog,
     * nothing happens. When offline, a non-cancelable dialog is built, and its retry button
     * re-enters this method.
     */
    public void showAppConnectionDialog(boolean isConnected) {
        if (isConnected) {
            if (mDialogAppNoInternet != null && mDialogAppNoInternet.isShowing()) {
                mDialogAppNoInternet.dismiss();
                mDialogAppNoInternet = null;
                final Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Finishing before starting the same intent replaces the screen instead of
                // stacking a copy. The zero transitions around it suppress both the exit and the
                // enter animation.
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            }
        } else {
            // Retry while still offline keeps the dialog already shown.
            if (mDialogAppNoInternet != null && mDialogAppNoInternet.isShowing())
                return;
            mDialogAppNoInternet = new Dialog(this);
            mDialogAppNoInternet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialogAppNoInternet.setCancelable(false);
            mDialogAppNoInternet.setContentView(R.layout.dialog_no_iconnection);

            Window window = mDialogAppNoInternet.getWindow();
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            mDialogAppNoInternet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            mDialogAppNoInternet.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkAppConnection();
                }
            });

            // The dialog is not shown on a finishing activity, since its window may no longer
            // accept dialogs.
            if (!isFinishing())
                mDialogAppNoInternet.show();
        }
    }

    public ProgressBar getProgress() {
        return mProgress;
    }

    public TextView getTv() {
        return tv;
    }


    /**
     * Builds the client with this activity as the purchase listener, with pending purchases
     * enabled as the library requires. On an OK setup it fetches the SKU details and then the
     * purchase history, both asynchronously and in no guaranteed order.
     */
    public void BillingManager() {
        // Establish connection to billing client
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isBillingReady = true;
                    loadSkuDetails(BaseActivity.this);
                    loadPurchaseHistory(BaseActivity.this);
                } else
                    isBillingReady = false;
            }

            @Override
            public void onBillingServiceDisconnected() {
                isBillingReady = false;
            }
        });
    }

    // loading details for product Ids mentioned in Play Store
    public static void loadSkuDetails(BaseActivity obj) {
        // Static entry point that forwards to the private query on the given activity.
        obj.getSkuDetails();
    }

    /**
     * Queries subscription details for a single product id. Each SKU not yet listed is appended
     * and its price string is stored, so with one id the stored price is that SKU's. An error or
     * an empty list leaves both untouched.
     */
    private void getSkuDetails() {
        SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !skuDetailsList.isEmpty()) {
                    for (SkuDetails sku : skuDetailsList) {
                        if (!playStoreSkuDetailsList.contains(sku)) {
                            playStoreSkuDetailsList.add(sku);
                            SettingStore.getInstance(BaseActivity.this).setPrice(sku.getPrice());
                        }
                    }
                }
            }
        };
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList("1818"))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        mBillingClient.querySkuDetailsAsync(params, listener);
    }


    // Purchase History Step
    public List<PurchaseHistoryRecord> purchaseHistoryList;

    /**
     * Static wrapper so the history callback can reach the private selection method.
     */
    public static PurchaseHistoryRecord currentSubscriptionOf(BaseActivity obj) {
        return obj.getCurrentSubscription();
    }

    /**
     * Picks the record with the newest purchase time. For times 100, 300 and 200 it returns the
     * 300 record. Ties keep the earlier entry because the comparison is strict, and an empty list
     * returns null. It requires purchaseHistoryList to be non-null, which getHistory sets before
     * querying.
     */
    private PurchaseHistoryRecord getCurrentSubscription() {
        PurchaseHistoryRecord max = null;
        long latestTo = 0;
        for (int i = 0; i < purchaseHistoryList.size(); i++) {
            if (purchaseHistoryList.get(i).getPurchaseTime() > latestTo) {
                latestTo = purchaseHistoryList.get(i).getPurchaseTime();
                max = purchaseHistoryList.get(i);
            }
        }
        return max;
    }

    /**
     * Static entry point used by the billing setup callback.
     */
    public static void loadPurchaseHistory(BaseActivity obj) {
        obj.getHistory();
    }

    /**
     * The newest history record, or null when there is none. updateUserToPro reads its purchase
     * token.
     */
    public PurchaseHistoryRecord currPurchase;

    /**
     * Resets the list before each query so a repeated call does not duplicate records. The
     * callback picks the newest record and then decides the purchase state. hasActivePurchase
     * becomes true when any record exists or force-pro is set, and that result is passed to
     * checkForUser.
     */
    private void getHistory() {
        purchaseHistoryList = new ArrayList<>();
        PurchaseHistoryResponseListener listener = new PurchaseHistoryResponseListener() {
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                // An error code or a null list leaves the list empty. currPurchase then becomes
                // null, and the user counts as basic unless force-pro applies.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                    if (purchaseHistoryRecordList.size() > 0) {
                        purchaseHistoryList.addAll(purchaseHistoryRecordList);
                    }
                }
                currPurchase = currentSubscriptionOf(BaseActivity.this);
                SettingStore store = SettingStore.getInstance(BaseActivity.this);
                if (store == null) {
                    return;
                }
                boolean isForcePro = false;
                // Force-pro applies only when the stored string equals exactly "1". Null, empty or
                // any other value keeps it false.
                String forcePro = store.getIsForcePro();
                if (!TextUtils.isEmpty(forcePro)) {
                    if (TextUtils.equals(forcePro, "1")) {
                        isForcePro = true;
                    }
                }
                if (currPurchase == null && !isForcePro) {
                    hasActivePurchase = false;
                    checkForUser(false);
                } else {
                    hasActivePurchase = true;
                    checkForUser(true);
                }
            }
        };
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, listener);
    }

    public boolean hasActivePurchase = false;

    /**
     * Force-pro wins outright: the user is set pro, the notifier fires, and the billing comparison
     * is skipped. Otherwise the argument only decides whether the no-purchase service is called.
     * The reconciliation itself uses the hasActivePurchase field against the stored pro flag.
     */
    public void checkForUser(boolean value) {
        SettingStore sharedPref = SettingStore.getInstance(this);
        if (sharedPref == null) {
            return;
        }
        String forcePro = sharedPref.getIsForcePro();
        boolean isForcePro = false;
        if (!TextUtils.isEmpty(forcePro)) {
            if (TextUtils.equals(forcePro, "1")) {
                isForcePro = true;
            }
        }
        if (isForcePro) {
            sharedPref.setIsPro(true);
            NotifierFactory.getInstance().getNotifier(4).eventNotify(8, null);
        } else {
            // The server receives a no-purchase call only when the caller passes false, which
            // getHistory does when there is no record and no force-pro.
            if (!value) {
                new APIManager(this).InAppPurchaseNoService(sharedPref.getUserID(), new CommunicationManager.CommunicationListnerNew() {

                    @Override
                    public void onStartLoading() {

                    }

                    @Override
                    public void onSuccess(IModel model, int RequestId) {
                        IModelInAppNo mModel = (IModelInAppNo) model;
                    }

                    @Override
                    public void onFail(WebServiceError error) {

                    }
                });
            }
            // There are four cases. Active and pro changes nothing. Not active but pro downgrades
            // locally. Active but not pro sets pro, notifies and reports to the server. Neither
            // changes nothing.
            boolean isPro = sharedPref.getIsPro();
            if (hasActivePurchase && isPro) {
                // already pro, nothing to update
            } else if (!hasActivePurchase && isPro) {
                updateUserToBasic();
            } else if (hasActivePurchase && !isPro) {
                sharedPref.setIsPro(true);
                NotifierFactory.getInstance().getNotifier(4).eventNotify(8, null);
                updateUserToPro();
            }

        }
    }

    /**
     * Sends the user id, a fixed order string and currPurchase's token, so currPurchase must be
     * non-null. From getHistory this holds, because a true hasActivePurchase without a record
     * means force-pro, and checkForUser returns earlier in that case.
     */
    public void updateUserToPro() {
        SettingStore sharedPref = SettingStore.getInstance(this);
        APIManager apiManager = new APIManager(this);

        apiManager.getPurchaseService(sharedPref.getUserID(), "123", currPurchase.getPurchaseToken(), new CommunicationManager.CommunicationListnerNew() {

            @Override
            public void onStartLoading() {

            }

            @Override
            public void onSuccess(IModel model, int RequestId) {
                IModelBase mModel = (IModelBase) model;
                // Status "1" confirms the upgrade with a toast and re-stores the pro flag. Any
                // other status leaves the stored flag as it was.
                if (mModel.getStatus().equalsIgnoreCase("1")) {
                    Toast.makeText(BaseActivity.this, "Purchase Successfully", Toast.LENGTH_SHORT).show();
                    SettingStore.getInstance(BaseActivity.this).setIsPro(true);
                } else {
                    if (mModel.getStatus().equalsIgnoreCase("0")) {
                    }
                }
            }

            @Override
            public void onFail(WebServiceError error) {

            }
        });
    }

    /**
     * Only the local flag changes. No server call or notifier event accompanies the downgrade.
     */
    public void updateUserToBasic() {
        SettingStore.getInstance(this).setIsPro(false);
    }


    /**
     * An OK result with a non-empty list handles every purchase. ITEM_ALREADY_OWNED shows the
     * account hint. All other codes, including user cancellation, show the library's debug
     * message, or a generic failure text when that message is empty.
     */
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null && purchases.size() > 0) {
            for (int i = 0; i < purchases.size(); i++) {
                handlePurchase(purchases.get(i));
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(this, "You are already subscribed with another user. Please login with the subscribed user.", Toast.LENGTH_SHORT).show();
        } else {
            if (!TextUtils.isEmpty(billingResult.getDebugMessage())) {
                Toast.makeText(this, billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Subscription Failed, Try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Every purchase goes through the same acknowledgement path.
     */
    public void handlePurchase(Purchase purchase) {
        handleConsumableProduct(purchase);
    }

    /**
     * Only purchases that are PURCHASED and not yet acknowledged proceed. Pending or already
     * acknowledged ones are skipped, so doPurchaseNextStep runs only after an acknowledgement
     * returns OK.
     */
    public void handleConsumableProduct(Purchase purchase) {
        // Acknowledge a completed purchase that has not been acknowledged yet
        boolean flag = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        if ((flag) && !(purchase.isAcknowledged())) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            mBillingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                callPurchaseNextStep(BaseActivity.this, purchase);
                            }
                        }
                    }
            );
        }
    }

    // called in the callback after purchase acknowledged
    public static void callPurchaseNextStep(BaseActivity obj, Purchase purchases) {
        // Static bridge used from the acknowledgement callback to reach the private grant step.
        obj.doPurchaseNextStep(purchases);
    }

    /**
     * Grants pro locally and fires the notifier before the server call, so the server response
     * cannot undo or delay the upgrade. The callbacks ignore both success and failure.
     */
    private void doPurchaseNextStep(Purchase purchases) {
        // Call the api to give premium status
        final SettingStore sharedPref = SettingStore.getInstance(this);
        APIManager apiManager = new APIManager(this);
        sharedPref.setIsPro(true);
        NotifierFactory.getInstance().getNotifier(4).eventNotify(8, null);
        Log.e("Pro User: ", "EVENT_AD_REMOVED");
        // The static pro dialog is dismissed only when it exists and is visible, so a purchase
        // made elsewhere does not touch a dialog that was never shown.
        if (MainBottomNavigationActivity.proActivity != null && MainBottomNavigationActivity.proActivity.isVisible()) {
            Log.e("Pro User: ", "Dissmiss Dialog");
            MainBottomNavigationActivity.proActivity.dismiss();
        }
        apiManager.getPurchaseService(sharedPref.getUserID(), purchases.getOrderId(), purchases.getPurchaseToken(), new CommunicationManager.CommunicationListnerNew() {

            @Override
            public void onStartLoading() {

            }

            @Override
            public void onSuccess(IModel model, int RequestId) {

            }

            @Override
            public void onFail(WebServiceError error) {

            }
        });
    }

    /**
     * Runs off the main thread because it queries the Room DAO. It deletes the rows whose sync
     * flag is true only when the table is non-empty, and it returns the rows read before that
     * delete.
     */
    public class DeleteSyncTasks extends AsyncTask<Void, Void, List<Post>> {

        @Override
        protected List<Post> doInBackground(Void... voids) {

            TaskDao taskDao = DatabaseClient.getInstance(WallpaperApplication.getApplication()).getAppDatabase().taskDao();
            List<Post> taskList = taskDao.getAll();
            if (taskList.size() > 0) {
                taskDao.deleteSyncRecords(true);
            }
            return taskList;
        }
    }

    /**
     * Returns immediately. The deletion finishes later on the background thread.
     */
    public void clearFavData() {
        new DeleteSyncTasks().execute();
    }

    /**
     * Starts the home activity, then finishAffinity closes this activity and those below it in the
     * task, leaving home as the only screen.
     */
    public void restartHomeScreen() {
        Intent i = new Intent(this, MainBottomNavigationActivity.class);
        startActivity(i);
        finishAffinity();
    }

    /**
     * Lays the content out edge to edge first. If no insets controller is available, it returns
     * with that layout change applied but the bars still visible. Otherwise both bars are hidden
     * and return briefly on a swipe.
     */
    public void hideSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (windowInsetsController == null) {
            return;
        }
        // Configure the behavior of the hidden system bars
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
    }
}
