/*
 * Wraps the app's default SharedPreferences in typed getters and setters, one pair per setting, so
 * callers read and write flags, counters, paths and server-supplied strings by method rather than
 * by raw key. Each getter supplies its own default when the key is absent, so a fresh install gets
 * those defaults instead of failing. Setters use three write paths: commit() writes synchronously,
 * apply() updates memory at once and writes to disk in the background, and
 * DomainPrefs.putStringPref handles most string values. One pair keeps its value only in a static
 * field of AppConstant and never touches storage. getInstance hands out one shared instance, built
 * from the first context it receives.
 */
package wallpapers.hdwallpapers.backgrounds.DataBase;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.DomainPrefs;

public class SettingStore {

	/**
	 * Holds the instance that getInstance creates. It is public and non-final, so any code can
	 * replace or clear it, and a null value makes the next getInstance call build a new one.
	 */
	public static SettingStore store;
	/**
	 * Public, so callers can also read or edit keys directly, which skips the defaults that the
	 * getters supply.
	 */
	public SharedPreferences preferences;
	/**
	 * The key strings below name entries in the preferences file. Renaming one orphans any value
	 * already stored under the old name, and the matching getter then falls back to its default.
	 */
	private final String PRE_TIME_DURATION_INDEX = "time_duration_index";
	private final String PRE_USER_ID = "USER_ID";
	private final String NEW_USER = "NEW_USER";
	private final String PRE_PASSWORD = "PASSWORD";
	private final String PRE_EMAIL = "EMAIL";
	private final String PRE_VIEW_COUNT = "IS_VIEW_COUNT";
	private final String PRE_LIKE_COUNT = "IS_LIKE_COUNT";
	private final String PRE_UNLIKE_COUNT = "IS_UNLIKE_COUNT";
	private final String PRE_DOWNLOAD_COUNT = "IS_DOWNLOAD_COUNT";
	private final String PRE_DOWNLOAD_COUNT_RING_TONE = "IS_DOWNLOAD_COUNT_RING_TONE";
	private final String PRE_VIEW_COUNT_LIVE = "IS_VIEW_COUNT_LIVE";
	private final String PRE_LIKE_COUNT_LIVE = "IS_LIKE_COUNT_LIVE";
	private final String PRE_UNLIKE_COUNT_LIVE = "IS_UNLIKE_COUNT_LIVE";
	private final String PRE_DOWNLOAD_COUNT_LIVE = "IS_DOWNLOAD_COUNT_LIVE";

	private final String PRE_VIEW_COUNT_CLOCK = "IS_VIEW_COUNT_CLOCK";
	private final String PRE_LIKE_COUNT_CLOCK = "IS_LIKE_COUNT_CLOCK";
	private final String PRE_UNLIKE_COUNT_CLOCK = "IS_UNLIKE_COUNT_CLOCK";
	private final String PRE_DOWNLOAD_COUNT_CLOCK = "IS_DOWNLOAD_COUNT_CLOCK";

	private static final String USER_IN_FIRST_TIME = "USER_IN_FIRST_TIME";
	private static final String FCM_UPDATE = "fcm_update";
	private static final String SOCIAL_STATE = "social_state";
	private final String PRE_IS_FIRST = "is_first";
	private final String PRE_DOWMAIN = "domain";
	private final String PRE_DOMAIN_IMAGE = "domain_image";
	private static final String IS_TOKEN_SEND = "IS_TOKEN_SEND";
	private final String PRE_GET_IMAGES = "images";
	private final String PRE_MINUTES = "minutes";
	private final String PRE_PIP_PHOTO_BLUR = "pip_photo_blur";
	private final String PRE_SECOND = "second";
	private final String PRE_DIALPAD = "dialpad";
	private final String PRE_HOURS = "hours";
	private final String PRE_IS_CLOCK_UPDATE = "is_clock_update";
	private final String PRE_THEME_SELECTED = "theme_selected";
	private final String PRE_IS_PRO = "is_pro";
	private static final String ATTR_IS_FORCE_PRO = "ATTR_IS_FORCE_PRO";
	private static final String ATTR_PRICE = "ATTR_PRICE";
	private static final String FACEBOOK_IMAGE = "facebook_image";
	private static final String FACEBOOK_LINK = "facebook_link";
	private static final String INSTA_IMAGE = "insta_image";
	private static final String INSTA_LINK = "insta_link";

