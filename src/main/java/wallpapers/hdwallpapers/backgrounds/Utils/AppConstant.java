/*
 * Holds app-wide constants and a few static helpers: ad log labels, content type codes, tab keys,
 * notification ids, time-frame tables, relative API endpoint paths and page names, plus a
 * storage-permission check, a loading-dialog setup and an extension stripper. Everything is static
 * and the helpers don't depend on one another or on call order. Two fields, setFullScreenIsInView
 * and NO_ID, are not final, so any caller can change them at runtime and every reader sees the
 * change.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import wallpapers.hdwallpapers.backgrounds.R;

public class AppConstant {


    public static final String START_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";
    public static final int AD_FREQUENCY = 12;
    public static final boolean ISLOCAL = true;
    public static final boolean SHOW_ANDROID_LOG = false;

    public static final boolean IS_DELETE = false;


    public static final String STORE_LINK = "https://bit.ly/2q7tovu";

    /**
     * ARGB_8888 stores 4 bytes per pixel, keeping full alpha and color precision.
     */
    public static final Bitmap.Config bitmapConfig8888 = Bitmap.Config.ARGB_8888;

    /**
     * Type codes are strings, not ints, so they must be compared with equals; they differ from the
     * lowercase type names further down.
     */
    public static final String TYPE_IMAGE = "3";
    public static final String TYPE_TEXT = "2";
    public static final String TYPE_VIDEO = "1";
    public static final int REFERESH_TIME_OUT = 2000;
    public static final String FB = "Facebook";
    public static final String ADS = "Ads: ";
    public static final String BANNER = "Banner Ads: ";
    public static final String FULLSCREEN = "FullScreen Ads: ";
    public static final String REWARD = "Reward Ads: ";
    public static final String NATIVE = "Native Ads: ";
    public static final String APP_OPEN = "Apppp Open Ads: ";
    public static final String ADX = "AdX: ";
    public static final String AD_ID = "AD ID:  ";
    public static final String AD_MOB = "AdMob: ";
    public static final String MO_PUB = "MoPub: ";
    /**
     * These are bare page file names, not full addresses.
     */
    public static final String TERMS_URL = "terms.html";
    public static final String PRIVACY_POLICY_URL = "privacy_policy.html";

    /**
     * Shared mutable flag: any class can flip it, so its value depends on whichever code set it
     * last.
     */
    public static boolean setFullScreenIsInView = false;
    public static final String DOWNLOAD_EXTENTION_VIDEO = ".mp4";
    public static final String DOWNLOAD_EXTENTION = ".jpg";

    public static final String TYPE_TRENDING_STRING = "trending";
    public static final String TYPE_TRENDING_IMAGE = "Image";
    public static final String TYPE_TRENDING_TEXT = "Text";
    public static final String TYPE_TRENDING_VIDEO = "Video";
    public static final String TYPE_VIDEO_STRING = "video";
    public static final String TYPE_TEXT_STRING = "text";
    public static final String TYPE_IMAGE_STRING = "image";
    public static final boolean CAROUSEL_AUTO_ROTATE = true;
    public static final int CAROUSEL_ROTATE_TIME = 5000;

    public static final String OFFLINE = "OFFLINE";

    public static final String TAB_1="TAB_1";
    public static final String TAB_2="TAB_2";
    public static final String TAB_2_1="TAB_2_1";
    public static final String TAB_3="TAB_3";
    public static final String TAB_4="TAB_4";
    public static final String TAB_5="TAB_5";
    public static final String TAB_6="TAB_6";


    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;


    /**
     * Sentinel meaning no resource id; HungamaAlertDialog.setIcon(int) skips any id equal to it,
     * so reassigning this changes which id that check ignores.
     */
    public static int NO_ID = -1;
    public static final int WALL_SPAN_SIZE = 3;
    public static final int TEXT_SIZE = 16;
    public static final String TYPE_BRUSH = "cassandra_personal.TTF";
    public static final String TYPE_SPLASH = "splash_ethnocentric_rg.ttf";
    /**
     * Parallel to time_frame_duration: label i names duration i, so both arrays must keep the same
     * length (8) and order.
     */
    public static final String[] time_frame_name = {"10 Minute", "30 Minute", "1 Hour", "2 Hour", "6 Hour", "12 Hour", "1 Day", "3 Day"};
    /**
     * Milliseconds built from 60000 ms per minute, e.g. 60000 * 30 = 1,800,000 for "30 Minute" and
     * 60000 * 4320 = 259,200,000 for "3 Day"; stored as double although every value is whole.
     */
    public static final double[] time_frame_duration = {600000, 60000 * 30, 60000 * 60, 60000 * 120, 60000 * 360,
            60000 * 720, 60000 * 1440, 60000 * 4320};

    public static final String STATUS ="status" ;
    public static final String STATUS_FRND_FOLLOW ="Follow";
    public static final String STATUS_FRND_UNFOLLOW ="UnFollow";
    public static final String STATUS_FRND_ACCEPT ="Accept";
    public static final String STATUS_FRND_REQUESTED ="Requested";

    public static final String MP3_ACT = "mp3_act";
    public static final String RINGTONE_FRAG = "ringtone_frag";


    /**
     * True only if WRITE_EXTERNAL_STORAGE is already granted; it never asks the user, so callers
     * must request the permission themselves when this returns false.
     */
    public static boolean checkForStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }


    /*------------------------------url list----------------------------------*/
    public static final String URL_REGISTRATION = "api/registration.php";
    /**
     * Endpoint paths have no scheme or host and must be joined to a base address before a request
     * can be made.
     */
    public static final String URL_ADD_USER = "api/add_user.php";
    public static final String URL_REVIEW_API = "api/review.php";


    public static final String URL_GET_HOME  = "api/home.php";
    public static final String URL_POST_LIST  = "api/post_list_new1.php";
    public static final String URL_PROFILE  = "api/user_profile.php";
    public static final String URL_ALL_DATA  = "api/add_all.php";


    public static final String URL_SPLASH      = "api/splash.php";
    public static final String URL_SPLASH_INTRO      = "api/splashintro.php";





    public static final String URL_EDIT_PROFILE      = "api/user_update.php";
    public static final String URL_ADD_POST     = "api/user_wallpaper_upload.php";
     public static final String URL_APP_LIST     = "api/app_list.php";
    public static final String URL_FEED_DATA     = "api/feed.php";



    public static final String URL_FAVORITE      = "api/favourite.php";
    public static final String URL_SIMILAR      = "api/similar.php";
    public static final String URL_SEARCH      = "api/search.php";
    public static final String URL_IN_CLOCK_WALLPAPER      = "api/live_clock_list_new.php";
    public static final String URL_IN_VIDEO_WALLPAPER      = "api/live_wallpaper_list_new.php";
    public static final String URL_FOLLOW_REQUEST      = "api/follow.php";
    public static final String URL_DOUBLE_WALLPAPER     = "api/double_w.php";
    public static final String URL_UPDATE_GCM_TOKAN           = "api/set_fcm";
    public static final String URL_GET_TRENDING           = "api/trending_new.php";
    public static final String URL_IN_RING_TONE           = "api/ringtonelist.php";
    public static final String URL_IN_APP_PURCHASE           = "api/add_in_app_purchase.php";
    public static final String URL_IN_APP_PURCHASE_NO           = "api/in_app_no.php";
    public static final String URL_PURCHASE_STATUS           = "api/in_app_purchase_status_new.php";
    public static final String URL_CATEGORY_LIST           = "api/category_list.php";
    public static final String URL_EXCLUSIVE           = "api/pro_post_list_.php";



    /**
     * Turns the given dialog into a centered loading popup and shows it at once. Because it is
     * made non-cancelable, back presses and outside touches won't close it, so the caller must
     * keep the reference and dismiss it. Wrap-content sizing makes the window as large as
     * dialog_load_ads.
     */
    public static void loadAdsDialog(Dialog dilog) {
        dilog.setContentView(R.layout.dialog_load_ads);
        dilog.setCancelable(false);
        Window window = dilog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets only the layout's own drawing show, without the
        // default dialog frame.
        dilog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dilog.show();
    }

    /**
     * Despite the name, returns the link with its extension removed. For "img/a.jpg" the last dot
     * is at index 5, fileName becomes "jpg" and the result is "img/a". Null or dotless input gives
     * "". If the only dot is the first character, as in ".jpg", fileName stays empty, every "." is
     * removed and "jpg" comes back.
     */
    public static String getFileName(String link) {
        String fileName = "";
        try {
            if (link != null && link.contains(".")) {
                fileName = link.lastIndexOf('.') > 0 ? link.substring(link.lastIndexOf('.') + 1) : "";
                // String.replace removes every occurrence, not just the last one, so "a.jpg.jpg"
                // becomes "a".
                return link.replace("." + fileName, "");
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    public static final String AUTO_WALLPAPER_SETTING_URL="liv_help_mi.html";


}
