/*
 * Holds app configuration that Gson reads from JSON, with one String field per key named in
 * @SerializedName plus one int field. Most getters return the stored text as is. A few swap in a
 * fixed fallback when the value is null or empty, tested with TextUtils.isEmpty, and a few turn
 * the text into an int with Integer.parseInt. Gson creates the object through the implicit no-arg
 * constructor and then writes each key present in the JSON, an explicit null included, so the
 * initial field values last only for keys that are absent. It implements the empty IModel
 * interface and Serializable, so the whole object can go through Java serialization as one value.
 */
package wallpapers.hdwallpapers.backgrounds.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class has no logic beyond those fallbacks and parses; flag-like and count-like values stay
 * Strings and are read as text by whoever calls the getters.
 */
public class AppSettings implements IModel, Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    /**
     * Starts as "" rather than null, so getAdmob_banner returns "" when the key is absent; an
     * explicit JSON null still replaces it with null.
     */
    @Expose
    @SerializedName("admob_banner")
    private String admob_banner = "";
    @Expose
    @SerializedName("admob_banner_2")
    private String admob_banner_2 = "";
    @SerializedName("ad_flag")
    @Expose
    private String ad_flag;

    public String getAdmob_banner() {
        return admob_banner;
    }

    public String getAdmob_banner_2() {
        return admob_banner_2;
    }

    /**
     * Setters store whatever they are given, null included, with no checks; a getter with a
     * fallback still covers a null set here, while a parsing getter would throw.
     */
    public void setAdmob_banner(String admob_banner) {
        this.admob_banner = admob_banner;
    }

    public void setAdmob_banner_2(String admob_banner_2) {
        this.admob_banner_2 = admob_banner_2;
    }

    @SerializedName("ad_disable")
    @Expose
    private String adDisable;
    /**
     * Named with a leading underscore because package is a Java keyword; get_package and
     * set_package work on it as raw text, while getPackage adds a fallback and setPackage writes
     * the same field.
     */
    @SerializedName("package")
    @Expose
    private String _package;

    @SerializedName("mop_banner")
    @Expose
    private String mop_banner;

    /**
     * The key spelling mop_rewareded has to match the JSON exactly, since Gson matches names
     * literally.
     */
    @SerializedName("mop_rewareded")
    @Expose
    private String mop_rewareded;

    @SerializedName("unity_rewarded")
    @Expose
    private String unity_rewarded;

    @SerializedName("mop_native")
    @Expose
    private String mop_native;

    @SerializedName("mop_fullscreen")
    @Expose
    private String mop_fullscreen;

    /**
     * Mapped from the key webp_1; getWebp and isWebpEnable both return this one String unchanged.
     */
    @SerializedName("webp_1")
    @Expose
    private String webp;

    @SerializedName("p_link")
    @Expose
    private String p_link;
    @SerializedName("p_image")
    @Expose
    private String p_image;

    @SerializedName("admob_rewarded")
    @Expose
    private String admob_rewarded;
    @SerializedName("admob_full_screen_id")
    @Expose
    private String admob_full_screen_id;
    @SerializedName("admob_native_id")
    @Expose
    private String admob_native_id;


    /**
     * The default "10" survives only when the key is absent; getSplash_time returns it as text
     * without parsing.
     */
    @SerializedName("splash_time")
    @Expose
    private String splash_time = "10";
    @SerializedName("Faceboook_banner_id")
    @Expose
    private String Faceboook_banner_id;
    @SerializedName("Faceboook_native_id")
    @Expose
    private String Faceboook_native_id;
    /**
     * Starts as "0", so getCustom_Review_Count parses to 0 when the key is absent;
     * setCustom_review_count and setCustom_Review_count both write this field.
     */
    @SerializedName("custom_review_count")
    @Expose
    private String custom_review_count = "0";
    /**
     * Has no initial value and getIs_splash_on parses it directly, so the JSON must supply digits
     * here or that getter throws NumberFormatException.
     */
    @SerializedName("is_splash_on")
    @Expose
    private String is_splash_on;
    @SerializedName("in_app_purchase")
    @Expose
    private String in_app_purchase;
    /**
     * Like is_splash_on, there is no default, and getApp_open_count parses it with no fallback.
     */
    @SerializedName("app_open_count")
    @Expose
    private String app_open_count;

    @SerializedName("adx_banner")
    @Expose
    private String adx_banner;

    @SerializedName("adx_home_banner")
    @Expose
    private String adx_home_banner;

    @SerializedName("adx_native_1")
    @Expose
    private String adx_native_1;

    @SerializedName("adx_native_2")
    @Expose
    private String adx_native_2;

    @SerializedName("adx_native_3")
    @Expose
    private String adx_native_3;

    @SerializedName("force_update")
    @Expose
    private String force_update;


    @SerializedName("admob_native_id_2")
    @Expose
    private String admob_native_id_2;

    @SerializedName("ad_freq_time")
    @Expose
    private String ad_freq_time;

    @SerializedName("facebook_link")
    @Expose
    private String facebook_link;

    @SerializedName("facebook_image")
    @Expose
    private String facebook_image;

    @SerializedName("facebook_fullscreen")
    @Expose
    private String facebook_fullscreen;

    @SerializedName("insta_link")
    @Expose
    private String insta_link;

    @SerializedName("insta_image")
    @Expose
    private String insta_image;

    @SerializedName("apply_playstore")
    @Expose
    private String apply_playstore;

    @SerializedName("reward_ad_time")
    @Expose
    private String reward_ad_time;

    /**
     * The key is spelled app_chnage_link as the JSON has it; like the banner fields it starts as
     * "" instead of null.
     */
    @SerializedName("app_chnage_link")
    @Expose
    private String app_chnage_link = "";


    @SerializedName("adx_rewarded")
    @Expose
    private String adx_rewarded;

    @SerializedName("adx_openapp")
    @Expose
    private String adx_openapp;

    @SerializedName("is_random")
    @Expose
    private String is_random;


    @SerializedName("adx_splash")
    @Expose
    private String adx_splash;

    @SerializedName("adx_full_screen")
    @Expose
    private String adx_full_screen;

    /**
     * Starts as "" when the key is absent; both getAd_source and getAdFlag return this field.
     */
    @SerializedName("ad_source")
    @Expose
    private String ad_source = "";

    @SerializedName("post_count")
    @Expose
    private String post_count = "0";

    @SerializedName("rate_dialog_count")
    @Expose
    private String rate_dialog_count;

    @SerializedName("ad_freq_count")
    @Expose
    private String ad_freq_count;

    @SerializedName("is_fb_download")
    @Expose
    private String is_fb_download;

    @SerializedName("admob_openad")
    @Expose
    private String admob_openad;

    @SerializedName("ad_source_reward")
    @Expose
    private String ad_source_reward;

    public String getMop_native() {
        return mop_native;
    }

    public void setMop_native(String mop_native) {
        this.mop_native = mop_native;
    }

    public String getMop_fullscreen() {
        return mop_fullscreen;
    }

    public void setMop_fullscreen(String mop_fullscreen) {
        this.mop_fullscreen = mop_fullscreen;
    }

    public String getAdx_openapp() {
        return adx_openapp;
    }

    public void setAdx_openapp(String adx_openapp) {
        this.adx_openapp = adx_openapp;
    }

    public String getIs_random() {
        return is_random;
    }

    public void setIs_random(String is_random) {
        this.is_random = is_random;
    }

    public String getAdx_splash() {
        return adx_splash;
    }

    public void setAdx_splash(String adx_splash) {
        this.adx_splash = adx_splash;
    }

    public String getAdx_full_screen() {
        return adx_full_screen;
    }

    public void setAdx_full_screen(String adx_full_screen) {
        this.adx_full_screen = adx_full_screen;
    }

    public String getAd_source() {
        return ad_source;
    }

    public void setAd_source(String ad_source) {
        this.ad_source = ad_source;
    }

    // "0" means unset; falls back to 48 posts
    public int getPost_count() {
        // equals is called on the field, so an explicit JSON null stored here throws
        // NullPointerException on this line before any parsing.
        if (post_count.equals("0")) {
            return 48;
        }
        // Any other text is parsed as a base-10 int: "24" gives 24, while " 24" or "24.0" throw
        // NumberFormatException.
        return Integer.parseInt(post_count);
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public String getRate_dialog_count() {
        return rate_dialog_count;
    }

    public void setRate_dialog_count(String rate_dialog_count) {
        this.rate_dialog_count = rate_dialog_count;
    }

    public String getAd_freq_count() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank value gives
        // "4"; any other text, even text that is not a number, comes back unchecked.
        if (TextUtils.isEmpty(ad_freq_count)) {
            return "4";
        }
        return ad_freq_count;
    }

    public void setAd_freq_count(String ad_freq_count) {
        this.ad_freq_count = ad_freq_count;
    }

    public String getIs_fb_download() {
        return is_fb_download;
    }

    public void setIs_fb_download(String is_fb_download) {
        this.is_fb_download = is_fb_download;
    }

    public String getAdmob_openad() {
        return admob_openad;
    }

    public void setAdmob_openad(String admob_openad) {
        this.admob_openad = admob_openad;
    }

    public String getApp_chnage_link() {
        return app_chnage_link;
    }

    public void setApp_chnage_link(String app_chnage_link) {
        this.app_chnage_link = app_chnage_link;
    }


    public String getAdx_rewarded() {
        return adx_rewarded;
    }

    public void setAdx_rewarded(String adx_rewarded) {
        this.adx_rewarded = adx_rewarded;
    }

    public String getReward_ad_time() {
        // Uses the same null-or-empty test with "1200000" as the fallback, and returns it as a
        // String for the caller to parse.
        if (TextUtils.isEmpty(reward_ad_time)) {
            return "1200000";
        }
        return reward_ad_time;
    }

    public void setReward_ad_time(String reward_ad_time) {
        this.reward_ad_time = reward_ad_time;
    }

    public String getApply_playstore() {
        return apply_playstore;
    }

    public void setApply_playstore(String apply_playstore) {
        this.apply_playstore = apply_playstore;
    }

    public String getInsta_image() {
        return insta_image;
    }

    public void setInsta_image(String insta_image) {
        this.insta_image = insta_image;
    }

    public String getInsta_link() {
        return insta_link;
    }

    public void setInsta_link(String insta_link) {
        this.insta_link = insta_link;
    }

    public String getFacebook_fullscreen() {
        return facebook_fullscreen;
    }

    public void setFacebook_fullscreen(String facebook_fullscreen) {
        this.facebook_fullscreen = facebook_fullscreen;
    }

    public String getSplash_time() {
        return splash_time;
    }

    public void setSplash_time(String splash_time) {
        this.splash_time = splash_time;
    }

    public String getFacebook_link() {
        return facebook_link;
    }

    public void setFacebook_link(String facebook_link) {
        this.facebook_link = facebook_link;
    }

    public String getFacebook_image() {
        return facebook_image;
    }

    public void setFacebook_image(String facebook_image) {
        this.facebook_image = facebook_image;
    }

    @SerializedName("native_ads_count")
    @Expose
    private String native_ads_count;

    @SerializedName("total_ad_count")
    @Expose
    private String totalAdCount;

    /**
     * The JSON key contains a space, "social status", and Gson matches it literally; the Java
     * field uses an underscore instead.
     */
    @SerializedName("social status")
    @Expose
    private String social_status;

    @SerializedName("review")
    @Expose
    private String review;

    public String getSocial_status() {
        return social_status;
    }

    public void setSocial_status(String social_status) {
        this.social_status = social_status;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String get_package() {
        return _package;
    }

    public void set_package(String _package) {
        this._package = _package;
    }

    public void setIn_app_purchase(String in_app_purchase) {
        this.in_app_purchase = in_app_purchase;
    }

    public String getIn_app_purchase() {
        return in_app_purchase;
    }

    public String getForce_update() {
        // Null or empty gives "0" through String.valueOf(0); any other value passes through as
        // text.
        if (TextUtils.isEmpty(force_update)) {
            return String.valueOf(0);
        }
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getAdmob_native_id_2() {
        return admob_native_id_2;
    }

    public void setAdmob_native_id_2(String admob_native_id_2) {
        this.admob_native_id_2 = admob_native_id_2;
    }

    public String getWebp() {
        return webp;
    }

    public void setWebp(String webp) {
        this.webp = webp;
    }

    /**
     * Returns the raw String, not a boolean, even with the is prefix; it gives the same value as
     * getWebp.
     */
    public String isWebpEnable() {
        return webp;
    }

    public String getP_link() {

        // Turns null into "", so this getter never returns null; an empty value would come back
        // the same either way.
        if (TextUtils.isEmpty(p_link)) {
            return "";
        }
        return p_link;
    }

    public void setP_link(String p_link) {
        this.p_link = p_link;
    }

    public String getUnity_rewarded() {
        return unity_rewarded;
    }

    public void setUnity_rewarded(String unity_rewarded) {
        this.unity_rewarded = unity_rewarded;
    }
    public String getP_image() {
        return p_image;
    }

    public void setP_image(String p_image) {
        this.p_image = p_image;
    }

    public String getAdx_banner() {
        return adx_banner;
    }

    public void setAdx_banner(String adx_banner) {
        this.adx_banner = adx_banner;
    }

    public String getAdx_home_banner() {
        return adx_home_banner;
    }

    public void setAdx_home_banner(String adx_home_banner) {
        this.adx_home_banner = adx_home_banner;
    }

    public String getAdx_native_1() {
        return adx_native_1;
    }

    public void setAdx_native_1(String adx_native_1) {
        this.adx_native_1 = adx_native_1;
    }

    public String getAdx_native_2() {
        return adx_native_2;
    }

    public void setAdx_native_2(String adx_native_2) {
        this.adx_native_2 = adx_native_2;
    }

    public String getAdx_native_3() {
        return adx_native_3;
    }

    public void setAdx_native_3(String adx_native_3) {
        this.adx_native_3 = adx_native_3;
    }

    public int getIs_splash_on() {
        // Integer.parseInt runs on the raw field: "1" gives 1, while null, "" or non-digits throw
        // NumberFormatException because there is no fallback.
        return Integer.parseInt(is_splash_on);
    }

    public void setIs_splash_on(String is_splash_on) {
        this.is_splash_on = is_splash_on;
    }

    public int getApp_open_count() {
        // Parsed the same way with no fallback, so this key must be present and numeric before the
        // getter is called.
        return Integer.parseInt(app_open_count);
    }

    public void setApp_open_count(String app_open_count) {
        this.app_open_count = app_open_count;
    }

    public String getFaceboook_banner_id() {
        return Faceboook_banner_id;
    }

    public void setFaceboook_banner_id(String faceboook_banner_id) {
        // No this. is needed because the parameter starts lower case and the field upper case, so
        // the names do not clash.
        Faceboook_banner_id = faceboook_banner_id;
    }

    public String getFaceboook_native_id() {
        return Faceboook_native_id;
    }

    public void setFaceboook_native_id(String faceboook_native_id) {
        Faceboook_native_id = faceboook_native_id;
    }

    public String getCustom_review_count() {
        return custom_review_count;
    }

    public void setCustom_review_count(String custom_review_count) {
        this.custom_review_count = custom_review_count;
    }

    public String getMop_rewareded() {
        return mop_rewareded;
    }

    public void setMop_rewareded(String mop_rewareded) {
        this.mop_rewareded = mop_rewareded;
    }

    public String getNative_ads_count() {
        return native_ads_count;
    }

    public String getAdmob_rewarded() {
        return admob_rewarded;
    }

    public void setAdmob_rewarded(String admob_rewarded) {
        this.admob_rewarded = admob_rewarded;
    }

    public String getAdmob_full_screen_id() {
        return admob_full_screen_id;
    }

    public void setAdmob_full_screen_id(String admob_full_screen_id) {
        this.admob_full_screen_id = admob_full_screen_id;
    }

    public String getAdmob_native_id() {
        return admob_native_id;
    }

    public void setAdmob_native_id(String admob_native_id) {
        this.admob_native_id = admob_native_id;
    }

    public void setNative_ads_count(String native_ads_count) {
        this.native_ads_count = native_ads_count;
    }

    public int getTotalAdCount() {
        // Null or empty gives 4; otherwise "6" gives 6, and text that is not a number throws
        // NumberFormatException.
        if (TextUtils.isEmpty(totalAdCount)) {
            return 4;
        }
        return Integer.parseInt(totalAdCount);
    }

    public void setTotalAdCount(String totalAdCount) {
        this.totalAdCount = totalAdCount;
    }

    public int getIn_app_review() {
        return in_app_review;
    }

    public void setIn_app_review(int in_app_review) {
        this.in_app_review = in_app_review;
    }

    /**
     * The only primitive field, so a missing key leaves 0, and a JSON null does not overwrite it.
     */
    @SerializedName("in_app_review")
    @Expose
    private int in_app_review;

    public String getAdFlag() {
        return ad_source;
    }

    public String getAd_flag() {
        return ad_flag;
    }

    public void setAd_flag(String ad_flag) {
        this.ad_flag = ad_flag;
    }

    public String getMop_banner() {
        return mop_banner;
    }

    public void setMop_banner(String mop_banner) {
        this.mop_banner = mop_banner;
    }

    public int getCustom_Review_Count() {
        // Parses custom_review_count, so the "0" default gives 0 when the key is absent, but an
        // explicit JSON null or non-numeric text throws NumberFormatException;
        // getCustom_review_count returns the same field unparsed.
        return Integer.parseInt(custom_review_count);
    }

    public void setCustom_Review_count(String custom_review_count) {
        this.custom_review_count = custom_review_count;
    }

    public String getPackage() {
        // Null or empty falls back to a fixed package string; get_package returns the same field
        // without this fallback.
        if (TextUtils.isEmpty(_package)) {
            return "com.hdwallpaper.wallpaper";
        }
        return _package;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public String getAdDisable() {
        // Null or empty gives "1"; a received "0" or any other text is returned unchanged.
        if (TextUtils.isEmpty(adDisable)) {
            return String.valueOf(1);
        }
        return adDisable;
    }

    public void setAdDisable(String adDisable) {
        this.adDisable = adDisable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppVersion() {
        // Null or empty gives "19", still as text, so any version comparison has to parse the
        // result.
        if (TextUtils.isEmpty(appVersion)) {
            return String.valueOf(19);
        }
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAd_source_reward() {
        return ad_source_reward;
    }

    public void setAd_source_reward(String ad_source_reward) {
        this.ad_source_reward = ad_source_reward;
    }

    public String getAd_freq_time() {
        // Returned raw with no fallback, unlike getAd_freq_count, so it is null when the key is
        // missing.
        return ad_freq_time;
    }

    public void setAd_freq_time(String ad_freq_time) {
        this.ad_freq_time = ad_freq_time;
    }
}