	private final String PRE_IS_REVIEWED = "pre_is_reviewed";
	private final String APP_THEME = "APP_THEME";

	/**
	 * Each instance built here reads the application's default preferences file, so a second
	 * instance sees the same values as the shared one.
	 */
	public SettingStore(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Creates the instance on the first call only. Later calls ignore their context argument and
	 * return the object built from the first context.
	 */
	public static SettingStore getInstance(Context context) {
		if (store == null) {
			store = new SettingStore(context);
		}
		return store;
	}

	/**
	 * Like the other string getters, returns an empty string rather than null when the key is
	 * absent, so callers should test for emptiness.
	 */
	public String getImages() {
		return preferences.getString(PRE_GET_IMAGES, "");
	}

	public void setImages(String value) {
		DomainPrefs.putStringPref(preferences, PRE_GET_IMAGES, value);
	}

	public String getCreatedDialPad() {
		return preferences.getString(PRE_DIALPAD, "");
	}

	public void setCreatedDialPad(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DIALPAD, value);
	}

	public String getCreatedPIPPhotoBlur() {
		return preferences.getString(PRE_PIP_PHOTO_BLUR, "");
	}

	public void setCreatedPIPPhotoBlur(String value) {
		DomainPrefs.putStringPref(preferences, PRE_PIP_PHOTO_BLUR, value);
	}

	/**
	 * Hours, seconds and minutes are kept as text, each under its own key, and each reads as an
	 * empty string until set; nothing here parses or range-checks them.
	 */
	public String getHours() {
		return preferences.getString(PRE_HOURS, "");
	}

	public void setHours(String value) {
		DomainPrefs.putStringPref(preferences, PRE_HOURS, value);
	}

	public String getSecond() {
		return preferences.getString(PRE_SECOND, "");
	}

	public void setSecond(String value) {
		DomainPrefs.putStringPref(preferences, PRE_SECOND, value);
	}

	public String getMinutes() {
		return preferences.getString(PRE_MINUTES, "");
	}

	public void setMinutes(String value) {
		DomainPrefs.putStringPref(preferences, PRE_MINUTES, value);
	}

	/**
	 * When no domain has been stored, returns a built-in default string; setDomain replaces it
	 * under the same key.
	 */
	public String getDomain() {
		return preferences.getString(PRE_DOWMAIN, "http://content-host.example/");
	}

	/**
	 * Uses a key separate from getDomain, so the two base strings are set and defaulted
	 * independently.
	 */
	public String getDomainImage() {
		return preferences.getString(PRE_DOMAIN_IMAGE, "https://cdn.content-host.example/"); // cdn
	}

