/*
 * Acts as the process-wide application object. onCreate initializes Firebase, preferences, the
 * settings store and the security provider once, and then publishes the instance through a static
 * getter so screens can reach shared state. Most members read server settings through getSettings,
 * which falls back to a saved response, and use them to gate and load Google Mobile Ads
 * interstitials and native ads. The interstitial methods share two cached splash-ad fields and a
 * currentAdDisplayCount that is checked against the server total. Every shown ad raises the
 * SettingStore full-screen flag and lowers it again when the ad closes. Native ads load one unit
 * at a time in a chain that fires a notifier event after the last unit, and it also drives the
 * two-step review sheets, the store-rating launch, a service alarm two minutes ahead and the
 * upload of stored counters.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Alarms;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.Utils.ServiceIntents;
import wallpapers.hdwallpapers.backgrounds.WebServices.AppListWebservice;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.db.DatabaseClient;
import wallpapers.hdwallpapers.backgrounds.model.AppListInfoModel;
import wallpapers.hdwallpapers.backgrounds.model.AppSettings;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.IModelBase;
import wallpapers.hdwallpapers.backgrounds.notifier.EventTypes;
import wallpapers.hdwallpapers.backgrounds.notifier.NotifierFactory;

/**
 * Extending MultiDexApplication, together with the explicit MultiDex.install in attachBaseContext,
 * lets classes in secondary dex files load before onCreate runs.
 */
public class WallpaperApplication extends MultiDexApplication {
    private static final String TAG = "WallpaperApplication";
    /**
     * Holds the plain application context only briefly inside onCreate. After onCreate it is a
     * ContextThemeWrapper using AppTheme, and getSettings, the native loaders and the store-build
     * checks read it. Before onCreate it is still null.
     */
    public static Context sContext;
    public static boolean isAppRunning;
    /**
     * Set to true once a rating above 3 leads to the follow-up sheet. This class never sets it
     * back to false, so it stays true for the rest of the process.
     */
    public static boolean review_replace_dialog;
    public static int NUMBER_OF_ADS = 2;
    public static int NUMBER_OF_ADS_HOME = 2;
    public static boolean isOpenAdDisplay = true;
    /**
     * Default SharedPreferences, created in onCreate. The null check there keeps an existing
     * instance if onCreate runs again in the same process.
     */
    public static SharedPreferences sharedPreferences;
    /**
     * Ordered native ad unit ids for the ADX branch of loadGNativeIntermediate. Index i of the
     * chain reads element i, and the list size sets how many loads the chain makes, so a duplicate
     * id added through setmAdsId adds one more load.
     */
    private final ArrayList<String> mAdsId = new ArrayList<>();
    private final int MAX_RATING_COUNT = 4;
    /**
     * Singleton set through setApplication in onCreate; getApplication returns null until then.
     */
    private static WallpaperApplication fonicApplication;
    /**
     * Rotation counter for getCurrentAdDisplayCountIntermediate; it grows by one only on calls
     * that see more than one ad.
     */
    public int displayAdCountInterMediate = 0;
    public Bitmap bitmap_blur = null;
    public Bitmap photo = null;
    /**
     * Wall-clock milliseconds stamped by showInterstitialNew when it decides to show or load an
     * interstitial, before it knows whether an ad arrives.
     */
    public long lastAdTime = 0;

    /**
     * userClickCount grows through incrementUserClickCounter and returns to 0 only when
     * needToShowAd grants an ad by clicks. currentAdDisplayCount grows by one per interstitial
     * load in showInterstitialNew, whether the load succeeds or fails, and is compared with the
     * server total.
     */
    public int userClickCount = 0, currentAdDisplayCount = 0, ratingCounter;
    private int openAdCount;
    private static boolean isReviewDialogAsked = false;
    public boolean displayRated;
    public boolean reLoadAdAFterFailed = true;
    /**
     * Written by both native loaders: true on store builds, false for pro users or when ads are
     * disabled. In any other case it keeps its previous value.
     */
    public boolean isNativeAdEnable;
    public boolean isAdmobNativeAdEnable = true;
    /**
     * displayAdCountListing drives getCurrentAdDisplayCount, and displayAdCountIntermediateListing
     * drives getCurrentAdDisplayCountIntermediateDetail.
     */
    public int displayAdCountListing = 0, displayAdCountIntermediateListing = 0;
    /**
     * Created in onCreate with the themed context. isProUser, isRewardedVideoPro and
     * sendAllDataToServer use this field, while most other methods call SettingStore.getInstance
     * again.
     */
    public SettingStore settingStore;
    /**
     * Reward window in milliseconds. It starts at 20 × 60 × 1000 = 1,200,000 (twenty minutes) and
     * is overwritten by the server value on each isRewardedVideoPro call. A value that fails to
     * parse leaves the last good one in place.
     */
    private long TIME_FOR_REWARD = 20 * 60 * 1000;
    /**
     * Home native ads. When a loading chain starts at index 0, the old ads are destroyed and this
     * field gets a fresh list. The list is also returned to intermediate screens through
     * getGNativeIntermediate.
     */
    private List<NativeAd> mNativeAdsGHome = new ArrayList<>();
    /**
     * Splash interstitials cached by the load callbacks of showSplashInterstitialNew.
     * showSplashInterstitialAfterIntro and showInterstitialNew show a cached one instead of
     * loading, and needToShowAd returns true while either field is set. Each dismissal or show
     * failure sets the field back to null, so one ad object is shown once.
     */
    public AdManagerInterstitialAd adManagerInterstitialAdSplash = null;
    public InterstitialAd interstitialAdSplash = null;
    /**
     * Last rating the user picked in reviewDialogmain. The action button compares it with 3 to
     * choose between the store path and the reason screen.
     */
    public float userRating = 0;
    /**
     * Native ads for the detail screen. loadNativeIntermediateScreen replaces it with an empty
     * list on each call, and addIntermediateDetailNativeAd fills it.
     */
    private List<NativeAd> mNativeAdsIntermediateDetail = new ArrayList<>();

    /**
     * Asks Google Play services to install or update the platform security provider.
     * installIfNeeded runs synchronously, so onCreate waits for it. A repairable failure is
     * dropped and an unavailable Play services is only logged, so startup continues in both cases.
     */
    private void updateAndroidSecurityProvider(Context context) {
        try {

            ProviderInstaller.installIfNeeded(WallpaperApplication.this);
        } catch (
                GooglePlayServicesRepairableException e) {
            // ignored
        } catch (
                GooglePlayServicesNotAvailableException e) {
            Logger.e("SecurityException", "Google Play Services not available.");
        }
    }

