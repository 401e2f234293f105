package wallpapers.hdwallpapers.backgrounds.notifier;

/**
 * <pre>
 *     Events and Data Types are defined here for all observers or listeners.
 * </pre>
 */
public class EventTypes {

    // User, Login, Updates
    public static final int EVENT_DATA_LOAD               = 8;
    public static final int EVENT_LOGIN_SUCCESS             = 6;
    public static final int EVENT_USER_PROFILE_UPDATED      = 7;
    public static final int EVENT_DATA_UPDATED              = 9;
    public static final int EVENT_DATA_LIKE_UNLIKE              = 10;

    /**
     * Listeners receive only the int type, so any new event needs a value not already used in this
     * class.
     */
    public static final int EVENT_AD_LOADED_NATIVE = 1;
    public static final int EVENT_AD_REMOVED = 8;
    public static final int EVENT_GOOGLE_AD_LOADED = 9;
    public static final int EVENT_ADMOB_AD_LOADED = 11;


    // App Session Updates
    /**
     * This event occurs after session is updated for new location
     */
    public static final int EVENT_SESSION_UPDATE_LOCATION = 2;


    // User, Login, Updates
    public static final int EVENT_USER_INFO_UPDATED         = 3;

    // Downloads
    public static final int EVENT_DOWNLOAD_COMPLETED = 4;
    /**
     * These two sit at 100 and 101, apart from the single-digit and low two-digit values above.
     */
    public static final int EVENT_DOWNLOAD_COMPLETED1 = 100;
    public static final int EVENT_DOWNLOAD_COMPLETED2 = 101;

    // Ad Updates Events
    public static final int EVENT_AD_LOADED = 5;
}