	public void setDomainImage(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DOMAIN_IMAGE, value);
	}

	public void setDomain(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DOWMAIN, value);
	}


	/**
	 * Defaults to true, so a fresh install reads as a first run until setIsFirst(false) is
	 * committed.
	 */
	public boolean getIsFirst() {
		return preferences.getBoolean(PRE_IS_FIRST, true);
	}

	public void setIsFirst(boolean value) {
		preferences.edit().putBoolean(PRE_IS_FIRST, value).commit();
	}

	public boolean getIsTokenSend() {
		return preferences.getBoolean(IS_TOKEN_SEND, false);
	}

	public void setIsTokenSend(boolean value) {
		preferences.edit().putBoolean(IS_TOKEN_SEND, value).commit();
	}

	/**
	 * The social getters and setters use literal keys equal to the values of the INSTA_* and
	 * FACEBOOK_* constants. A literal and its constant address the same entry, so a rename must
	 * change both.
	 */
	public String getInstaImage() {
		return preferences.getString("insta_image", "");
	}

	public void setInstaImage(String value) {
		preferences.edit().putString("insta_image", value).apply();
	}

	public String getInstaLink() {
		return preferences.getString("insta_link", "");
	}

	public void setInstaLink(String value) {
		preferences.edit().putString("insta_link", value).apply();
	}

	public String getFacebookImage() {
		return preferences.getString("facebook_image", "");
	}

	public void setFacebookImage(String value) {
		preferences.edit().putString("facebook_image", value).apply();
	}

	public String getFacebookLink() {
		return preferences.getString("facebook_link", "");
	}

	public void setFacebookLink(String value) {
		preferences.edit().putString("facebook_link", value).apply();
	}

	/**
	 * The price and the force-pro value are strings that default to "0", not numbers, so callers
	 * compare or parse text. Both are written with apply().
	 */
	public String getPrice() {
		return preferences.getString("ATTR_PRICE", "0");
	}

	public void setPrice(String value) {
		preferences.edit().putString("ATTR_PRICE", value).apply();
	}

	/**
	 * Kept as a string under the same key text as the RATE_DIAL_OF_COUNT constant. Reading this
	 * key with getInt would throw ClassCastException, because the stored value is a String.
	 */
	public String getRateDialogCount() {
		return preferences.getString("rate_dialog_count", "0");
	}

	public void setRateDialogCount(String value) {
		DomainPrefs.putStringPref(preferences, "rate_dialog_count", value);
	}

	public String getSocialState() {
		return preferences.getString(SOCIAL_STATE, "");
	}

	public void setSocialState(String value) {
		preferences.edit().putString(SOCIAL_STATE, value).apply();
	}

	public String getFCM() {
		return preferences.getString(FCM_UPDATE, "");
	}

	public void setFCM(String value) {
		DomainPrefs.putStringPref(preferences, FCM_UPDATE, value);
	}

	/**
	 * The view, like, unlike and download counters come in plain, clock and live variants, each
	 * under its own key and each stored as text. An unset counter reads as an empty string, not
	 * "0", so any parsing must handle that case.
	 */
	public String getViewCount() {
		return preferences.getString(PRE_VIEW_COUNT, "");
	}

	public void setViewCount(String value) {
		DomainPrefs.putStringPref(preferences, PRE_VIEW_COUNT, value);
	}

	public String getViewCountClock() {
		return preferences.getString(PRE_VIEW_COUNT_CLOCK, "");
	}

	public void setViewCountClock(String value) {
		DomainPrefs.putStringPref(preferences, PRE_VIEW_COUNT_CLOCK, value);
	}

	public String getViewCountLive() {
		return preferences.getString(PRE_VIEW_COUNT_LIVE, "");
	}

	public void setViewCountLive(String value) {
		DomainPrefs.putStringPref(preferences, PRE_VIEW_COUNT_LIVE, value);
	}

	public String getLikeCount() {
		return preferences.getString(PRE_LIKE_COUNT, "");
	}

	public void setLikeCount(String value) {
		DomainPrefs.putStringPref(preferences, PRE_LIKE_COUNT, value);
	}

	public String getLikeCountClock() {
		return preferences.getString(PRE_LIKE_COUNT_CLOCK, "");
	}

	public void setLikeCountClock(String value) {
		DomainPrefs.putStringPref(preferences, PRE_LIKE_COUNT_CLOCK, value);
	}

	public String getLikeCountLive() {
		return preferences.getString(PRE_LIKE_COUNT_LIVE, "");
	}

	public void setLikeCountLive(String value) {
		DomainPrefs.putStringPref(preferences, PRE_LIKE_COUNT_LIVE, value);
	}

	public String getUnLikeCount() {
		return preferences.getString(PRE_UNLIKE_COUNT, "");
	}

	public void setUnLikeCount(String value) {
		DomainPrefs.putStringPref(preferences, PRE_UNLIKE_COUNT, value);
	}

	public String getUnLikeCountClock() {
		return preferences.getString(PRE_UNLIKE_COUNT_CLOCK, "");
	}

	public void setUnLikeCountClock(String value) {
		DomainPrefs.putStringPref(preferences, PRE_UNLIKE_COUNT_CLOCK, value);
	}

	public String getUnLikeCountLive() {
		return preferences.getString(PRE_UNLIKE_COUNT_LIVE, "");
	}

	public void setUnLikeCountLive(String value) {
		DomainPrefs.putStringPref(preferences, PRE_UNLIKE_COUNT_LIVE, value);
	}

	public String getDownloadCount() {
		return preferences.getString(PRE_DOWNLOAD_COUNT, "");
	}

	public void setDownloadCount(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DOWNLOAD_COUNT, value);
	}

	public boolean getIsPro() {
		return preferences.getBoolean(PRE_IS_PRO, false);
	}

	/**
	 * Committed synchronously, so the flag is on disk when this returns; getIsPro reads false
	 * until it is first set.
	 */
	public void setIsPro(boolean value) {
		preferences.edit().putBoolean(PRE_IS_PRO, value).commit();
	}

	public String getIsForcePro() {
		return preferences.getString(ATTR_IS_FORCE_PRO, "0");
	}

	public void setIsForcePro(String value) {
		preferences.edit().putString(ATTR_IS_FORCE_PRO, value).apply();
	}


	public String getDownloadCountRingTone() {
		return preferences.getString(PRE_DOWNLOAD_COUNT_RING_TONE, "");
	}

	public void setDownloadCountRingTone(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DOWNLOAD_COUNT_RING_TONE, value);
	}

	public String getDownloadCountClock() {
		return preferences.getString(PRE_DOWNLOAD_COUNT_CLOCK, "");
	}

	public void setDownloadCountClock(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DOWNLOAD_COUNT_CLOCK, value);
	}

	public String getDownloadCountLive() {
		return preferences.getString(PRE_DOWNLOAD_COUNT_LIVE, "");
	}

	public void setDownloadCountLive(String value) {
		DomainPrefs.putStringPref(preferences, PRE_DOWNLOAD_COUNT_LIVE, value);
	}

	public void setIsClockUpdate(boolean value) {
		preferences.edit().putBoolean(PRE_IS_CLOCK_UPDATE, value).commit();
	}

	/**
	 * The literal key equals the value of the RENAME constant declared further down, so both
	 * spellings address one entry.
	 */
	public boolean getRenameFolderName() {
		return preferences.getBoolean("RENAME", false);
	}

	public void setRenameFolderName(boolean isRename) {
		preferences.edit().putBoolean("RENAME", isRename).apply();
	}

	public String getUserID() {
		return preferences.getString(PRE_USER_ID, "");
	}

	public void setUserID(String value) {
		DomainPrefs.putStringPref(preferences, PRE_USER_ID, value);
	}

	/**
	 * Defaults to true and uses the NEW_USER key. getUserInFirstTime is a separate flag under
	 * another key, and it defaults to false.
	 */
	public boolean isUserFirstTime() {
		return preferences.getBoolean(NEW_USER, true);
	}

	public void setUserFirstTime(boolean isNewUser) {
		preferences.edit().putBoolean(NEW_USER, isNewUser).commit();
	}

	/**
	 * Returns 2 until setTimeDurationIndex stores another value. No range check is applied when
	 * reading or writing.
	 */
	public int getTimeDurationIndex() {
		return preferences.getInt(PRE_TIME_DURATION_INDEX, 2);
	}

	public void setTimeDurationIndex(int index) {
		preferences.edit().putInt(PRE_TIME_DURATION_INDEX, index).commit();
	}

	/**
	 * The key text matches the REVIEW_COUNT constant. This value is an int, so reading the key as
	 * a string would throw ClassCastException.
	 */
	public int getReviewCount() {
		return preferences.getInt("review_count", 0);
	}

	public void setReviewCount(int value) {
		preferences.edit().putInt("review_count", value).apply();
	}

	public boolean getReview() {
		return preferences.getBoolean(PRE_IS_REVIEWED, false);
	}


	public void setReview(boolean isReviewed) {
		preferences.edit().putBoolean(PRE_IS_REVIEWED, isReviewed).commit();
	}

	/**
	 * Not persisted: the value lives in the static AppConstant.setFullScreenIsInView field. It is
	 * therefore shared by all instances and resets when the process ends, unlike the other
	 * settings here.
	 */
	public boolean getFullScreenIsInView() {
		return AppConstant.setFullScreenIsInView;
	}

	public void setFullScreenIsInView(boolean isSetFullScreenIsInView) {
		AppConstant.setFullScreenIsInView = isSetFullScreenIsInView;
	}

	/**
	 * A stored value below zero is replaced by 1, the same value used when the key is missing. For
	 * example, a stored -2 reads as 1, while 0 or 3 are returned unchanged. No upper bound is
	 * checked.
	 */
	public int getTheme() {
		int theme = preferences.getInt(APP_THEME, 1);
		if (theme >= 0)
			return theme;
		else
			return 1;
	}

	public void setTheme(int theme) {
		preferences.edit().putInt(APP_THEME, theme).apply();
	}

	/**
	 * The key constant used here is declared further down. Static final fields can be referenced
	 * from methods before their declaration in the source.
	 */
	public int getLiveWallpaperDownloadCount() {
		return preferences.getInt(VIDEO_LIVE_WALLPAPER_DOWNLOAD_COUNT, 0);
	}

	public void setLiveWallpaperDownloadCount(int count) {
		preferences.edit().putInt(VIDEO_LIVE_WALLPAPER_DOWNLOAD_COUNT, count).commit();
	}

	/**
	 * Logs the incoming value at error level with the tag "Date: " before storing it under
	 * VIDEO_LIVE_WALLPAPER_TO_DAYS.
	 */
	public void setTodayDate(String tomorrowDate) {
		Log.e("Date: ", "Set Today :  " + tomorrowDate);
		DomainPrefs.putStringPref(preferences, VIDEO_LIVE_WALLPAPER_TO_DAYS, tomorrowDate);
	}

	/**
	 * Reads the same key that setTodayDate writes and logs it before returning. An unset key
	 * returns an empty string.
	 */
	public String getTodayDate() {
		String date = preferences.getString(VIDEO_LIVE_WALLPAPER_TO_DAYS, "");
		Log.e("Date: ", "Get Today :  " + date);
		return date;
	}

	public boolean getUserInFirstTime() {
		return preferences.getBoolean(USER_IN_FIRST_TIME, false);
	}

	public void setUserInFirstTime(boolean isInFirstTime) {
		preferences.edit().putBoolean(USER_IN_FIRST_TIME, isInFirstTime).apply();
	}

	/**
	 * REVIEW_COUNT, RATE_DIAL_OF_COUNT and RENAME hold the same strings that earlier methods pass
	 * as literals, so code using either form reads and writes the same entries.
	 */
	private static final String USER_SESSION = "USER_SESSION";
	private static final String USER_IN_SPLASH_INTRO = "USER_IN_SPLASH_INTRO";
	private static final String REVIEW_COUNT = "review_count";
	private static final String RATE_DIAL_OF_COUNT = "rate_dialog_count";
	private static final String LOTITUDE = "lat";
	private static final String LONGUTUDE = "log";
	private static final String LOCATION = "location";
	private static final String RENAME = "RENAME";
	private static final String DOWNLOAD_COUNT = "DOWNLOAD_COUNT";
	private static final String CUSTOM_REVIEW_COUNT = "CUSTOM_REVIEW_COUNT";

	// Live Wallpaper ========================================
	private static final String VIDEO_LIVE_WALLPAPER_TEMP = "video_wallpaper_temp";
	private static final String VIDEO_LIVE_WALLPAPER = "video_wallpaper";
	private static final String VIDEO_LIVE_WALLPAPER_DOWNLOAD_COUNT = "VIDEO_LIVE_WALLPAPER_DOWNLOAD_COUNT";
	private static final String VIDEO_LIVE_WALLPAPER_TO_DAYS = "VIDEO_LIVE_WALLPAPER_TO_DAYS";

	/**
	 * Stores whatever count it is given and does not increment it. To advance the count, a caller
	 * must read getUserSession, change the value and write it back. Reads default to 0.
	 */
	public void setUserSession(int currentSessionCount) {
		preferences.edit().putInt(USER_SESSION, currentSessionCount).commit();
	}

	public int getUserSession() {
		return preferences.getInt(USER_SESSION, 0);
	}

	public void setUserInSplashIntro(boolean isInSplashIntro) {
		preferences.edit().putBoolean(USER_IN_SPLASH_INTRO, isInSplashIntro).apply();
	}

	public boolean getUserInSplashIntro() {
		return preferences.getBoolean(USER_IN_SPLASH_INTRO, false);
	}

	public int getDownloadImageCount() {
		return preferences.getInt(DOWNLOAD_COUNT, 0);
	}

	public void setDownloadImageCount(int downloadCount) {
		preferences.edit().putInt(DOWNLOAD_COUNT, downloadCount).commit();
	}

	public void setCustomReviewCount(int customCount) {
		preferences.edit().putInt(CUSTOM_REVIEW_COUNT, customCount).commit();
	}

	/**
	 * Defaults to 2, not 0, when unset. setCustomReviewCount writes synchronously with commit().
	 */
	public int getCustomReviewCount() {
		return preferences.getInt(CUSTOM_REVIEW_COUNT, 2);
	}

	// Video Live Wallpaper =================================================================

	public void setVideoLiveWallpaperPath(String path) {
		// The path and its temp copy use separate keys and separate write paths: this setter goes
		// through DomainPrefs.putStringPref, while the temp setter uses commit().
		DomainPrefs.putStringPref(preferences, VIDEO_LIVE_WALLPAPER, path);
	}

	public String getVideoLiveWallpaperPath() {
		return preferences.getString(VIDEO_LIVE_WALLPAPER, "");
	}

	/**
	 * Commits before logging the path at error level. A null path is logged as the text "null"
	 * because of the string concatenation.
	 */
	public void setVideoLiveWallpaperPathTemp(String path) {
		preferences.edit().putString(VIDEO_LIVE_WALLPAPER_TEMP, path).commit();
		Log.e("VideoWallpaperService T", "" + path);
	}

	public String getVideoLiveWallpaperPathTemp() {
		return preferences.getString(VIDEO_LIVE_WALLPAPER_TEMP, "");
	}


	/**
	 * Stores under a key chosen by the caller, in the same file as every fixed key above. A key
	 * equal to one of them would overwrite that setting. getSaveResponse returns an empty string
	 * for a key that was never written.
	 */
	public void setSaveResponse(String key, String response) {
		DomainPrefs.putStringPref(preferences, key, response);
	}

	public String getSaveResponse(String key) {
		return preferences.getString(key, "");
	}


	/**
	 * Written synchronously. The unit of the long is whatever the caller passes, and
	 * getLastRewardedTime returns 0L until something is recorded.
	 */
	public void setLastRewardedTime(long currentTime) {
		preferences.edit().putLong(LAST_REWARDED_TIME, currentTime).commit();
	}

	public long getLastRewardedTime() {
		return preferences.getLong(LAST_REWARDED_TIME, 0L);
	}

	private static final String LAST_REWARDED_TIME = "last_reward_time";

	/**
	 * How many rewarded ads have loaded from each ad source; both start at 0.
	 */
	public int getAdxRewardedCounter() {
		return preferences.getInt(ADX_REWARDED_COUNTER, 0);
	}

	/**
	 * Both counters are written with apply() and persist across restarts. Nothing here resets or
	 * caps them, so callers own any rollover.
	 */
	public void setAdxRewardedCounter(int count) {
		preferences.edit().putInt(ADX_REWARDED_COUNTER, count).apply();
	}

	public int getAdMobRewardedCounter() {
		return preferences.getInt(ADMOB_REWARDED_COUNTER, 0);
	}

	public void setAdMobRewardedCounter(int count) {
		preferences.edit().putInt(ADMOB_REWARDED_COUNTER, count).apply();
	}

	private static final String ADX_REWARDED_COUNTER = "adx_rewarded_counter";
	private static final String ADMOB_REWARDED_COUNTER = "admob_rewarded_counter";
}
