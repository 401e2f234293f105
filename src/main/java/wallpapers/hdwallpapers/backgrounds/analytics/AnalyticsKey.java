/*
 * Holds the parameter names that FirebaseAnalytics writes into event bundles.
 */
package wallpapers.hdwallpapers.backgrounds.analytics;

public class AnalyticsKey {

    /**
     * Added to every event by sendFirebaseAnalytics whenever a user ID is stored in SettingStore.
     */
    public static final String USER_ID = "user_id";             //ผู้ใช้

    // Wallpaper
    public static final String WALLPAPER_TYPE = "wallpaper_type";
    public static final String WALLPAPER_ID = "wallpaper_id";     // รหัสของรูป

    /**
     * Set by logEventDownloadWallpaper alongside the type, id and category.
     */
    public static final String WALLPAPER_QUALITY = "wallpaper_quality";

    // Category
    public static final String CATEGORY_NAME = "category_name";
    public static final String CATEGORY_ID = "category_id";

    // Rating
    public static final String RATING_STAR = "rating_star";
    public static final String RATING_REASON = "rating_reason";
    public static final String RATING_TYPE = "rating_type";
}