    /**
     * Only on API 26 and above, schedules OnClearFromRecentService with an isFromAlarm extra
     * through Alarms.setAllowWhileIdle. The trigger time is 2 × 60 × 1000 = 120,000 ms (two
     * minutes) from now. On lower versions the method does nothing.
     */
    public static void startAlarmManager(Context ctx) {
        Log.e(TAG, "startAlarmManager: get ctx ==" + ctx);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            Intent serviceIntent = new Intent(ctx, OnClearFromRecentService.class);
            serviceIntent.putExtra("isFromAlarm", true);
            // Inside this API 26 block returnPendingIntentFlag always takes its API 23 branch and
            // yields FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so a matching existing PendingIntent is
            // updated in place.
            PendingIntent recurringRefill = ServiceIntents.foregroundServicePendingIntent(ctx, serviceIntent, returnPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT));
            Alarms.setAllowWhileIdle(alarmManager, System.currentTimeMillis() + 2 * 60 * 1000, recurringRefill);
        }
    }

    /**
     * Builds the PendingIntent from the same component, extra and flags as startAlarmManager, so
     * AlarmManager.cancel matches and removes the pending alarm. Below API 26 it does nothing,
     * just as nothing was scheduled there.
     */
    public static void cancelAlarm(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(ctx, OnClearFromRecentService.class);
            serviceIntent.putExtra("isFromAlarm", true);
            PendingIntent pendingIntent = ServiceIntents.foregroundServicePendingIntent(ctx, serviceIntent, returnPendingIntentFlag(PendingIntent.FLAG_CANCEL_CURRENT));
            AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Below API 23 returns the caller's flag unchanged. From API 23 on, the argument is ignored
     * and update-current combined with immutable is returned.
     */
    public static int returnPendingIntentFlag(int mDefaulPendingFlag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        else return mDefaulPendingFlag;
    }

    /**
     * Installs MultiDex right after the base context is attached, which comes before onCreate.
     * Later code can then load classes from secondary dex files.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * The order matters. Firebase is initialized first so later Firebase calls find the default
     * app, and preferences are read through the plain application context. sContext is then
     * swapped for a themed wrapper before SettingStore is created with it, and the singleton is
     * set before anything may call getApplication.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Created only for what its constructor does; the instance is not kept here.
        new Preferences(this);
        sContext = getApplicationContext();
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(sContext);
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Replaces the plain application context with a wrapper that carries AppTheme. Everything
        // that reads sContext afterwards, including SettingStore below, gets themed resources.
        sContext = new ContextThemeWrapper(this, R.style.AppTheme);
        WallpaperApplication.setApplication(this);
        settingStore = SettingStore.getInstance(sContext);
        updateAndroidSecurityProvider(sContext);
        // A VmPolicy built without any detect calls turns off all VM-level StrictMode checks for
        // the process and replaces any policy set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }

    public static WallpaperApplication getApplication() {
        return fonicApplication;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Returns the next home-list index in round-robin order. With zero or one ad it returns 0
     * without advancing the counter, so a caller facing an empty list still gets 0 and has to
     * check the size itself. Example: three ads with displayAdCountListing at 4 give 4 % 3 = 1,
     * and the counter moves to 5.
     */
    public int getCurrentAdDisplayCount() {
        if (getApplication().getGNativeHome().size() <= 1) {
            return 0;
        }
        int currentCount = displayAdCountListing % getApplication().getGNativeHome().size();
        displayAdCountListing = displayAdCountListing + 1;
        return currentCount;
    }

    /**
     * Same rotation as getCurrentAdDisplayCount, with its own counter. getGNativeIntermediate
     * returns the home list, so both methods rotate over the same ads independently. Example: two
     * ads with the counter at 7 give 1, and the counter becomes 8.
     */
    public int getCurrentAdDisplayCountIntermediate() {
        if (getApplication().getGNativeIntermediate().size() <= 1) {
            return 0;
        }
        int currentCount = displayAdCountInterMediate % getApplication().getGNativeIntermediate().size();
        displayAdCountInterMediate = displayAdCountInterMediate + 1;
        return currentCount;
    }

    /**
     * Rotates over the detail-screen list using displayAdCountIntermediateListing. Example: four
     * ads with the counter at 4 give 0, and the counter becomes 5.
     */
    public int getCurrentAdDisplayCountIntermediateDetail() {
        if (getApplication().getGNativeIntermediateDetail().size() <= 1) {
            return 0;
        }
        int currentCount = displayAdCountIntermediateListing % getApplication().getGNativeIntermediateDetail().size();
        displayAdCountIntermediateListing = displayAdCountIntermediateListing + 1;
        return currentCount;
    }

    /**
     * True once at least one ad from the current home chain has been added.
     */
    public boolean checkForNativeAdMain() {
        return mNativeAdsGHome != null && mNativeAdsGHome.size() > 0;
    }

    public boolean checkForNativeAdIntermediateDetail() {
        if (getGNativeIntermediateDetail() != null && getGNativeIntermediateDetail().size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * Intermediate screens get the home list itself, so destroying or replacing the home ads at
     * the start of a chain also changes what they see.
     */
    public List<NativeAd> getGNativeIntermediate() {
        return getGNativeHome();
    }

    public List<NativeAd> getGNativeIntermediateDetail() {
        return mNativeAdsIntermediateDetail;
    }

    public List<NativeAd> getGNativeHome() {
        return mNativeAdsGHome;
    }


    /**
     * needToShowAd compares this count with the server frequency and resets it when an ad is
     * granted.
     */
    public void incrementUserClickCounter() {
        userClickCount++;
        Logger.e("needToShowAd", "incrementUserClickCounter:" + userClickCount);
    }

    public void checkSynceStatus() {
        Log.e("Sync: ", "checkSynceStatus");
    }

    public int getOpenAdsShowCount() {
        return openAdCount;
    }

    public void setOpenAdsShowCount(int openAdCount) {
        this.openAdCount = openAdCount;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public static void setApplication(WallpaperApplication mApplication) {
        fonicApplication = mApplication;
    }


    /**
     * A stored paid status wins. Otherwise pro status comes from a recent rewarded video, and that
     * check re-reads the server reward time on every call.
     */
    public boolean isProUser() {
        if (settingStore.getIsPro()) {
            return true;
        } else {
            return isRewardedVideoPro();
        }
    }

    /**
     * Parses reward_ad_time on every call. A missing or non-numeric value throws inside the try
     * and leaves TIME_FOR_REWARD unchanged. The user counts as pro while the time since the last
     * reward is within the window, inclusive. Example: with a window of 1,200,000 ms and a reward
     * 600,000 ms ago, 1,200,000 >= 600,000 gives true. If the stored time were 0, the elapsed time
     * would be the whole epoch in milliseconds and the result false.
     */
    public boolean isRewardedVideoPro() {
        try {
            TIME_FOR_REWARD = Long.parseLong(getSettings().getReward_ad_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
        long lastRewardedTime = settingStore.getLastRewardedTime();
        long elapsedTime = System.currentTimeMillis() - lastRewardedTime;
        return TIME_FOR_REWARD >= elapsedTime;
    }

    public void destroySdk() {

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only asks the runtime to collect; it does not guarantee that memory is freed.
        System.gc();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Logger.e("FoniconApplication", "onTerminate");
    }

    public void destroyGNativeHome() {

    }

    public void destroyAd() {

    }

    public void destroyInterstitialAd() {

    }

    /**
     * Any non-empty app change link in settings counts as a request to update; getLinkApp returns
     * that same link.
     */
    public static boolean isNeedForAppUpdate() {
        if (!TextUtils.isEmpty(getApplication().getSettings().getApp_chnage_link())) {
            return true;
        }
        return false;
    }


    /**
     * Only a review value equal to "0", ignoring case, turns reviews off; any other value keeps
     * them on.
     */
    public static boolean isReviewOn() {
        if (getApplication().getSettings().getReview().equalsIgnoreCase("0")) {
            return false;
        }
        return true;
    }

    public static String getLinkApp() {
        return getApplication().getSettings().getApp_chnage_link();
    }


    /**
     * Loads detail-screen native ads into a freshly emptied list. Disabled ads stop it before any
     * load. Pro status only clears isNativeAdEnable and does not return, so the load still goes
     * ahead.
     */
    public void loadNativeIntermediateScreen() {
        if (Common.isStoreVersion(sContext)) {
            isNativeAdEnable = true;
        }
        if (isProUser()) {
            isNativeAdEnable = false;
        }
        if (getApplication().isDisable()) {
            isNativeAdEnable = false;
            return;
        }
        // Starting from an empty list means the detail rotation offers only ads from this request.
        mNativeAdsIntermediateDetail = new ArrayList<>();
        AdLoader.Builder builder = null;
        String adUnitId = "";
        // The ADX source uses the second ADX native unit and returns quietly when that id is null
        // or empty. Any other source uses the second AdMob native id without that check.
        if (getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
            adUnitId = getApplication().getSettings().getAdx_native_2();
            Log.e("Ads ", "NativeAd adUnitId:  " + adUnitId);
            Log.e("NativeAd", " adUnitId:" + adUnitId);
            if (adUnitId == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            builder = new AdLoader.Builder(this, adUnitId);
        } else {
            adUnitId = getApplication().getSettings().getAdmob_native_id_2();
            builder = new AdLoader.Builder(this, adUnitId);
        }
        // Each native ad the loader delivers is appended to the detail list. The callbacks can
        // arrive after this method has returned.
        builder.forNativeAd(nativeAd -> addIntermediateDetailNativeAd(this, nativeAd));
        // Video creatives in these native ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // A load failure is only logged: the detail list stays empty for this round and nothing
        // retries.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("Ads ", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
            }
        }).build();

        // Start loading ads here ...
        AdRequest.Builder adMobRequestBuilder = new AdRequest.Builder();
        AdManagerAdRequest.Builder adManagerRequestBuilder = new AdManagerAdRequest.Builder();
        // AdManagerAdRequest extends AdRequest, so either request type fits this variable. The ad
        // source picks the builder, matching the unit id chosen above.
        AdRequest adRequest = null;
        if (getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX))
            adRequest = adManagerRequestBuilder.build();
        else
            adRequest = adMobRequestBuilder.build();
        adLoader.loadAd(adRequest);

    }


    /**
     * Ads count as off when the server disable flag equals "1", ignoring case. The show methods
     * and both native loaders check this before doing anything else.
     */
    public boolean isDisable() {
        return getSettings().getAdDisable().equalsIgnoreCase("1");
    }

    /**
     * Reports only whether a default network exists, not whether it is connected or can reach a
     * server; getActiveNetworkInfo returns null when there is none.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null;
    }

    /**
     * Common exit after a regular interstitial. It clears the full-screen flag so other code sees
     * no ad on top, then starts the intent. It never finishes the activity, and with a null intent
     * it only clears the flag.
     */
    private void doNextAction(Activity activity, Intent intent) {


        SettingStore.getInstance(this).setFullScreenIsInView(false);
        if (intent != null)
            activity.startActivity(intent);
    }

    /**
     * Splash exit. It clears the full-screen flag, then posts the launch 4 ms later on the calling
     * thread's looper, so the start happens after the current ad callback has returned. With a
     * null intent nothing is posted.
     */
    private void doNextSplashAction(final Activity activity, final Intent intent, final boolean finishActivity) {


        SettingStore.getInstance(this).setFullScreenIsInView(false);

        if (intent != null) {
            // new Handler() binds to the looper of the calling thread, so this path needs a thread
            // that has one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    launchSplashIntentAndFinish(activity, intent, finishActivity);
                }
            }, 4);

        }
    }



    /**
     * Starts the intent, then finishes the activity only when finishing was requested and it is
     * not already finishing, so finish is not called twice.
     */
    private static void launchSplashIntentAndFinish(Activity activity, Intent intent, boolean finishActivity) {
        activity.startActivity(intent);
        if (finishActivity && !activity.isFinishing())
            activity.finish();
    }

    /**
     * Same steps as launchSplashIntentAndFinish; used by the pro-user path of
     * showSplashInterstitialNew.
     */
    private static void startSplashIntent(Activity activity, Intent intent, boolean finishActivity) {
        activity.startActivity(intent);
        if (finishActivity && !activity.isFinishing())
            activity.finish();
    }

    /**
     * Same steps again; used by the ads-disabled path of showSplashInterstitialNew.
     */
    private static void launchInterstitialIntentAndFinish(Activity activity, Intent intent, boolean finishActivity) {
        activity.startActivity(intent);
        if (finishActivity && !activity.isFinishing()) activity.finish();
    }

    /**
     * With needToCheckNull true and all ten checked counters empty, it skips the network and only
     * clears local sync records. Otherwise it uploads the like, view, download and ringtone
     * download counts with the user id. The unlike count is logged here but is neither part of the
     * check nor of the upload.
     */
    public void sendAllDataToServer(boolean needToCheckNull) {



        Logger.e("View Count", "" + settingStore.getViewCount());
        Logger.e("Like Count", "" + settingStore.getLikeCount());
        Logger.e("unlike Count", "" + settingStore.getUnLikeCount());
        Logger.e("Ringtone Download Count", "" + settingStore.getDownloadCountRingTone());

        // The live and clock counters take part in this emptiness check but are not among the
        // uploaded fields. A non-empty one of them still leads to the request below. With
        // needToCheckNull false the request is always sent.
        if (needToCheckNull && TextUtils.isEmpty(settingStore.getLikeCount()) && TextUtils.isEmpty(settingStore.getViewCount()) && TextUtils.isEmpty(settingStore.getDownloadCount()) && TextUtils.isEmpty(settingStore.getDownloadCountRingTone()) &&

                TextUtils.isEmpty(settingStore.getLikeCountLive()) && TextUtils.isEmpty(settingStore.getViewCountLive()) && TextUtils.isEmpty(settingStore.getDownloadCountLive()) &&

                TextUtils.isEmpty(settingStore.getLikeCountClock()) && TextUtils.isEmpty(settingStore.getViewCountClock()) && TextUtils.isEmpty(settingStore.getDownloadCountClock())

        ) {

            Log.e("Sync: ", "API No API call");

            updateLocalSync();
        } else {

            Log.e("Sync: ", "API sendAllDataToServerForSync");


            APIManager apiManager = new APIManager(sContext);
            // A response status of "1" clears all thirteen stored counters, including the unlike,
            // live and clock ones, and then clears local sync records. Any other status, a null
            // response or onFail leaves the counters as they are, so the next call sends them
            // again.
            apiManager.sendDataToServer(settingStore.getLikeCount(), settingStore.getViewCount(), settingStore.getDownloadCount(), settingStore.getDownloadCountRingTone(), settingStore.getUserID(), new CommunicationManager.CommunicationListnerNew() {
                @Override
                public void onStartLoading() {

                }

                @Override
                public void onSuccess(IModel base, int responseCode) {

                    Log.e("Sync: ", "API sendAllDataToServerForSync onSuccess");

                    IModelBase response = (IModelBase) base;
                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("1")) {
                            settingStore.setViewCount("");
                            settingStore.setLikeCount("");
                            settingStore.setUnLikeCount("");
                            settingStore.setDownloadCount("");
                            settingStore.setDownloadCountRingTone("");

                            settingStore.setViewCountLive("");
                            settingStore.setLikeCountLive("");
                            settingStore.setUnLikeCountLive("");
                            settingStore.setDownloadCountLive("");

                            settingStore.setViewCountClock("");
                            settingStore.setLikeCountClock("");
                            settingStore.setUnLikeCountClock("");
                            settingStore.setDownloadCountClock("");
                            updateLocalSync();
                        }

                    }
                }

                @Override
                public void onFail(WebServiceError webServiceError) {

                }

            });
        }
    }

    /**
     * Clears sync records on a worker thread through GetTasks. It returns before the deletion
     * finishes.
     */
    public void updateLocalSync() {

        Log.e("Sync: ", "updateLocalSync");

        new GetTasks().execute();
    }

    public void startHanderForReferer() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 12000L);
    }

    public ArrayList<String> getmAdsId() {
        return mAdsId;
    }

    /**
     * Appends without checking for duplicates or empty ids; the order of calls sets the load order
     * of the native chain.
     */
    public void setmAdsId(String adsId) {
        this.mAdsId.add(adsId);
    }

    /**
     * Returns the first AppSettings held in UserInfoManager's user info. When that list is null or
     * empty, it parses the response saved in SettingStore under a fixed key, wraps its data in a
     * one-element list and stores the list back, so later calls skip the parsing. Any exception,
     * such as an empty list after a missing saved response, yields a new default AppSettings
     * instead of propagating.
     */
    public AppSettings getSettings() {

        try {
            if (UserInfoManager.getInstance(sContext).getUserInfo().getApp_settings() == null || UserInfoManager.getInstance(sContext).getUserInfo().getApp_settings().size() == 0) {
                String response = SettingStore.getInstance(this).getSaveResponse("113");
                if (!TextUtils.isEmpty(response)) {

                    AppListInfoModel baseModel = AppListWebservice.parseResponse(this, response);

                    ArrayList<AppSettings> app_settings = new ArrayList<>();
                    app_settings.add(baseModel.getData());

                    UserInfoManager.getInstance(this).getUserInfo().setApp_settings(app_settings);
                }
            }
            try {
                // Throws while the list is still empty; the inner catch turns that into a default
                // AppSettings.
                return UserInfoManager.getInstance(sContext).getUserInfo().getApp_settings().get(0);
            } catch (Exception e) {
                e.printStackTrace();
                return new AppSettings();

            }
        } catch (Exception e) {
            e.printStackTrace();
            return new AppSettings();
        }
    }


    /**
     * Reports true unconditionally; no ad state is consulted.
     */
    public boolean isAdLoaded() {
        return true;
    }

    /**
     * Non-store builds never load. Otherwise a load is allowed while fewer ads have been counted
     * than the server total. Example: total 5 with 4 counted gives true; with 5 counted it gives
     * false.
     */
    public boolean needToLoadAd() {
        if (!Common.isStoreVersion(sContext)) {
            return false;
        }
        int totalAdCount = getSettings().getTotalAdCount();
        Logger.e("needToLoadAd", " currentAdDisplayCount: " + currentAdDisplayCount + " total_ad_count:"
                + totalAdCount);
        if (totalAdCount > getApplication().currentAdDisplayCount) {
            Logger.e("needToLoadAd", "true");
            return true;
        } else {
            Logger.e("needToLoadAd", "false");
        }

        return false;
    }

    /**
     * Same total-against-count comparison as needToLoadAd, without the store-build check or the
     * logging.
     */
    public boolean checkForNextAdLoad() {
        if (getSettings().getTotalAdCount() > getApplication().currentAdDisplayCount) {
            return true;
        }
        return false;
    }

    /**
     * Gates ads to store builds, then says yes at once if a splash interstitial is cached.
     * Otherwise the click count must reach the server frequency minus one and the session total
     * must not be used up, and a yes resets clicks to 0. Example: frequency 3 and 2 counted clicks
     * give 2 >= 2; with total 4 and 1 counted, it returns true and clicks restart at 0.
     */
    public boolean needToShowAd() {
        if (!Common.isStoreVersion(sContext)) {
            return false;
        }

        // parseInt throws NumberFormatException on a null or non-numeric frequency, and this
        // method does not catch it.
        int server_count = Integer.parseInt(getSettings().getAd_freq_count());
        int total_ad_count = getSettings().getTotalAdCount();
        Logger.e("needToShowAd", " userClickCount: " + userClickCount + " server_count: " + server_count + " total_ad_count: "
                + total_ad_count + " total_ad_count: " + total_ad_count + " currentAdDisplayCount " + currentAdDisplayCount);
        if (adManagerInterstitialAdSplash != null) {
            return true;
        }
        if (interstitialAdSplash != null) {
            return true;
        }
        // Clicks reset only when the total still allows a show; once the total is used up, clicks
        // keep growing.
        if (userClickCount >= server_count - 1) {
            if (total_ad_count > getApplication().currentAdDisplayCount) {
                userClickCount = 0;
                Logger.e("needToShowAd", "click true");
                return true;
            }

        }
        Logger.e("needToShowAd", "false");

        return false;
    }


    /**
     * Shows a splash interstitial cached earlier, then starts the intent and finishes the activity
     * once the ad closes or fails to show. Pro status, disabled ads, no network, a non-store
     * build, or no cached ad of the type the flag asks for all lead straight to the intent and
     * finish.
     */
    public void showSplashInterstitialAfterIntro(final Activity activity, final Intent intent) {
        try {
            if (isProUser()) {
                if (intent != null) {
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            }
            if (getApplication().isDisable()) {
                if (intent != null) {
                    activity.startActivity(intent);
                    activity.finish();
                }

                return;
            }
            // The ad flag decides which cached object may be used: ADX needs the ad-manager object
            // and ADMOB the plain interstitial. A flag with any other value, or an ad cached under
            // the other type, goes straight on without an ad.
            if (checkConnection(this) && Common.isStoreVersion(this) && (getApplication().getSettings().getAdFlag().equalsIgnoreCase(Common.ADX)) && adManagerInterstitialAdSplash != null) {

                SettingStore settingStore = SettingStore.getInstance(this);
                Log.e("Ads ", "SplashInterstitial onAdLoaded");

                // A finishing or null activity returns without navigating and keeps the cached ad
                // for a later call.
                if (activity == null || activity.isFinishing())
                    return;


                // The callback attached at load time is replaced, so only this method's navigation
                // runs when the ad closes.
                adManagerInterstitialAdSplash.setFullScreenContentCallback(null);

                adManagerInterstitialAdSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdDismissedFullScreenContent");
                        // Clearing the cache on dismissal keeps this ad object from being shown
                        // again or counted by needToShowAd.
                        adManagerInterstitialAdSplash = null;
                        settingStore.setFullScreenIsInView(false);
                        if (intent != null) {
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdFailedToShowFullScreenContent");
                        adManagerInterstitialAdSplash = null;
                        settingStore.setFullScreenIsInView(false);
                        if (intent != null) {
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        settingStore.setFullScreenIsInView(true);

                        // Called when fullscreen content is shown.
                        Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdShowedFullScreenContent");
                    }
                });


                // The flag is raised before show, so code checking it treats the ad as on screen
                // even before onAdShowedFullScreenContent arrives.
                settingStore.setFullScreenIsInView(true);
                adManagerInterstitialAdSplash.show(activity);
                Log.e("Ads ::", "SplashInterstitial show ads");

            } else if (checkConnection(this) && Common.isStoreVersion(this) && (getApplication().getSettings().getAdFlag().equalsIgnoreCase(Common.ADMOB)) && interstitialAdSplash != null) {
                SettingStore settingStore = SettingStore.getInstance(this);
                Log.e("Ads ", "SplashInterstitial onAdLoaded");
                if (activity == null || activity.isFinishing())
                    return;


                interstitialAdSplash.setFullScreenContentCallback(null);
                interstitialAdSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAdSplash = null;
                        Log.e("Ads ", "SplashInterstitial The ad was dismissed.");
                        settingStore.setFullScreenIsInView(false);
                        Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdDismissedFullScreenContent");
                        if (intent != null) {
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAdSplash = null;
                        Log.e("Ads ", "SplashInterstitial The ad failed to show.");
                        settingStore.setFullScreenIsInView(false);
                        if (intent != null) {
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        settingStore.setFullScreenIsInView(true);
                        Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdShowedFullScreenContent");
                        Log.d("TAG", "The ad was shown. SplashInterstitial");
                    }
                });
                settingStore.setFullScreenIsInView(true);
                interstitialAdSplash.show(activity);

            } else {
                if (intent != null) {
                    activity.startActivity(intent);
                    activity.finish();
                }
            }

        } catch (Exception e) {
            // On any exception the user still goes on: the intent starts and the activity
            // finishes, so the splash does not stay open.
            e.printStackTrace();
            if (intent != null) {
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }


    public static void loadMoPubAdFullScreen(Activity activity) {

    }

    /**
     * Shows an interstitial before starting the intent. Pro users, disabled ads or a reached total
     * go straight on. finishActivity applies only on those direct paths. After an ad, or when none
     * loads, doNextAction starts the intent without finishing the activity.
     */
    public void showInterstitialNew(final Activity activity, final Intent intent, final boolean finishActivity) {
        try {
            if (isProUser()) {
                if (intent != null) activity.startActivity(intent);
                if (finishActivity) if (activity != null && !activity.isFinishing())
                    activity.finish();
                return;
            }
            if (getApplication().isDisable()) {
                if (intent != null) activity.startActivity(intent);
                if (finishActivity) if (activity != null && !activity.isFinishing())
                    activity.finish();
                return;
            }
            String interstitialAdId = "";
            // Once the counted interstitials reach the server total, no ad is shown for the rest
            // of the process. Example: total 3 with a count of 3 goes straight to the intent.
            if (getApplication().getSettings().getTotalAdCount() <= getApplication().currentAdDisplayCount) {
                if (intent != null) activity.startActivity(intent);
                if (finishActivity) if (activity != null && !activity.isFinishing())
                    activity.finish();
                return;
            } else {
                // The timestamp is taken when showing or loading is decided, before it is known
                // whether an ad arrives.
                lastAdTime = System.currentTimeMillis();
                // The unit id follows the ad source setting, while the branch below follows the ad
                // flag; the two settings are read separately.
                if (getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX))
                    interstitialAdId = getApplication().getSettings().getAdx_full_screen();
                else
                    interstitialAdId = getApplication().getSettings().getAdmob_full_screen_id();
            }


            Log.e("Ads: ", "AdX: FullScreen Ads: AD ID:  " + interstitialAdId);

            // Flag ADX on a store build with a network uses the ad-manager objects. Every other
            // case, including no network or a non-store build, falls to the plain interstitial
            // branch, which still loads with the id chosen above.
            if (checkConnection(this) && Common.isStoreVersion(this) && (getApplication().getSettings().getAdFlag().equalsIgnoreCase(Common.ADX))) {

                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                SettingStore settingStore = SettingStore.getInstance(this);


                // A splash ad cached by showSplashInterstitialNew is used first, and showing it
                // does not add to currentAdDisplayCount.
                if (adManagerInterstitialAdSplash != null) {
                    // A null or finishing activity returns without starting the intent.
                    if (activity == null || activity.isFinishing())
                        return;


                    adManagerInterstitialAdSplash.setFullScreenContentCallback(null);

                    adManagerInterstitialAdSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdDismissedFullScreenContent");
                            adManagerInterstitialAdSplash = null;
                            settingStore.setFullScreenIsInView(false);

                            doNextAction(activity, intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdFailedToShowFullScreenContent");
                            adManagerInterstitialAdSplash = null;
                            settingStore.setFullScreenIsInView(false);

                            doNextAction(activity, intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            settingStore.setFullScreenIsInView(true);

                            // Called when fullscreen content is shown.
                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdShowedFullScreenContent");
                        }
                    });


                    settingStore.setFullScreenIsInView(true);
                    adManagerInterstitialAdSplash.show(activity);
                    Log.e("Ads ::", "SplashInterstitial show ads");

                } else {
                    // A loading dialog prepared by AppConstant.loadAdsDialog covers the wait; both
                    // load outcomes dismiss it if it is still showing.
                    final Dialog loadingAdsDialog = new Dialog(activity);
                    AppConstant.loadAdsDialog(loadingAdsDialog);

                    AdManagerInterstitialAd.load(activity, interstitialAdId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {

                            if (loadingAdsDialog.isShowing())
                                loadingAdsDialog.dismiss();

                            // Counted at load time, before show, so a later show failure still
                            // uses up one slot of the total.
                            getApplication().currentAdDisplayCount++;
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    settingStore.setFullScreenIsInView(false);
                                    Log.e("Ads: ", "AdX: FullScreen Ads: onAdDismissedFullScreenContent");

                                    doNextAction(activity, intent);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    settingStore.setFullScreenIsInView(false);
                                    Log.e("Ads: ", "AdX: FullScreen Ads: onAdFailedToShowFullScreenContent");

                                    doNextAction(activity, intent);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    settingStore.setFullScreenIsInView(true);
                                    Log.e("Ads: ", "AdX: FullScreen Ads: onAdShowedFullScreenContent");

                                    // Called when fullscreen content is shown.
                                    Log.d("TAG", "The ad was shown.");
                                }

                            });
                            settingStore.setFullScreenIsInView(true);
                            interstitialAd.show(activity);

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            if (loadingAdsDialog.isShowing())
                                loadingAdsDialog.dismiss();

                            // A failed load still counts against the total, and the user goes on
                            // to the intent without an ad.
                            getApplication().currentAdDisplayCount++;


                            doNextAction(activity, intent);

                        }
                    });
                }
            } else {

                SettingStore settingStore = SettingStore.getInstance(this);

                // Same cached-first rule for the plain interstitial object; again no count is
                // added.
                if (interstitialAdSplash != null) {
                    if (activity == null || activity.isFinishing())
                        return;



                    interstitialAdSplash.setFullScreenContentCallback(null);
                    interstitialAdSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            interstitialAdSplash = null;
                            Log.e("Ads ", "SplashInterstitial The ad was dismissed.");
                            settingStore.setFullScreenIsInView(false);
                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdDismissedFullScreenContent");
                            doNextAction(activity, intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            interstitialAdSplash = null;
                            Log.e("Ads ", "SplashInterstitial The ad failed to show.");
                            settingStore.setFullScreenIsInView(false);
                            doNextAction(activity, intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            settingStore.setFullScreenIsInView(true);
                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdShowedFullScreenContent");
                            Log.d("TAG", "The ad was shown. SplashInterstitial");
                        }
                    });
                    settingStore.setFullScreenIsInView(true);
                    interstitialAdSplash.show(activity);
                    Log.e("Ads ::", "SplashInterstitial show ads");
                } else {
                    // Same loading dialog as the ad-manager branch, dismissed by both outcomes.
                    final Dialog loadingAdsDialog = new Dialog(activity);
                    AppConstant.loadAdsDialog(loadingAdsDialog);

                    AdRequest adRequest;
                    adRequest = new AdRequest.Builder().build();
                    Log.e("Ads ", "FullScreenAd adUnitId:  " + interstitialAdId);
                    InterstitialAd.load(activity, interstitialAdId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    Log.e("Ads ", "FullScreenAd: onAdLoaded");
                                    Log.e("Ads ", "onAdLoaded");
                                    if (loadingAdsDialog.isShowing())
                                        loadingAdsDialog.dismiss();


                                    // Counted on load, as in the ad-manager branch; a show failure
                                    // still uses the slot.
                                    getApplication().currentAdDisplayCount++;

                                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            Log.e("Ads ", "The ad was dismissed.");
                                            settingStore.setFullScreenIsInView(false);
                                            Log.e("Ads: ", "AdX: FullScreen Ads: onAdDismissedFullScreenContent");

                                            doNextAction(activity, intent);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when fullscreen content failed to show.
                                            Log.e("Ads ", "The ad failed to show.");
                                            settingStore.setFullScreenIsInView(false);
                                            Log.e("Ads: ", "AdX: FullScreen Ads: onAdFailedToShowFullScreenContent");

                                            doNextAction(activity, intent);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            settingStore.setFullScreenIsInView(true);
                                            Log.e("Ads ", "onAdShowedFullScreenContent");
                                            // Called when fullscreen content is shown.
                                        }
                                    });
                                    settingStore.setFullScreenIsInView(true);
                                    interstitialAd.show(activity);

                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    // Handle the error
                                    Log.e("Ads ", "FullScreenAd: onAdFailedToLoad: " + loadAdError.getCode());
                                    Log.e("Ads ", loadAdError.getMessage());
                                    if (loadingAdsDialog.isShowing())
                                        loadingAdsDialog.dismiss();


                                    // A failed load still counts against the total, and the user
                                    // goes on to the intent without an ad.
                                    getApplication().currentAdDisplayCount++;
                                    doNextAction(activity, intent);
                                }
                            });
                }
            }


        } catch (Exception e) {
            // An exception here is only logged. If it happens before any navigation, the caller's
            // activity stays where it is and the intent does not start.
            e.printStackTrace();
        }

    }


    /**
     * Loads a splash interstitial, caches it in the matching field and shows it at once if the
     * activity is still alive. When the ad closes or fails to show, it cancels the caller's timer
     * and launches through doNextSplashAction. Pro users and disabled ads skip the ad and launch
     * after 4 ms. A failed load only lowers the full-screen flag without navigating, and none of
     * these paths touches currentAdDisplayCount.
     */
    public void showSplashInterstitialNew(final Activity activity, final Intent intent, final boolean finishActivity, final CountDownTimer timer) {
        try {

            if (isProUser()) {
                if (intent != null) {

                    // Posting defers the launch until the current message on this thread has
                    // finished.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startSplashIntent(activity, intent, finishActivity);
                        }
                    }, 4);
                }
                return;
            }

            if (getApplication().isDisable()) {
                if (intent != null) {

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launchInterstitialIntentAndFinish(activity, intent, finishActivity);
                        }
                    }, 4);
                }
                return;
            }

            String interstitialAdId = "";

            // The ADX source uses the ADX splash unit; any other source reuses the regular AdMob
            // full-screen id.
            if (getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX))
                interstitialAdId = getApplication().getSettings().getAdx_splash();
            else
                interstitialAdId = getApplication().getSettings().getAdmob_full_screen_id();

            Log.e("Ads: ", "AdX: FullScreen Ads: AD ID:  " + interstitialAdId);


            // As in showInterstitialNew, only the ADX flag with a network on a store build takes
            // the ad-manager path; every other case loads a plain interstitial.
            if (checkConnection(this) && Common.isStoreVersion(this) && (getApplication().getSettings().getAdFlag().equalsIgnoreCase(Common.ADX))) {

                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

                SettingStore settingStore = SettingStore.getInstance(this);

                AdManagerInterstitialAd.load(activity, interstitialAdId, adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        // The ad is cached before the activity check. An ad that arrives after the
                        // splash has closed is kept for showSplashInterstitialAfterIntro or
                        // showInterstitialNew, and it makes needToShowAd return true.
                        adManagerInterstitialAdSplash = interstitialAd;
                        Log.e("Ads ", "SplashInterstitial onAdLoaded");

                        if (activity == null || activity.isFinishing()) {
                            // A finishing or null activity leaves the ad cached with no callback
                            // or navigation attached.
                            return;
                        }

                        adManagerInterstitialAdSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                adManagerInterstitialAdSplash = null;
                                settingStore.setFullScreenIsInView(false);

                                Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdDismissedFullScreenContent");
                                // CountDownTimer.cancel stops further ticks and onFinish, so the
                                // timer cannot act after this navigation.
                                if (timer != null)
                                    timer.cancel();
                                doNextSplashAction(activity, intent, finishActivity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.

                                adManagerInterstitialAdSplash = null;
                                settingStore.setFullScreenIsInView(false);

                                Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdFailedToShowFullScreenContent");
                                if (timer != null)
                                    timer.cancel();

                                doNextSplashAction(activity, intent, finishActivity);


                            }


                            @Override
                            public void onAdShowedFullScreenContent() {

                                settingStore.setFullScreenIsInView(true);


                                // Called when fullscreen content is shown.
                                Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdShowedFullScreenContent");
                                Log.d("TAG", "The ad was shown.");
                                // The timer is cancelled as soon as the ad is on screen, so it
                                // cannot finish while the user is viewing the ad.
                                if (timer != null)
                                    timer.cancel();
                            }
                        });

                        // Raised before show, and raised again in onAdShowedFullScreenContent.
                        settingStore.setFullScreenIsInView(true);
                        adManagerInterstitialAdSplash.show(activity);
                        Log.e("Ads ::", "SplashInterstitial show ads");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("Ads ", "SplashInterstitial onAdFailedToLoad");
                        // Nothing navigates on load failure; a timer that was passed in keeps
                        // running.
                        settingStore.setFullScreenIsInView(false);
                        Log.e("Ads ", "FullScreenAd: onAdFailedToLoad: SplashInterstitial " + loadAdError.getCode() + " " + loadAdError.getMessage());

                    }


                });
            } else {

                SettingStore settingStore = SettingStore.getInstance(this);
                try {


                    AdRequest adRequest = new AdRequest.Builder().build();
                    Log.e("Ads ", "FullScreenAd adUnitId:  SplashInterstitial" + interstitialAdId);
                    InterstitialAd.load(activity, interstitialAdId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                    // Cached before the activity check, with the same effect as
                                    // the ad-manager branch.
                                    interstitialAdSplash = interstitialAd;
                                    Log.e("Ads ", "SplashInterstitial onAdLoaded");

                                    // Same early return as the ad-manager branch; the cached ad
                                    // stays for later use.
                                    if (activity == null || activity.isFinishing()) {
                                        return;
                                    }

                                    Log.e("Ads ", "FullScreenAd: SplashInterstitial onAdLoaded");

                                    interstitialAdSplash.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            interstitialAdSplash = null;
                                            Log.e("Ads ", "SplashInterstitial The ad was dismissed.");
                                            settingStore.setFullScreenIsInView(false);

                                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdDismissedFullScreenContent");
                                            if (timer != null)
                                                timer.cancel();

                                            doNextSplashAction(activity, intent, finishActivity);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when fullscreen content failed to show.
                                            interstitialAdSplash = null;
                                            Log.e("Ads ", "SplashInterstitial The ad failed to show.");
                                            settingStore.setFullScreenIsInView(false);

                                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdFailedToShowFullScreenContent");
                                            if (timer != null)
                                                timer.cancel();

                                            doNextSplashAction(activity, intent, finishActivity);

                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            settingStore.setFullScreenIsInView(true);
                                            Log.e("Ads: ", "AdX: FullScreen Ads: SplashInterstitial onAdShowedFullScreenContent");
                                            Log.d("TAG", "The ad was shown. SplashInterstitial");
                                            if (timer != null)
                                                timer.cancel();
                                            Log.e("Ads ", "SplashInterstitial onAdShowedFullScreenContent");
                                        }
                                    });
                                    settingStore.setFullScreenIsInView(true);
                                    interstitialAdSplash.show(activity);


                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("Ads ", "SplashInterstitial onAdFailedToLoad");
                                    // Handle the error
                                    Log.e("Ads ", "FullScreenAd: onAdFailedToLoad: SplashInterstitial " + loadAdError.getCode() + " " + loadAdError.getMessage());
                                    // As in the ad-manager branch, the flag is lowered and the
                                    // timer is left running.
                                    settingStore.setFullScreenIsInView(false);

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts calls in SettingStore and offers the review flow on every second call while no review
     * is recorded. Example: a stored 3 becomes 4, 4 % 2 == 0, so the sheet shows; a stored 4
     * becomes 5 and the method returns false. It returns true only when it opens the first sheet,
     * and the listener runs when that sheet is dismissed.
     */
    public boolean inAppReviewDialog(final Activity activity, final View.OnClickListener listener) {
        final SettingStore settingStore = SettingStore.getInstance(activity);

        int allowedDownload = 2;
        int currentDownloadCaunt = settingStore.getReviewCount();
        settingStore.setReviewCount(currentDownloadCaunt + 1);
        // The count is read back after saving, so the check uses the stored value.
        int count = settingStore.getReviewCount();
        if (count % allowedDownload == 0 && !settingStore.getReview()) {
            // Offering the review resets the stored download image count.
            settingStore.setDownloadImageCount(0);
            return reviewDialog(activity, listener);
        } else {
            return false;
        }
    }


    /**
     * Second step of the review flow: a bottom sheet with a rating bar that cannot be cancelled or
     * dragged. The action button stays disabled until a rating above zero is picked. Ratings above
     * 3 record the review, show a follow-up sheet and open the store page; lower ones open
     * RateReasonActivity. Opening resets the stored review count, and any dismissal calls the
     * listener with a null view.
     */
    private boolean reviewDialogmain(final Activity activity, final View.OnClickListener listener) {
        final SettingStore settingStore = SettingStore.getInstance(activity);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.tween);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Color 0 makes the window background transparent, so only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getBehavior().setDraggable(false);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        MaterialTextView txtTitle = dialog.findViewById(R.id.txt1);
        MaterialTextView txtSubTitle = dialog.findViewById(R.id.txt2);
        MaterialTextView txtbutton = dialog.findViewById(R.id.txtButton);
        AppCompatImageView ivImage = dialog.findViewById(R.id.ivImage);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissReviewDialog(activity, dialog, v);
            }
        });

        AppCompatImageView shakeImage = dialog.findViewById(R.id.animView);

        // Starts the shake animation on the decorative image as soon as the sheet is built.
        shakeImage.startAnimation(animation);


        // The button starts disabled and dimmed, so the user has to pick a rating first.
        txtbutton.setEnabled(false);
        txtbutton.setAlpha(0.6f);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only user changes update the sheet; programmatic changes to the bar are ignored.
                if (fromUser) {
                    userRating = rating;
                    // The switch truncates the rating. If the bar allows half steps, 3.5 shows the
                    // level-3 text and image, while the float comparison below gives the above-3
                    // button text.
                    switch ((int) rating) {
                        case 1:
                            txtTitle.setText(getString(R.string.txt_title_rate1));
                            txtSubTitle.setText(getString(R.string.txt_subtitle_rate1));
                            ivImage.setImageResource(R.drawable.ic_dialog_rate_1);
                            break;
                        case 2:
                            txtTitle.setText(getString(R.string.txt_title_rate2));
                            txtSubTitle.setText(getString(R.string.txt_subtitle_rate2));
                            ivImage.setImageResource(R.drawable.ic_dialog_rate_2);
                            break;
                        case 3:
                            txtTitle.setText(getString(R.string.txt_title_rate3));
                            txtSubTitle.setText(getString(R.string.txt_subtitle_rate3));
                            ivImage.setImageResource(R.drawable.ic_dialog_rate_3);
                            break;
                        case 4:
                            txtTitle.setText(getString(R.string.txt_title_rate4));
                            txtSubTitle.setText(getString(R.string.txt_subtitle_rate4));
                            ivImage.setImageResource(R.drawable.ic_dialog_rate_4);
                            break;
                        case 5:
                            txtTitle.setText(getString(R.string.txt_title_rate5));
                            txtSubTitle.setText(getString(R.string.txt_subtitle_rate5));
                            ivImage.setImageResource(R.drawable.ic_dialog_rate_5);

                            break;
                    }
                    // A rating of 0 restores the initial prompt, hides the subtitle and disables
                    // the button again.
                    if (rating == 0) {

                        ivImage.setImageResource(R.drawable.ic_dialog_rate_5);
                        txtbutton.setAlpha(0.6f);
                        txtbutton.setEnabled(false);
                        txtbutton.setText(getResources().getString(R.string.txt_rating_button_title));
                        txtTitle.setText(getString(R.string.txt_rating_title));
                        txtSubTitle.setVisibility(View.INVISIBLE);
                    } else {
                        txtbutton.setAlpha(1.0f);
                        txtbutton.setEnabled(true);
                        // 4 and 5 get the store-review button text; 1 to 3 get the text for
                        // sending feedback.
                        if (rating > 3) {
                            txtSubTitle.setVisibility(View.VISIBLE);
                            txtbutton.setText(getResources().getString(R.string.txt_rating_button_title2));
                        } else {
                            txtSubTitle.setVisibility(View.VISIBLE);
                            txtbutton.setText(getResources().getString(R.string.txt_rating_button_title_us));
                        }
                    }
                }
            }
        });

        txtbutton.setOnClickListener(view -> {
            // Dismissing triggers the dismiss listener. On the above-3 path the listener runs
            // again when the follow-up sheet is dismissed.
            dialog.dismiss();
            SettingStore.getInstance(activity).setFullScreenIsInView(false);
            // Above 3 means 4 or 5 on a whole-star bar. Recording the review stops
            // inAppReviewDialog from offering the flow again.
            if (userRating > 3) {
                FirebaseAnalytics.logEventRating(activity,String.valueOf(userRating),"","dialog_rating");
                settingStore.setReview(true);
                review_replace_dialog=true;
                reviewreplaceDialog(activity,listener);
                openAppRating(activity);
            } else {
                // The float is passed as text under RateCount; a rating of 2 becomes "2.0".
                activity.startActivity(new Intent(activity, RateReasonActivity.class).putExtra("RateCount", "" + userRating));
            }
        });

        // Shows only while the activity is alive. Resetting the review count restarts the call
        // counting in inAppReviewDialog.
        if (!dialog.isShowing()) {
            if (!activity.isFinishing()) {
                settingStore.setReviewCount(0);
                SettingStore.getInstance(activity).setFullScreenIsInView(true);
                dialog.show();
            }
        }
        // Every dismissal, from the close icon or the action button, calls the listener with a
        // null view.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onClick(null);
            }
        });
        return true;
    }

    /**
     * Opens this package's store page, preferring the Play Store app. It scans the activities that
     * can handle the market URI and, when one belongs to the Play Store package, pins the intent
     * to that component. Otherwise the same page opens as an https link in whatever handles it;
     * with no handler at all, startActivity throws ActivityNotFoundException.
     */
    public static void openAppRating(Context context) {
        String appId = context.getPackageName();
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        boolean marketFound = false;
        // find all applications able to handle our rateIntent
        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(rateIntent, 0);
        for (ResolveInfo otherApp : otherApps) {
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName
                    .equals("com.android.vending")) {

                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // open the store in its own task
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // task reparenting if needed
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // if the Google Play was already open in a search result
                //  this make sure it still go to the app page you requested
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // this make sure only the Google Play app is allowed to
                // intercept the intent
                rateIntent.setComponent(componentName);
                // NEW_TASK lets this start from a non-activity context, such as the application
                // object.
                context.startActivity(rateIntent);
                marketFound = true;
                // Stops at the first Play Store activity, so only one launch happens.
                break;

            }
        }

        // if Google Play was not found, open the store page in a browser
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            context.startActivity(webIntent);
        }
    }

    /**
     * First step of the review flow, asking whether the user likes the app. The negative button
     * opens RateReasonActivity without a rating, the positive button opens reviewDialogmain, and
     * the close icon resets the stored review count. Each button lowers the full-screen flag
     * before dismissing. Any dismissal calls the listener with a null view.
     */
    private boolean reviewDialog(final Activity activity, final View.OnClickListener listener) {

        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_review_good_or_bad);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getBehavior().setDraggable(false);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        MaterialTextView txtnotReallyButton = dialog.findViewById(R.id.txtnotreallyButton);
        MaterialTextView txtgoodButton = dialog.findViewById(R.id.txtgoodButton);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        txtnotReallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingStore.getInstance(activity).setFullScreenIsInView(false);
                dialog.dismiss();
                activity.startActivity(new Intent(activity, RateReasonActivity.class));
            }
        });

        txtgoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingStore.getInstance(activity).setFullScreenIsInView(false);
                dialog.dismiss();
                // This sheet is dismissed before the rating sheet opens, so the listener fires
                // here and again when the rating sheet closes.
                reviewDialogmain(activity, listener);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingStore settingStore= SettingStore.getInstance(activity);
                settingStore.setFullScreenIsInView(false);
                // Closing resets the count to 0, so the next offer comes two calls later in
                // inAppReviewDialog.
                settingStore.setReviewCount(0);
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            if (!activity.isFinishing()) {
                // Raised only when the sheet is actually shown; a finishing activity leaves the
                // flag untouched.
                SettingStore.getInstance(activity).setFullScreenIsInView(true);
                dialog.show();
            }
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onClick(null);
            }
        });
        return true;
    }

    /**
     * Follow-up sheet shown after a high rating, reusing the good-or-bad layout: the positive
     * button is hidden, the other becomes an OK button, and the title and image change. Unlike the
     * earlier sheets, back press can cancel it. It does not change the full-screen flag. Its
     * dismissal calls the listener once more.
     */
    private boolean reviewreplaceDialog(final Activity activity, final View.OnClickListener listener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_review_good_or_bad);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        MaterialTextView txtTitle=dialog.findViewById(R.id.txt1);
        MaterialTextView txtnotReallyButton = dialog.findViewById(R.id.txtnotreallyButton);
        MaterialTextView txtgoodButton = dialog.findViewById(R.id.txtgoodButton);
        AppCompatImageView ivImage = dialog.findViewById(R.id.ivImage);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivImage.setImageResource(R.drawable.ic_dialog_review_back);
        txtgoodButton.setVisibility(View.GONE);
        txtTitle.setText(activity.getResources().getString(R.string.txt_rating_review));
        txtnotReallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txtnotReallyButton.setText("OK");

        // This listener replaces the one set just above; both only dismiss the sheet.
        txtnotReallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SettingStore.getInstance(activity);
            }
        });

        if (!dialog.isShowing()) {
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onClick(null);
            }
        });
        return true;
    }

    /**
     * Runs for each ad of the home chain. It appends the ad, then starts loading the next index
     * while that index is below the total, and when the next index equals the total it posts
     * EVENT_AD_LOADED through getNotifier(4). Example with three ids: ad 0 starts load 1, ad 1
     * starts load 2, and ad 2 gives next 3 == 3 and notifies. A failed load ends the chain early,
     * so no event is sent.
     */
    public static void addHomeNativeAd(WallpaperApplication application, int currentAdCount, int mTotalLimit, NativeAd nad) {

        application.mNativeAdsGHome.add(nad);
        int nextConunt = currentAdCount + 1;
        if (nextConunt < mTotalLimit) {
            Log.e("Ads ", "NativeAd nextConunt: " + nextConunt);
            application.loadGNativeIntermediate(nextConunt);
        }

        if (nextConunt == mTotalLimit) {
            Log.e("Ads ", "NativeAd " + nextConunt + ":Last");
            Log.e("NativeAds: ", "last == ");
            NotifierFactory.getInstance().getNotifier(4).eventNotify(EventTypes.EVENT_AD_LOADED, null);

        }

    }

    /**
     * Appends one detail-screen ad, with no chaining and no notification.
     */
    public static void addIntermediateDetailNativeAd(WallpaperApplication application, NativeAd nad) {

        application.mNativeAdsIntermediateDetail.add(nad);

    }


    /**
     * Loads home native ad number i and, through addHomeNativeAd, each following index until the
     * chain reaches mAdsId.size(). Index 0 starts a fresh round. Disabled ads stop it before any
     * load; pro status only clears isNativeAdEnable.
     */
    public void loadGNativeIntermediate(int i) {
        if (Common.isStoreVersion(sContext)) {
            isNativeAdEnable = true;
        }
        if (isProUser()) {
            isNativeAdEnable = false;
        }
        if (getApplication().isDisable()) {
            isNativeAdEnable = false;
            return;
        }
        if (i == 0) {
            // destroy releases each old ad's resources before the list is replaced, so views still
            // showing an old ad have to stop using it.
            for (NativeAd oldAd : mNativeAdsGHome) oldAd.destroy();
            mNativeAdsGHome = new ArrayList<NativeAd>();
        }


        AdLoader.Builder builder = null;
        String adUnitId = "";
        if (getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
            // The ADX source takes its unit id from mAdsId by index, so i must be below the list
            // size or get throws IndexOutOfBoundsException. A null or empty id ends the chain
            // quietly.
            adUnitId = mAdsId.get(i);
            Log.e("Ads ", "NativeAd adUnitId:  " + adUnitId);
            Log.e("NativeAd", " adUnitId:" + adUnitId);
            if (adUnitId == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            builder = new AdLoader.Builder(this, adUnitId);
        } else {
            // Other sources use the same AdMob native id for every index, while the chain length
            // still comes from mAdsId.size(). With an empty list the single loaded ad is added,
            // but nothing further loads and no event fires.
            adUnitId = getApplication().getSettings().getAdmob_native_id();
            builder = new AdLoader.Builder(this, adUnitId);
        }
        // Copied into effectively final locals so the lambda captures this round's index and
        // total.
        int currentAdCount = i;
        int mTotalLimit = mAdsId.size();
        builder.forNativeAd(nativeAd -> addHomeNativeAd(this, currentAdCount, mTotalLimit, nativeAd));


        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // A failure is only logged, which ends the chain at this index.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("Ads ", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
            }
        }).build();

        // Start loading ads here ...
        AdRequest.Builder adMobRequestBuilder = new AdRequest.Builder();
        AdManagerAdRequest.Builder adManagerRequestBuilder = new AdManagerAdRequest.Builder();
        AdRequest adRequest = null;
        if (getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX))
            adRequest = adManagerRequestBuilder.build();
        else
            adRequest = adMobRequestBuilder.build();
        adLoader.loadAd(adRequest);

    }

    /**
     * Static bridge that lets code outside this class reach the private doNextAction.
     */
    public static void proceedToNextAction(WallpaperApplication application, Activity activity, Intent intent) {
        application.doNextAction(activity, intent);
    }

    /**
     * Static bridge to the private doNextSplashAction, keeping its 4 ms post and finish rule.
     */
    public static void proceedToNextSplashAction(WallpaperApplication application, final Activity activity, final Intent intent, final boolean finishActivity) {
        application.doNextSplashAction(activity, intent, finishActivity);
    }

    /**
     * Returns false unconditionally.
     */
    public static boolean isNonOrganic() {
        return false;
    }

    /**
     * Lowers the full-screen flag before dismissing, so the flag is already clear when the sheet's
     * dismiss listener runs.
     */
    public static void dismissReviewDialog(Activity activity, BottomSheetDialog dialog, View v) {
        SettingStore.getInstance(activity).setFullScreenIsInView(false);
        dialog.dismiss();
    }

    /**
     * Calls deleteSyncRecords with false through the task DAO from DatabaseClient. AsyncTask runs
     * doInBackground on a worker thread, so the database call stays off the calling thread. The
     * result is an empty list, and no onPostExecute is defined.
     */
    public class GetTasks extends AsyncTask<Void, Void, List<Object>> {

        @Override
        public final List<Object> doInBackground(Void... voids) {
            // removes the sync records from the local database


            DatabaseClient.getInstance(WallpaperApplication.getApplication()).getAppDatabase()
                    .taskDao()
                    .deleteSyncRecords(false);
            List<Object> taskList = new ArrayList<>();
            return taskList;
        }


    }


}
