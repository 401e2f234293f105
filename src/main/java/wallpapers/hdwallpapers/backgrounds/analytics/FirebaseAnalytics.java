/*
 * Builds Firebase Analytics events for wallpaper, category, rating and ad actions and sends them
 * all through one static path. Each logEvent method copies its non-empty arguments into a new
 * Bundle under the names from AnalyticsKey. It then passes that bundle with one AnalyticsDataEvent
 * to sendFirebaseAnalytics, which adds the stored user ID and logs the event under the enum's
 * label. No state is kept between calls, and the Activity serves only as the Context for
 * SettingStore and the Firebase instance.
 */
package wallpapers.hdwallpapers.backgrounds.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;

/**
 * This class's simple name matches the SDK class, so the SDK type is written with its full package
 * name below.
 */
public class FirebaseAnalytics {

    /**
     * LOG FIREBASE EVENT
     */
    public static void logEventLikeWallpaper(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {

        // TextUtils.isEmpty is true for both null and "", so a missing argument is left out of the
        // bundle rather than sent as an empty value. If all three are empty, only user_id can be
        // added later.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }
        // Stored with putString, so an ID such as "007" keeps its leading zeros.
        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_LIKE_WALLPAPER, bundle);
    }

    public static void logEventUnLikeWallpaper(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {

        // Same three optional fields as the like event; only the event label differs.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_UNLIKE_WALLPAPER, bundle);
    }

    public static void logEventShareWallpaper(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {

        // Reports a share with the same optional type, id and category as the like event.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_SHARE_WALLPAPER, bundle);
    }

    public static void logEventSetAsWallpaper(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {

        // Same optional fields as the like event, sent as event_set_as_wallpaper.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_SET_AS_WALLPAPER, bundle);
    }

    public static void logEventDownloadWallpaper(Activity activity, String wallpaperType, String wallpaperId, String wallpaperQuality, String categoryName) {

        // Adds wallpaper_quality to the usual three fields. For example, type "live", id "42",
        // empty quality and category "Nature" give a bundle with three keys, plus user_id if one
        // is stored.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(wallpaperQuality)) {
            bundle.putString(AnalyticsKey.WALLPAPER_QUALITY, wallpaperQuality);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_DOWNLOAD_WALLPAPER, bundle);
    }

    public static void logEventRating(Activity activity, String ratingStar, String ratingReason, String ratingType) {
        // All three rating values arrive as strings, so a star count such as "5" is sent as text,
        // not as a number.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(ratingStar)){
            bundle.putString(AnalyticsKey.RATING_STAR, ratingStar);
        }

        if(!TextUtils.isEmpty(ratingReason)) {
            bundle.putString(AnalyticsKey.RATING_REASON, ratingReason);
        }

        if(!TextUtils.isEmpty(ratingType)) {
            bundle.putString(AnalyticsKey.RATING_TYPE, ratingType);
        }
        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_RATING_STAR, bundle);
    }

    public static void logEventCategoryClick(Activity activity, String categoryId, String categoryName) {
        // The category name is put before the id, but Bundle keys are unordered, so the order has
        // no effect.
        Bundle bundle = new Bundle();

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        if(!TextUtils.isEmpty(categoryId)) {
            bundle.putString(AnalyticsKey.CATEGORY_ID, categoryId);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_CATEGORY_CLICK, bundle);
    }

    public static void logEventProWallpaperClick(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {

        // Same optional fields as the like event, under event_pro_wallpaper_click.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_PRO_WALLPAPER_CLICK, bundle);
    }
    public static void logEventProDialogClose(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {

        // Mirrors logEventProWallpaperClick but reports event_pro_dialog_close.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_PRO_DIALOG_CLOSE, bundle);
    }

    public static void logEventAdRequest(Activity activity) {

        // The four ad events carry no fields of their own. Their bundle stays empty unless
        // sendFirebaseAnalytics finds a stored user ID.
        Bundle bundle = new Bundle();

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_AD_REQUEST, bundle);
    }

    public static void logEventAdLoad(Activity activity) {

        // Logs event_ad_load with nothing but the optional user_id.
        Bundle bundle = new Bundle();

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_AD_LOAD, bundle);
    }

    public static void logEventAdError(Activity activity) {

        // Logs event_ad_error with nothing but the optional user_id.
        Bundle bundle = new Bundle();

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_AD_ERROR, bundle);
    }

    public static void logEventAdReward(Activity activity) {

        // Logs event_ad_reward with nothing but the optional user_id.
        Bundle bundle = new Bundle();

        //Sends the event to the Firebase cloud.
        sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_AD_REWARD, bundle);
    }

    public static void logEventWallpaperFullOpen(Activity activity, String wallpaperType, String wallpaperId, String categoryName) {
        // Same optional fields as the like event, under event_wallpaper_full_open.
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(wallpaperType)){
            bundle.putString(AnalyticsKey.WALLPAPER_TYPE, wallpaperType);
        }

        if(!TextUtils.isEmpty(wallpaperId)) {
            bundle.putString(AnalyticsKey.WALLPAPER_ID, wallpaperId);
        }

        if(!TextUtils.isEmpty(categoryName)) {
            bundle.putString(AnalyticsKey.CATEGORY_NAME, categoryName);
        }

        //Sends the event to the Firebase cloud.
       sendFirebaseAnalytics(activity, AnalyticsDataEvent.EVENT_WALLPAPER_FULL_OPEN, bundle);
    }
    /**
     * FIREBASE ANALYTICS FUNCTION
     */
    public static void sendFirebaseAnalytics(Activity activity, AnalyticsDataEvent analyticsDataEvent, Bundle bundle) {
        //Get instant of Firebase Analytics
        com.google.firebase.analytics.FirebaseAnalytics mFirebaseAnalytics;

        // Looked up on each call, so a user ID saved after earlier events is picked up by later
        // ones.
        SettingStore savePreferences = SettingStore.getInstance(activity);

        // User ID
        if(!TextUtils.isEmpty(savePreferences.getUserID())){
            // Writes into the caller's bundle. Any user_id already present is replaced by the
            // stored value, and the caller's object is changed.
            bundle.putString(AnalyticsKey.USER_ID, savePreferences.getUserID());
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity);

        //Event parameters
        //Sends the event to the Firebase cloud.
        mFirebaseAnalytics.logEvent(analyticsDataEvent.label, bundle);
    }

    /**
     * Maps each event to the exact name logged to Firebase. Renaming a constant is harmless, but
     * changing a label changes the event name Firebase receives.
     */
    public enum AnalyticsDataEvent {
        EVENT_LIKE_WALLPAPER("event_like_wallpaper"),
        EVENT_UNLIKE_WALLPAPER("event_unlike_wallpaper"),
        EVENT_SHARE_WALLPAPER("event_share_wallpaper"),
        EVENT_DOWNLOAD_WALLPAPER("event_download_wallpaper"),
        EVENT_SET_AS_WALLPAPER("event_set_as_wallpaper"),
        EVENT_RATING_STAR("event_rating_star"),
        EVENT_CATEGORY_CLICK("event_category_click"),
        EVENT_PRO_WALLPAPER_CLICK("event_pro_wallpaper_click"),
        EVENT_PRO_DIALOG_CLOSE("event_pro_dialog_close"),
        EVENT_AD_REQUEST("event_ad_request"),
        EVENT_AD_LOAD("event_ad_load"),
        EVENT_AD_ERROR("event_ad_error"),
        EVENT_AD_REWARD("event_ad_reward"),
        EVENT_WALLPAPER_FULL_OPEN("event_wallpaper_full_open");

        /**
         * Passed unchanged to logEvent as the event name.
         */
        public final String label;

        /**
         * Each constant supplies its label here; the field is final, so labels cannot change at
         * run time.
         */
        AnalyticsDataEvent(String analyticsDataEvent) {
            this.label = analyticsDataEvent;
        }
    }

}
