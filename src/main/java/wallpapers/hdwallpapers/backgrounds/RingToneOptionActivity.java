/*
 * Previews one ringtone post and lets the user apply its sound as alarm, call ringtone, contact
 * ringtone or notification sound. Each button first looks for the mp3 in a Downloads folder, then
 * in the app's saved audio folder; if neither exists, it records the button in optionID, downloads
 * the file, and the completed download clicks the same button again. The public Set* methods check
 * the write-settings, storage and contacts grants, show an in-layout permission panel when one is
 * lacking, and record the pending action in whatWasClickedLast so that permission results can
 * resume it. For pro posts, non-pro users with ads enabled watch a rewarded ad before the private
 * set* methods write the media store and the system default. A MediaPlayer plus a Handler loop
 * ticking every 100 ms drives the preview controls.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadManager;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import wallpapers.hdwallpapers.backgrounds.Controller.UserInfoManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.Utils.Logger;
import wallpapers.hdwallpapers.backgrounds.Utils.MarshMallowPermission;
import wallpapers.hdwallpapers.backgrounds.model.RingtoneItem;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;
import wallpapers.hdwallpapers.backgrounds.ringtone.Utils;
import wallpapers.hdwallpapers.backgrounds.ringtone.userpermissions.UserPermisionsHelper;
import wallpapers.hdwallpapers.backgrounds.ringtone.writesettings.UserWriteSettingsHelper;

/**
 * Implements Handler.Callback because onCreate builds uiUpdateHandler with this activity as its
 * callback, so each MSG_UPDATE_SEEK_BAR message posted by the progress loop comes back to
 * handleMessage on the main thread.
 */
public class RingToneOptionActivity extends  BaseActivity implements Handler.Callback  {
    private TextView tvIndex, tvTime, storageTapAllowTxt, contactsTapAllowTxt;
    private ImageView ivBack, ivNext, ivPlayPause, img_pro_icon, CloseBtn;
    private LinearLayout ringtone_btn, alarm_btn, sms_btn, contact_ringtone_btn,permission_view,settingsPermissionWrap,contactPermissionWrap;
    private CardView card_view;
    private RelativeLayout writeExternalAllowStoragePermissionBtn, contactAllowPermissionBtn, settingsAllowPermissionBtn, writeExternalAllowedStoragePermissionRL, contactAllowedPermissionRL, settingsAllowedPermissionRL;
    /**
     * -1 means no preview player was started by the play button. The button sets it to 0 when it
     * creates a player, and releaseMediaPlayer puts it back to -1. While it is 0, a tap toggles
     * pause and resume on the existing player instead of creating a new one.
     */
    public int playingPosition = -1;
    private Handler uiUpdateHandler;
    private Post post;
    public MediaPlayer mediaPlayer;
    private ProgressBar customProgress, ivPlayPauseProgressbar;
    private boolean isFromCategory;
    /**
     * Message code for the progress loop. updateNonPlayingView removes pending messages by this
     * code, so a tick posted under any other code would not be cancelled.
     */
    private static final int MSG_UPDATE_SEEK_BAR = 1845;
    /**
     * Path of the file being downloaded, set by downloadFile. onDownloadComplete reads it to scan
     * the new file into the gallery and refresh its folder.
     */
    public String dst;
    private SettingStore settingStore;
    private UserInfoManager userInfoManager;
    /**
     * Both helpers are created in onCreate before InitializeMainActivityViews runs, because the
     * panel's click handlers and the three Refresh* calls use them.
     */
    public UserPermisionsHelper userPermisionsHelper;
    public UserWriteSettingsHelper userWriteSettingsHelper;


    /**
     * Values for whatWasClickedLast. Each public Set* entry point stores its own value before its
     * permission checks, so a later permission result can resume the same action. Because the
     * strings are switch case labels, they must stay compile-time constants.
     */
    public static final String sNothingWasClickedLast = "sNothingWasClickedLast";
    public static final String sRingtoneClikedLast = "sRingtoneClikedLast";
    public static final String sContactRingtoneClikedLast = "sContactRingtoneClikedLast";
    public static final String sAlarmToneClikedLast = "sAlarmToneClikedLast";
    public static final String sSaveWallaperClikedLast = "sSaveWallaperClikedLast";
    public static final String sSmsNotificationClikedLast = "sSmsNotificationClikedLast";
    /**
     * Cleared back to sNothingWasClickedLast when ContinueOnAppropriateSatAsAction resumes an
     * action, and when the panel is closed through ShowBackupDialogForPermissionsIfNeeded.
     */
    public String whatWasClickedLast = sNothingWasClickedLast;
    /**
     * Item that ContinueOnAppropriateSatAsAction passes to the resumed action. When it is still
     * null there, it is created with the saved-folder path of the post's mp3.
     */
    public RingtoneItem lastUsedRingtoneItem;
    /**
     * Static, so every instance shares the value last written in onCreate; until then it holds
     * "en".
     */
    public static String currentLocale_two_letter = "en";

    /**
     * Chooses which permission row the panel shows. SAT_AS_RINGTONE shows the write-settings row
     * and SAT_AS_CONTACT shows the contacts row. SetAppropriatePermissions does not change the
     * storage row, which the Refresh* methods manage.
     */
    public enum PermissionScreenType {
        SAT_AS_RINGTONE(0),
        SAT_AS_CONTACT(1);

        private int value;
        PermissionScreenType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Binds the permission panel, wires its three allow buttons and its close button, fills the
     * two tap-allow hints, and then syncs every row with the current grant state. It must run
     * after both permission helpers exist, since the handlers and the refreshes call into them.
     */
    private void InitializeMainActivityViews() {

        permission_view = findViewById(R.id.permission_view);


        settingsPermissionWrap = findViewById(R.id.permission_settings_wrap);
        contactPermissionWrap = findViewById(R.id.permission_contacts_wrap);

        settingsAllowPermissionBtn = findViewById(R.id.settings_permission_allow_btn_rl);
        settingsAllowPermissionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userWriteSettingsHelper.GoToSettings();
            }
        });
        writeExternalAllowStoragePermissionBtn = findViewById(R.id.ex_storage_permission_allow_btn_rl);
        writeExternalAllowStoragePermissionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2000 is the storage request code. The same number is checked in
                // IsExternalStoragePermisionGranted, in the result branches of
                // onRequestPermissionsResult and onActivityResult, and in the refused-once
                // preference key.
                userPermisionsHelper.RequestUserPermission(2000, whatWasClickedLast, 0);

            }
        });
        contactAllowPermissionBtn = findViewById(R.id.contact_permission_allow_btn_rl);
        contactAllowPermissionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2001 is the contacts request code, matched by IsContactPermisionGranted, by both
                // result handlers and by the contacts refused-once preference key.
                userPermisionsHelper.RequestUserPermission(2001, whatWasClickedLast,0);
            }
        });

        CloseBtn = findViewById(R.id.close_btn);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel, then lets ShowBackupDialogForPermissionsIfNeeded choose between
                // the one-time explanation dialog and a toast.
                ClosePermissionScreenOnCloseORBack(permission_view);
            }
        });

        settingsAllowedPermissionRL = findViewById(R.id.settings_permission_allowed_rl);
        writeExternalAllowedStoragePermissionRL = findViewById(R.id.ex_storage_permission_allowed_rl);
        contactAllowedPermissionRL = findViewById(R.id.contact_permission_allowed_rl);

        storageTapAllowTxt = findViewById(R.id.storage_tap_allow_txt);
        // Both hints share this template. ReturnLocalizedTapAllowText puts the storage or contacts
        // word in place of the placeholder, and the result is parsed as HTML, so the template may
        // carry markup.
        String localizedText = getString(R.string.permissions_screen_tap_allow_txt).toString();
        String strToBeLocalized = getString(R.string.permissions_screen_storage_txt);
        String finalLocalizedText = ReturnLocalizedTapAllowText(localizedText, strToBeLocalized);
        Log.i("finalLocalizedText","finalLocalizedText"+finalLocalizedText);
        storageTapAllowTxt.setText(Html.fromHtml(finalLocalizedText));

        contactsTapAllowTxt = findViewById(R.id.contact_tap_allow_txt);
        localizedText = getString(R.string.permissions_screen_tap_allow_txt).toString();
        strToBeLocalized = getString(R.string.permissions_screen_contacts_txt);
        finalLocalizedText = ReturnLocalizedTapAllowText(localizedText, strToBeLocalized);
        contactsTapAllowTxt.setText(Html.fromHtml(finalLocalizedText));

        // The order of these three does not matter: each one reads only its own grant and toggles
        // only its own views.
        RefreshStateSettingPermission();
        RefreshStateExternalStoragePermission();
        RefreshStateContactPermission();

    }


    /**
     * String.replace swaps every occurrence of {{CONTACT_STORAGE}}. For example, "Tap
     * {{CONTACT_STORAGE}}" with "Storage" becomes "Tap Storage". A template without the
     * placeholder comes back unchanged.
     */
    private String ReturnLocalizedTapAllowText(String localizedText, String strToBeLocalized) {
        String finalLocalized = localizedText.replace("{{CONTACT_STORAGE}}", strToBeLocalized);
        return finalLocalized;
    }


    /**
     * Explains why the permissions matter. The positive button reopens the panel, and the negative
     * button and the empty dismiss listener just close the dialog. show() returns at once, so the
     * caller has already reset whatWasClickedLast before any button is pressed.
     */
    private void ShowBackupDialogOnPermissionScreenClosed() {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .setTitle(getString(R.string.permission_required))
                .setMessage(getString(R.string.permissions_dialog_message_on_closed_permission_dialog))
                .setNegativeButton(getString(R.string.not_now), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                }
                )
                .setPositiveButton(getString(R.string.permissions_screen_allow_txt).toUpperCase(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only reveals the panel; its rows stay as the last
                        // SetAppropriatePermissions call left them.
                        ShowPermissionsScreen();
                        dialog.dismiss();
                    }
                }
                )
                .setIcon(R.mipmap.ic_launcher)
                .show();
    }



    /**
     * Changes visibility only. Callers run SetAppropriatePermissions first to choose which rows
     * appear.
     */
    public void ShowPermissionsScreen(){

        permission_view.setVisibility(View.VISIBLE);



    }

    public void ClosePermissionsScreen(){

        permission_view.setVisibility(View.GONE);



    }



    /**
     * Hides whichever view it is given; the close button passes permission_view.
     */
    public void ClosePermissionScreenOnCloseORBack(View v) {

        v.setVisibility(View.GONE);
        ShowBackupDialogForPermissionsIfNeeded();

    }

    /**
     * The first call, as tracked by the Utils flag, shows the explanation dialog and sets the
     * flag. Every later call shows a toast that names the pending action, built by putting its
     * label in place of {{TOAST_SAT_SAT_PLACEHOLDER}}. With sNothingWasClickedLast or
     * sSaveWallaperClikedLast pending, no case matches, so no toast appears.
     */
    public void ShowBackupDialogForPermissionsIfNeeded(){
        Log.i("toast_teast","ShowBackupDialogForPermissionsIfNeeded "+ whatWasClickedLast);
        if(!Utils.IsBackupDialogOnClosePermissionScreenShown()) {
            Utils.SetBackupDialogOnClosePermissionScreenShown();
            ShowBackupDialogOnPermissionScreenClosed();
        } else {
            String toast_message_to_show = getString(R.string.unable_to_set_toast_message);
            Log.i("toast_teast","sta he zanjde: "+ toast_message_to_show);
            String what_to_replace = null;

            switch(whatWasClickedLast) {
                case sRingtoneClikedLast:
                    Log.i("toast_teast","sRingtoneClikedLast ");
                    what_to_replace = getString(R.string.ringtone);
                    break;
                case sContactRingtoneClikedLast:
                    what_to_replace = getString(R.string.contact_ringtone);
                    break;
                case sAlarmToneClikedLast:
                    what_to_replace = getString(R.string.alarm_tone);
                    break;
                case sSmsNotificationClikedLast:
                    what_to_replace = getString(R.string.sms_notif);
                    break;
            }

            if (what_to_replace != null) {
                String whole_toast_message = toast_message_to_show.replace("{{TOAST_SAT_SAT_PLACEHOLDER}}", what_to_replace);
                Toast.makeText(this, whole_toast_message, Toast.LENGTH_LONG).show();
            }





        }

        // Runs on both branches, so once the panel is closed, a later permission grant no longer
        // resumes the abandoned action.
        whatWasClickedLast = sNothingWasClickedLast;


    }



    /**
     * Null, or any value other than SAT_AS_RINGTONE, takes the contacts branch, since the check is
     * a reference comparison against that one constant.
     */
    public void SetAppropriatePermissions(PermissionScreenType permissionScreenType) {

        if(permissionScreenType == PermissionScreenType.SAT_AS_RINGTONE) {
            settingsPermissionWrap.setVisibility(View.VISIBLE);
            contactPermissionWrap.setVisibility(View.GONE);
        } else {
            settingsPermissionWrap.setVisibility(View.GONE);
            contactPermissionWrap.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Action names that viewVideoDialog and loadAdMobRewardAd carry through to openBottomSheet and
     * the set* methods. Dispatch compares them case-insensitively, and an unknown name matches no
     * branch, so nothing is applied.
     */
    private static final String TYPE_ALARM = "Alarm";
    private static final String TYPE_CALL_RINGTONE = "Ringtone";
    private static final String TYPE_CONTACT_RINGTONE = "Contact";
    private static final String TYPE_SMS_NOTIF = "SMSNOTIF";

    private static final String DIR_TYPE_ALARM = "/Alarm";
    private static final String DIR_TYPE_RINGTONE = "/Ringtone";
    private static final String DIR_TYPE_CONTACT_RINGTONE = "/RingtoneContact";
    private static final String DIR_TYPE_SMS_NOTIF = "/SMSNOTIF";

    /**
     * Created in onCreate. storageCheckAndDownLoad and the snackbar dismissal callback ask it
     * whether storage access is held.
     */
    private MarshMallowPermission marshMallowPermission;

    /**
     * Static accessors take the activity explicitly. The download listener and the anonymous
     * handlers in this class reach private fields and methods through them.
     */
    public static ProgressBar getPlayPauseProgressbar(RingToneOptionActivity v) {
        return v.ivPlayPauseProgressbar;
    }

    public static MarshMallowPermission getMarshMallowPermission(RingToneOptionActivity v) {
        return v.marshMallowPermission;
    }
    public static LinearLayout getPermissionView(RingToneOptionActivity v) {
        return v.permission_view;
    }

    /**
     * Set to false by every public Set* entry point before the ad gate. When it is true, the ad
     * paths go through openBottomSheet's storage check instead of applying the action directly.
     */
    private boolean isShared = false;
    public static boolean isShared(RingToneOptionActivity v) {
        return v.isShared;
    }

    /**
     * The button that started a download: 1 alarm, 2 ringtone, 3 contact ringtone, 4 notification.
     * onDownloadComplete clicks the matching button again, and downloadFile lets 1 download over
     * an existing file. The default is 1.
     */
    private int optionID = 1;

    public static LinearLayout getContactRingtoneBtn(RingToneOptionActivity v) {
        return v.contact_ringtone_btn;
    }

    public static LinearLayout getSmsBtn(RingToneOptionActivity v) {
        return v.sms_btn;
    }

    public static LinearLayout getRingtoneBtn(RingToneOptionActivity v) {
        return v.ringtone_btn;
    }

    public static LinearLayout getAlarmBtn(RingToneOptionActivity v) {
        return v.alarm_btn;
    }

    /**
     * Static wrappers around private view and action methods, used by listeners in this class.
     */
    public static void invokeUpdatePlayingView(RingToneOptionActivity v) {
        v.updatePlayingView();
    }

    public static void invokeUpdateNonPlayingView(RingToneOptionActivity v) {
        v.updateNonPlayingView();
    }

    public static void invokeOpenBottomSheet(RingToneOptionActivity v, RingtoneItem ringtoneItem, String ringtoneType) {
        v.openBottomSheet(ringtoneItem, ringtoneType);
    }

    public static void invokeSetRingtuneAndNotification(RingToneOptionActivity v, RingtoneItem ringtoneItem) {
        v.setRingtuneAndNotification(ringtoneItem);
    }

    public static void invokeSetCallRingtune(RingToneOptionActivity v, RingtoneItem ringtoneItem) {
        v.setCallRingtune(ringtoneItem);
    }

    public static void invokeSetContactRingtune(RingToneOptionActivity v, RingtoneItem ringtoneItem) {
        v.setContactRingtune(ringtoneItem);
    }

    public static void invokeSetSmsNotification(RingToneOptionActivity v, RingtoneItem ringtoneItem) {
        v.setSmsNotification(ringtoneItem);
    }

    public static void invokeStartMediaPlayer(RingToneOptionActivity v, String url) {
        v.startMediaPlayer(url);
    }

    public static void invokeReleaseMediaPlayer(RingToneOptionActivity v) {
        v.releaseMediaPlayer();
    }


    /**
     * Expects the intent to carry a Post under "post". Only the file-name label is wrapped in a
     * try. The pro badge, the image URL and every button handler read the post directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring_tone_activity);

        setStatusMode(this);
        marshMallowPermission = new MarshMallowPermission(this);

        userInfoManager = UserInfoManager.getInstance(this);
        settingStore = SettingStore.getInstance(this);

        setSupportActionBar((Toolbar) findViewById(R.id.app_bar));
        // The handler is bound to the main looper with this activity as its callback. It must
        // exist before the updateNonPlayingView call below, which removes its messages.
        uiUpdateHandler = new Handler(this);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Ringtones");

        post = (Post) getIntent().getSerializableExtra("post");
        isFromCategory = getIntent().getBooleanExtra("isFromCategory", false);
        customProgress = findViewById(R.id.customProgress);
        card_view = findViewById(R.id.card_view);
        ivPlayPauseProgressbar = findViewById(R.id.ivPlayPauseProgressbar);
        ivPlayPauseProgressbar.setVisibility(View.GONE);
        ivPlayPause = findViewById(R.id.ivPlayPause);
        ivBack = findViewById(R.id.ivBack);
        ivNext = findViewById(R.id.ivNext);
        tvIndex = findViewById(R.id.tvIndex);
        tvTime = findViewById(R.id.tvTime);
        img_pro_icon = findViewById(R.id.img_pro_icon);
        // getFileName on the mp3 name fills the track label. Any exception, for example a null
        // post, leaves the label empty.
        try {
            tvIndex.setText(AppConstant.getFileName(post.getMp3()));
        } catch (Exception e) {
            e.printStackTrace();
            tvIndex.setText("");
        }
        ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means this button already started a player, so the tap toggles pause and
                // resume on it. updatePlayingView then restarts or stops the progress ticks to
                // match.
                if(playingPosition==0){
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    } else {
                        mediaPlayer.start();
                    }
                    invokeUpdatePlayingView(RingToneOptionActivity.this);
                }else {
                    playingPosition=0;
                    if (mediaPlayer != null) {
                        invokeUpdateNonPlayingView(RingToneOptionActivity.this);
                        mediaPlayer.release();
                    }
                    startMediaPlayer(Common.getDomainImages() + "ringtone/" + getPost(RingToneOptionActivity.this).getMp3());
                }}
        });
        // The badge shows only to non-pro users with ads enabled, on posts whose pro field equals
        // "1" ignoring case. This is the same condition under which the Set* methods send a user
        // through the reward dialog.
        if (!WallpaperApplication.getApplication().isProUser() && !WallpaperApplication.getApplication().isDisable()) {
            if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                img_pro_icon.setVisibility(View.VISIBLE);
            } else {
                img_pro_icon.setVisibility(View.GONE);
            }
        } else {
            img_pro_icon.setVisibility(View.GONE);
        }

        // Starts in the stopped state: progress messages cleared, bar zeroed and hidden, time
        // shown as "-/-", play icon. customProgress is then made visible again just below.
        updateNonPlayingView();
        String imageUrl = Common.getDomainImages() + post.getImage();
        // The card height is the screen width divided by 3.1 and truncated. For example, 1080 px
        // wide gives 1080 / 3.1 = 348.38, stored as 348 px.
        setCustomHeightCard(card_view);
        customProgress.setVisibility(View.VISIBLE);
        Glide.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(ivBack);


        ringtone_btn = findViewById(R.id.ringtone_btn);
        contact_ringtone_btn = findViewById(R.id.contact_ringtone_btn);
        sms_btn = findViewById(R.id.sms_btn);
        alarm_btn = findViewById(R.id.alarm_btn);
        // Lookup order is Downloads/HDWall/<mp3>, then the saved audio folder, then a download. A
        // found file's absolute path goes to SetAsAlarm. A miss records optionID 1, so the
        // completed download clicks this button again and finds the saved copy.
        alarm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("alarm_btn", "-----1-----");
                RingtoneItem ringtoneItem = new RingtoneItem();
                String PATH = Environment.getExternalStorageDirectory().toString() + File.separator +Environment.DIRECTORY_DOWNLOADS+ File.separator + "HDWall" + File.separator + getPost(RingToneOptionActivity.this).getMp3();

                File file = new File(PATH);
                if (file.exists()) {
                    Log.e("alarm_btn", "-----2-----");
                    String soundFilePath = file.getAbsolutePath();
                    ringtoneItem.setSoundFilePath(soundFilePath);
                    SetAsAlarm(ringtoneItem);
                    return;
                }
                String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();

                File saved_Path_File = new File(SAVED_PATH);
                if (saved_Path_File.exists()) {

                    String soundFilePath = saved_Path_File.getAbsolutePath();
                    ringtoneItem.setSoundFilePath(soundFilePath);
                    SetAsAlarm(ringtoneItem);
                    return;
                } else {
                    Log.e("alarm_btn", "-----3-----");
                    setOptionID(RingToneOptionActivity.this, 1);
                    storageCheckAndDownLoad();
                    return;
                }
            }
        });

        // Same lookup with optionID 2. When only the saved-folder copy exists it passes null.
        // setCallRingtune sets the saved-folder path on the item in every case, so the path chosen
        // here is replaced.
        ringtone_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RingtoneItem ringtoneItem = new RingtoneItem();
                String PATH = Environment.getExternalStorageDirectory().toString() + File.separator +Environment.DIRECTORY_DOWNLOADS+ File.separator + "HDWall" + File.separator + getPost(RingToneOptionActivity.this).getMp3();

                File file = new File(PATH);
                if (file.exists()) {
                    String soundFilePath = file.getAbsolutePath();
                    ringtoneItem.setSoundFilePath(soundFilePath);
                    SetAsRingtone(ringtoneItem);
                    return;
                }
                String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();

                File saved_Path_File = new File(SAVED_PATH);
                if (saved_Path_File.exists()) {
                    SetAsRingtone(null);
                    return;
                } else {
                    setOptionID(RingToneOptionActivity.this, 2);
                    storageCheckAndDownLoad();
                    return;
                }
            }
        });
        // Same lookup with optionID 3. Both found paths are stored by SetAsContactRingtone for the
        // contact picker result.
        contact_ringtone_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RingtoneItem ringtoneItem = new RingtoneItem();
                String PATH = Environment.getExternalStorageDirectory().toString() + File.separator +Environment.DIRECTORY_DOWNLOADS+ File.separator + "HDWall" + File.separator + getPost(RingToneOptionActivity.this).getMp3();

                File file = new File(PATH);
                if (file.exists()) {
                    String soundFilePath = file.getAbsolutePath();
                    ringtoneItem.setSoundFilePath(soundFilePath);
                    SetAsContactRingtone(ringtoneItem);
                    return;
                }
                String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();

                File saved_Path_File = new File(SAVED_PATH);
                if (saved_Path_File.exists()) {
                    String soundFilePath = saved_Path_File.getAbsolutePath();
                    ringtoneItem.setSoundFilePath(soundFilePath);
                    SetAsContactRingtone(ringtoneItem);
                    return;
                } else {
                    setOptionID(RingToneOptionActivity.this, 3);
                    storageCheckAndDownLoad();
                    return;
                }
            }
        });

        // Same lookup with optionID 4. For the saved-folder copy it passes null, and
        // setSmsNotification then rebuilds that same saved path.
        sms_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                RingtoneItem ringtoneItem = new RingtoneItem();
                String PATH = Environment.getExternalStorageDirectory().toString() + File.separator +Environment.DIRECTORY_DOWNLOADS+ File.separator + "HDWall" + File.separator + getPost(RingToneOptionActivity.this).getMp3();
                File file = new File(PATH);
                if (file.exists()) {
                    String soundFilePath = file.getAbsolutePath();
                    ringtoneItem.setSoundFilePath(soundFilePath);
                    SetAsNotif(ringtoneItem);
                    return;
                }
                String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();
                File saved_Path_File = new File(SAVED_PATH);
                if (saved_Path_File.exists()) {
                    Log.e("sms_btnlog", "-----1-----");
                    SetAsNotif(null);
                    return;
                } else {
                    setOptionID(RingToneOptionActivity.this, 4);
                    Log.e("sms_btnlog", "-----2-----");

                    storageCheckAndDownLoad();
                    return;
                }
            }
        });


        // Both helpers must exist before InitializeMainActivityViews, whose handlers and refresh
        // calls go through them.
        currentLocale_two_letter = Utils.GetTwoLetterCurrentLocale(this);
        userWriteSettingsHelper = new UserWriteSettingsHelper(this);
        userPermisionsHelper = new UserPermisionsHelper(this);


        InitializeMainActivityViews();


    }


    /**
     * Releases the preview player if one exists, after the base class has handled destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation stops the preview through releaseMediaPlayer, which also resets the
        // controls and playingPosition, and then finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            releaseMediaPlayer();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One shared instance receives the callbacks for every request. Each method ignores ids other
     * than downloadId1, the id of the request most recently queued.
     */
    public class MyDownloadDownloadStatusListenerV1 implements DownloadStatusListenerV1 {

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            final int downloadId = downloadRequest.getDownloadId();
            if (downloadId == getDownloadId1(RingToneOptionActivity.this)) {

                // Scanning the new file and refreshing its folder make it visible to the media
                // store before the resumed action registers it.
                Common.scanToGallery(RingToneOptionActivity.this, dst);
                Common.refreshStorageFolder(RingToneOptionActivity.this, new File(dst));

                // performClick re-runs the whole button handler. It finds the saved copy this
                // time, and the permission and ad gates apply again before anything is set.
                dismissLoadingProgress();
                // Resume the action that triggered the download
                if (getOptionID(RingToneOptionActivity.this) == 4) {
                    getSmsBtn(RingToneOptionActivity.this).performClick();
                } else if (getOptionID(RingToneOptionActivity.this) == 3) {
                    getContactRingtoneBtn(RingToneOptionActivity.this).performClick();
                } else if (getOptionID(RingToneOptionActivity.this) == 2) {
                    getRingtoneBtn(RingToneOptionActivity.this).performClick();
                } else if (getOptionID(RingToneOptionActivity.this) == 1) {
                    getAlarmBtn(RingToneOptionActivity.this).performClick();
                }


            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            // Closes the progress dialog for the current request, and shows a message only when no
            // network is available. Any exception instead shows the library's error message.
            try {
                final int downloadId = downloadRequest.getDownloadId();
                if (downloadId == getDownloadId1(RingToneOptionActivity.this)) {
                    dismissLoadingProgress();
                    if (!Common.isNetworkAvailable(RingToneOptionActivity.this)) {
                        Toast.makeText(RingToneOptionActivity.this, "" + getResources().getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("ERRORUnable4", e.getMessage());
                Toast.makeText(RingToneOptionActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            final int downloadId = downloadRequest.getDownloadId();
            if (downloadId == getDownloadId1(RingToneOptionActivity.this)) {

                try {
                    if (RingToneOptionActivity.this != null) {
                        if (getProgress() != null) {
                            getProgress().setProgress((int) progress);
                            getTv().setText(progress + "%");
                        }
                    }
                } catch (Exception e) {
                    Log.e("ERROR", "" + e.getMessage());
                }


            }
        }

    }

    /**
     * Each ThinDownloadManager built in initializeDownload uses a single worker thread.
     */
    private static final int DOWNLOAD_THREAD_POOL_SIZE = 1;

    /**
     * Starts at 0 and then holds the id returned by the last add. All three listener callbacks
     * compare against it.
     */
    private int downloadId1;
    private MyDownloadDownloadStatusListenerV1 myDownloadStatusListener = new MyDownloadDownloadStatusListenerV1();

    public static int getDownloadId1(RingToneOptionActivity v) {
        return v.downloadId1;
    }


    /**
     * The retry policy gives an initial timeout of 20000 ms, 2 retries and a backoff multiplier of
     * 1.0. The destination is parsed from a plain file path, and the request is tagged
     * "Download1", marked high priority and wired to the shared status listener.
     */
    private void initializeDownload(String path, String downloadUrl) {
        ThinDownloadManager downloadManager = new ThinDownloadManager(DOWNLOAD_THREAD_POOL_SIZE);
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(20000, 2, 1.0f);
        Uri downloadUri = Uri.parse(downloadUrl);
        Uri destinationUri = Uri.parse(path);
        DownloadRequest downloadRequest1 = new DownloadRequest(downloadUri)
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setRetryPolicy(retryPolicy)
                .setDownloadContext("Download1")
                .setStatusListener(myDownloadStatusListener);

        // The request is added only when this manager reports nothing under the current
        // downloadId1. The id returned by add is what the listener callbacks match.
        if (downloadManager.query(downloadId1) == DownloadManager.STATUS_NOT_FOUND) {
            downloadId1 = downloadManager.add(downloadRequest1);
        }

    }


    /**
     * Downloads <image domain>ringtone/<mp3> into the saved audio folder under the same name,
     * which is the second path every button checks. If that file already exists and optionID is
     * not 1, only a toast is shown and nothing downloads. Otherwise the progress dialog opens at
     * 0%, a category visit is counted, and the request is queued.
     */
    public void downloadFile() {
        Log.e("alarm_btn", "-----42-----");

        String DOWNLOAD_URL;
        String fileName = post.getMp3();
        DOWNLOAD_URL = Common.getDomainImages() + "ringtone/" + post.getMp3();

        dst = Common.getSavedFilePathAudio() + "/" + fileName;

            File finalFile = new File(dst);
            Logger.e("Audio:", "Destination:" + dst);

        if (finalFile.exists() && optionID!=1) {
            Toast.makeText(RingToneOptionActivity.this, "File Not Found", Toast.LENGTH_SHORT).show();
        } else {
            try {
                showLoadingDialogDownload("Downloading...");
                getTv().setText("0%");
                if (isFromCategory) {
                    Log.e("alarm_btn", "-----44-----");
                    setDownloadRingTone();
                }
                Log.e("alarm_btn", "-----45-----"+dst);
                Log.e("alarm_btn", "-----45-----"+DOWNLOAD_URL);
                initializeDownload(dst, DOWNLOAD_URL);
            } catch (Exception e) {
                Log.e("alarm_btn", "-----43-----");
                e.printStackTrace();
                Toast.makeText(RingToneOptionActivity.this, "" + getString(R.string.error_msg_no_network), Toast.LENGTH_SHORT).show();
                Log.e("ERRORUnable1", e.getMessage());
            }
        }
    }

    /**
     * Counts each post at most once. It returns early when userInfoManager already knows the id;
     * otherwise it records the id there and appends it to the stored download list through
     * Common.appendId.
     */
    private void setDownloadRingTone() {
        if (userInfoManager.isDownloadedRingTone(post.getPostId()))
            return;
        userInfoManager.addedToDownloadRingTone(post.getPostId());

        settingStore.setDownloadCountRingTone(Common.appendId(settingStore.getDownloadCountRingTone(), post.getPostId()));
    }


    /**
     * Changes the existing LayoutParams in place without calling requestLayout, which takes effect
     * because onCreate calls it before the first layout pass. The view's params must be
     * LinearLayout.LayoutParams, or the cast throws.
     */
    public void setCustomHeightCard(View viewParent) {
        int screenWidth = getScreenWidth(this);
        double scale = 3.1;
        int height = (int) ((double) screenWidth / scale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewParent
                .getLayoutParams();
        layoutParams.height = height;
    }

    /**
     * Width in pixels of the default display, read from its metrics.
     */
    public int getScreenWidth(@NonNull Activity act) {
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }


    /**
     * Playback is prepared asynchronously. prepareAsync returns at once and the spinner shows;
     * onPrepared starts playback, hides the spinner and starts the progress loop through
     * updatePlayingView. If setting a Uri data source fails, the raw string is tried as a path,
     * and each failure shows the first exception in a toast.
     */
    private void startMediaPlayer(String url) {
        Log.e("Path: ", url);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        final Uri uri = Uri.parse(url);
        try {
            mediaPlayer.setDataSource(this, uri);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
            try {
                mediaPlayer.setDataSource(url);
            } catch (IOException e1) {
                e1.printStackTrace();
                Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show();
            }
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The completion listener is attached once preparation ends. On completion the
                // whole player is released and the controls reset, so the next tap streams the
                // file again from the start.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (mediaPlayer != null) {
                            mediaPlayer = mp;
                        }
                        releaseMediaPlayer();
                    }
                });
                mediaPlayer.start();
                getPlayPauseProgressbar(RingToneOptionActivity.this).setVisibility(View.GONE);
                invokeUpdatePlayingView(RingToneOptionActivity.this);
            }
        });
        mediaPlayer.prepareAsync();
        ivPlayPauseProgressbar.setVisibility(View.VISIBLE);
    }


    /**
     * Set by SetAsContactRingtone and read when the contact picker returns under code 7. If it is
     * null there, it is rebuilt from the saved-folder path.
     */
    private RingtoneItem ringtoneItemUsedForSetAsContact = null;
    private boolean blockNextOnResumeRateDialogOnactvityResult = false;
    /**
     * Reset to false at each loadAdMobRewardAd call, and set to true when a null or empty unit id
     * makes the action apply without an ad.
     */
    public boolean adFallbackUsed = false;


    /**
     * Resumes the pending action once every grant it needs is held. Ringtone, alarm and
     * notification need storage and write settings; the contact ringtone needs storage and
     * contacts. While a grant is lacking it keeps the pending value, so the next permission result
     * tries again. On success it closes the panel and clears the pending value, which the resumed
     * Set* call had just set again.
     */
    public void ContinueOnAppropriateSatAsAction() {
        // Without a stored item, the saved-folder path is used without checking that the file
        // exists.
        if(lastUsedRingtoneItem == null) {
            lastUsedRingtoneItem = new RingtoneItem();
            String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();
            lastUsedRingtoneItem.setSoundFilePath(SAVED_PATH);
        }

        switch(whatWasClickedLast) {
            case sRingtoneClikedLast:
                if(IsExternalStoragePermisionGranted() && IsSettingsPermisionGranted()) {
                    SetAsRingtone(lastUsedRingtoneItem);
                    ClosePermissionsScreen();
                    whatWasClickedLast = sNothingWasClickedLast;
                }
                break;
            case sContactRingtoneClikedLast:
                if(IsExternalStoragePermisionGranted() && IsContactPermisionGranted()) {
                    SetAsContactRingtone(lastUsedRingtoneItem);
                    ClosePermissionsScreen();
                    whatWasClickedLast = sNothingWasClickedLast;
                }
                break;
            case sAlarmToneClikedLast:
                if(IsExternalStoragePermisionGranted() && IsSettingsPermisionGranted()) {
                    SetAsAlarm(lastUsedRingtoneItem);
                    ClosePermissionsScreen();
                    whatWasClickedLast = sNothingWasClickedLast;
                }
                break;
            case sSmsNotificationClikedLast:
                if(IsExternalStoragePermisionGranted() && IsSettingsPermisionGranted()) {
                    SetAsNotif(lastUsedRingtoneItem);
                    ClosePermissionsScreen();
                    whatWasClickedLast = sNothingWasClickedLast;
                }
                break;
        }
    }

    /**
     * Handles the contact picker (code 7) and the permission-related returns (50000, 2000, 2001).
     * For any other code it only passes the result to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        blockNextOnResumeRateDialogOnactvityResult = true;

        switch (requestCode) {
            case 7: {
                // A contact was picked: copy the sound into the media store and assign it as the contact's ringtone
                if (resultCode == RESULT_OK) {
                    // The picker was reached without a stored item, so the saved-folder copy is
                    // used. If that file is absent, a toast appears and nothing is assigned.
                    if (ringtoneItemUsedForSetAsContact == null) {

                        RingtoneItem ringtoneItem = new RingtoneItem();

                        String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();
                        File saved_Path_File = new File(SAVED_PATH);

                        if (saved_Path_File.exists()) {
                            ringtoneItem.setSoundFilePath(saved_Path_File.getAbsolutePath());
                            ringtoneItemUsedForSetAsContact = ringtoneItem;
                        } else {
                            Toast.makeText(RingToneOptionActivity.this, "File Not Fount", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    File f = new File(ringtoneItemUsedForSetAsContact.getSoundFilePath());
                    // The sound is read through a Uri for the external copy named by
                    // Common.privateToExternalAudio: a file Uri below N, and from N a FileProvider
                    // Uri under this app's provider authority.
                    File external = new File(Common.privateToExternalAudio(f));
                    Uri uri =null;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(external);
                    } else {
                        uri = FileProvider.getUriForFile(getApplicationContext(), "wallpapers.hdwallpapers.backgrounds.provider", external);
                    }

                    String mp3name = AppConstant.getFileName(getPost(RingToneOptionActivity.this).getMp3());
                    // A file left at Alarms/WallPaperRingtoneApp/<mp3> is deleted along with its
                    // MediaStore Files row, matched on the DATA column. The row delete runs again
                    // if the file still exists.
                    File sourceLocation = new File("" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_ALARMS +"/"+ "WallPaperRingtoneApp"+"/"+getPost(RingToneOptionActivity.this).getMp3());
                    if (sourceLocation.exists()) {
                        sourceLocation.delete();
                        String productAbsoluteImagePath = sourceLocation.getAbsolutePath();
                        String[] paths = {productAbsoluteImagePath};
                        ContentResolver resolver = getContentResolver();
                        Uri uri1 = MediaStore.Files.getContentUri("external");
                        resolver.delete(uri1, MediaStore.MediaColumns.DATA + "=?", paths);
                        if (sourceLocation.exists()) resolver.delete(uri1, MediaStore.MediaColumns.DATA + "=?", paths);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Q the copy becomes a new audio row flagged as a ringtone, under the
                        // relative path Alarms/WallPaperRingtoneApp. Its display name is the mp3
                        // file name plus ".ogg", and its MIME type is set to "audio/mp3". The
                        // row's Uri later becomes the contact's ringtone.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, mp3name + ".ogg");
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_ALARMS + "/" + "WallPaperRingtoneApp");
                        Uri uri1 = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                        // Copies the source to the new row's output stream in 1024-byte chunks
                        // until read returns -1. Failures are only logged, and the contact update
                        // below still runs.
                        try (OutputStream out = getContentResolver().openOutputStream(uri1)) {
                            AssetFileDescriptor fd = null;
                            try {
                                fd = getContentResolver().openAssetFileDescriptor(uri, "r");
                            } catch (FileNotFoundException e) {
                                Log.e("contactring", "File Not Found Exception"+e.getMessage());
                            }
                            try {
                                byte[] buf = new byte[1024];
                                FileInputStream file = fd.createInputStream();
                                int len;
                                while ((len = file.read(buf)) != -1) {
                                    out.write(buf, 0, len);
                                }
                                out.close();
                                out.flush();
                            } catch (IOException e) {
                                Log.e("contactring","IOE "+e.getMessage());
                            }
                        } catch (Exception e) {
                            Log.e("contactring","Exception "+e.getMessage());
                        }
                        Cursor c;
                        // Queries the picked contact for id, lookup key and display name in that
                        // column order. The getLong(0), getString(1) and getString(2) reads depend
                        // on this order.
                        c = getContentResolver().query(data.getData(), new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);

                        c.moveToFirst();
                        try {
                            long id = c.getLong(0);
                            String lookupKey = c.getString(1);
                            String name = c.getString(2);
                            final Uri lookupUri = ContactsContract.Contacts.getLookupUri(id, lookupKey);
                            // The contact's own row under Contacts.CONTENT_URI, built from the _ID
                            // column. This is the row the update below writes.
                            final Uri baseUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID)));

                            // Without a lookup Uri nothing is written; the cursor is closed and
                            // the method returns.
                            if (lookupUri == null) {
                                c.close();
                                return;
                            }

                            // CUSTOM_RINGTONE receives the string form of the inserted media row's
                            // Uri. The update targets only the picked contact's row.
                            final ContentValues contactValues = new ContentValues();
                            contactValues.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, id);
                            contactValues.put(ContactsContract.RawContacts.CUSTOM_RINGTONE, uri1.toString());
                            getContentResolver().update(baseUri, contactValues, null, null);

                                // The toast names both the sound and the contact, taken from the
                                // display-name column.
                                Toast toast = Toast.makeText(this, "Ringtone " + mp3name + " assigned to " + name, Toast.LENGTH_LONG);
                                toast.show();


                            c.close();

                        } catch (NullPointerException e) {
                            Log.v("contact_exception", e.toString());
                        } finally {
                            c.close();
                        }
                    } else {
                        // Below Q, the ringer is set to normal where the system allows it (from N,
                        // not in do-not-disturb without policy access) and the sound is copied to
                        // <external storage>/WallPaperRingtoneApp/<name>.mp3. An old media row for
                        // that path is deleted before the new one is inserted.
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        try {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                        } catch (SecurityException e) {
                            Log.e("contact_exception", e.toString());
                        }
                        String externalRootPath = "" + Environment.getExternalStorageDirectory();
                        File fileValue = new File(externalRootPath + "/" + "WallPaperRingtoneApp", mp3name + ".mp3");
                        if (!fileValue.getParentFile().exists()) fileValue.getParentFile().mkdirs();
                        if (!fileValue.exists()) {
                            try {
                                fileValue.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        // Source descriptor for the pre-Q copy. A FileNotFoundException leaves it
                        // null, and the copy below then fails before writing anything.
                        AssetFileDescriptor fd = null;
                        try {
                            fd = getContentResolver().openAssetFileDescriptor(uri, "r");
                        } catch (FileNotFoundException e) {
                        }
                        // Copies 1024 bytes at a time into the file at <external
                        // storage>/WallPaperRingtoneApp/<name>.mp3 until read returns -1.
                        try {
                            byte[] buf = new byte[1024];
                            FileInputStream file = fd.createInputStream();
                            FileOutputStream out = new FileOutputStream(fileValue);
                            int len;
                            while ((len = file.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Below Q the row points at the copied file through its absolute DATA
                        // path. It carries the title, the size from fileValue.length(), the app
                        // name as artist, and only the ringtone flag set.
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Audio.Media.DATA, fileValue.getAbsolutePath());
                        values.put(MediaStore.MediaColumns.TITLE, mp3name);
                        values.put(MediaStore.MediaColumns.SIZE, fileValue.length());

                        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                        values.put(MediaStore.Audio.Media.IS_ALARM, false);

                        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);

                        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);


                        // getContentUriForPath chooses the internal or external audio table from
                        // the file's location, and the delete and insert both use that table.
                        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(fileValue.getAbsolutePath());
                        // Delete, if there is any previous entry.
                        getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{fileValue.getAbsolutePath()});
                        // uri now holds the new row's Uri instead of the source Uri. That row
                        // becomes the contact's ringtone below.
                        uri = getContentResolver().insert(contentUri, values);
                        Cursor c;
                        c = getContentResolver().query(data.getData(), new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY,
                                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);

                        c.moveToFirst();
                        try {
                            // Same column order as the Q branch: id, lookup key, then display
                            // name.
                            long id = c.getLong(0);
                            String lookupKey = c.getString(1);
                            String name = c.getString(2);
                            final Uri lookupUri = ContactsContract.Contacts.getLookupUri(id, lookupKey);
                            final Uri baseUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID)));

                            if (lookupUri == null) {
                                c.close();
                                return;
                            }

                            final ContentValues contactValues = new ContentValues();
                            contactValues.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, id);
                            // The contact's CUSTOM_RINGTONE is set to the pre-Q media row's Uri
                            // string.
                            contactValues.put(ContactsContract.RawContacts.CUSTOM_RINGTONE, uri.toString());
                            getContentResolver().update(baseUri, contactValues, null, null);

                            Toast toast = Toast.makeText(this, "Ringtone assigned to : " + name, Toast.LENGTH_LONG);
                            toast.show();

                            c.close();

                        } catch (NullPointerException e) {
                            Log.e("contact_exception", e.toString());
                        } finally {
                            c.close();
                        }
                    }

                }
            }
            break;
            // 50000: the write-settings helper re-reads the current grant, the settings row is
            // refreshed, and the pending action resumes if it is now allowed.
            case 50000:
                userWriteSettingsHelper.setWriteSettingsCurrentState();
                RefreshStateSettingPermission();
                ContinueOnAppropriateSatAsAction();

                break;
            // Storage and contacts results can arrive here as activity results as well as
            // permission results. Both paths refresh the row and try to resume.
            case 2000:
                RefreshStateExternalStoragePermission();
                ContinueOnAppropriateSatAsAction();
                break;
            case 2001:
                RefreshStateContactPermission();
                ContinueOnAppropriateSatAsAction();
                break;



        }
        // The base class receives every result after the local handling, including code 7.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Set* gates, the panel rows and ContinueOnAppropriateSatAsAction all read grants through
     * these three methods, so a change to a check applies everywhere.
     */
    public boolean IsSettingsPermisionGranted() {
        return userWriteSettingsHelper.doesAppHasWritePermissions();

    }

    public boolean IsExternalStoragePermisionGranted() {
        return userPermisionsHelper.CheckIfUserPermmisionGranted(2000);

    }

    public boolean IsContactPermisionGranted() {
        return userPermisionsHelper.CheckIfUserPermmisionGranted(2001);
    }


    public void RefreshStateSettingPermission() {
        if(IsSettingsPermisionGranted()) {
            settingsAllowedPermissionRL.setVisibility(View.VISIBLE);
            settingsAllowPermissionBtn.setVisibility(View.GONE);
        } else {
            settingsAllowedPermissionRL.setVisibility(View.GONE);
            settingsAllowPermissionBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Granted: shows the allowed row and hides both the button and the hint. Not granted: shows
     * the button, and shows the tap-allow hint only once onRequestPermissionsResult has stored the
     * refused-once flag for 2000.
     */
    public void RefreshStateExternalStoragePermission() {
        if(IsExternalStoragePermisionGranted()) {
            writeExternalAllowedStoragePermissionRL.setVisibility(View.VISIBLE);
            writeExternalAllowStoragePermissionBtn.setVisibility(View.GONE);
            storageTapAllowTxt.setVisibility(View.GONE);
        } else {
            writeExternalAllowedStoragePermissionRL.setVisibility(View.GONE);
            writeExternalAllowStoragePermissionBtn.setVisibility(View.VISIBLE);


            SharedPreferences sp = WallpaperApplication.getSharedPreferences();

            // The key is the shared prefix plus the request code, for example
            // "SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX" + "2000". A flag that was never written
            // reads as false, so the hint stays hidden.
            boolean showStorageTapAllowTxt = sp.getBoolean("SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX"+Integer.toString(2000), false);
            if(!showStorageTapAllowTxt) {
                storageTapAllowTxt.setVisibility(View.GONE);
            } else {
                storageTapAllowTxt.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Same pattern as the storage row, for contacts and the refused-once flag keyed with 2001.
     */
    public void RefreshStateContactPermission() {
        if(IsContactPermisionGranted()) {
            contactAllowedPermissionRL.setVisibility(View.VISIBLE);
            contactAllowPermissionBtn.setVisibility(View.GONE);
            contactsTapAllowTxt.setVisibility(View.GONE);
        } else {
            contactAllowedPermissionRL.setVisibility(View.GONE);
            contactAllowPermissionBtn.setVisibility(View.VISIBLE);

            SharedPreferences sp = WallpaperApplication.getSharedPreferences();

            boolean showContactAllowTapTxt = sp.getBoolean("SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX"+Integer.toString(2001), false);
            if(!showContactAllowTapTxt) {
                contactsTapAllowTxt.setVisibility(View.GONE);
            } else {
                contactsTapAllowTxt.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Routes by request code. 2000 and 2001 come from the panel buttons, 105 comes from
     * setContactRingtune, and every other code, including the 3 used by openBottomSheet, goes to
     * the download branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        blockNextOnResumeRateDialogOnactvityResult = true;
        SharedPreferences sp;
        SharedPreferences.Editor spEditor;
        switch (requestCode) {
            case 2000:
                // From Q the flag follows READ_EXTERNAL_STORAGE and below Q
                // WRITE_EXTERNAL_STORAGE. shouldShowRequestPermissionRationale also returns false
                // after a grant, so the flag can be stored then too; it only controls the hint,
                // which a grant hides anyway.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        sp = WallpaperApplication.getSharedPreferences();
                        spEditor = sp.edit();
                        spEditor.putBoolean("SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX"+Integer.toString(2000), true);
                        spEditor.apply();
                    }
                } else {
                    if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        sp = WallpaperApplication.getSharedPreferences();
                        spEditor = sp.edit();
                        spEditor.putBoolean("SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX"+Integer.toString(2000), true);
                        spEditor.apply();
                    }
                }
                RefreshStateExternalStoragePermission();

                ContinueOnAppropriateSatAsAction();

                break;
            case 2001:

                // The contacts flag follows WRITE_CONTACTS alone.
                if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CONTACTS)) {
                    sp = WallpaperApplication.getSharedPreferences();
                    spEditor = sp.edit();
                    spEditor.putBoolean("SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX"+Integer.toString(2001), true);
                    spEditor.apply();
                }
                RefreshStateContactPermission();

                ContinueOnAppropriateSatAsAction();
                break;
            case 105:
                // 105: once contact access is granted, the picker opens; its result returns to
                // onActivityResult under code 7.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(intent, 7);
                }
                break;
            // Default branch: a grant starts the pending download at once. A denial for which the
            // system still offers a rationale shows a toast. Otherwise a snackbar points to this
            // app's settings page, and if storage access is still lacking when the snackbar is
            // dismissed, the activity finishes.
            default:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadFile();

                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(RingToneOptionActivity.this, getString(R.string.media_access_denied_msg2), Toast.LENGTH_SHORT).show();
                    } else {
                        Snackbar snackbar = Snackbar
                                .make(findViewById(android.R.id.content), "You have previously declined storage access permission.\nYou must approve storage access permission in \"Permissions\" in the app settings on your device.", Snackbar.LENGTH_LONG)
                                .setAction("Settings", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A "package:" Uri with this app's package name opens its
                                        // system details page, where the user can grant
                                        // permissions by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:wallpapers.hdwallpapers.backgrounds"));
                                        startActivity(intent);
                                    }
                                });

                        snackbar.addCallback(new Snackbar.Callback() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                if (!RingToneOptionActivity.getMarshMallowPermission(RingToneOptionActivity.this).checkPermissionForExternalStorage()) {
                                    Toast.makeText(RingToneOptionActivity.this, getString(R.string.media_access_denied_msg2), Toast.LENGTH_SHORT).show();
                                    RingToneOptionActivity.this.finish();
                                }
                            }

                            @Override
                            public void onShown(Snackbar snackbar) {
                            }
                        });

                        snackbar.getView().setBackgroundColor(Color.WHITE);

                        // The drawable replaces the white background set just above. Text and
                        // action colours come from resources.
                        Drawable backgroundDrawable = getResources().getDrawable(R.drawable.app_card_shadow);

                        snackbar.getView().setBackground(backgroundDrawable);
                        snackbar.setTextColor(getResources().getColor(R.color.app_text_color));
                        snackbar.setActionTextColor(getResources().getColor(R.color.black));
                        snackbar.show();
                    }
                }
                break;
        }
    }


    /**
     * Applies the action named by ringtoneType once storage access is granted. Otherwise it
     * requests access with code 3: image access from API 33, read access from Q on, write access
     * before. A grant then reaches downloadFile through the default branch of
     * onRequestPermissionsResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openBottomSheet(RingtoneItem ringtoneItem, String ringtoneType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //This will be true if android version is 6 or above

            if (checkSelfPermission(MarshMallowPermission.storagePermission()) == PackageManager.PERMISSION_GRANTED) {


                if(ringtoneType.equalsIgnoreCase(TYPE_ALARM)) {
                    setRingtuneAndNotification(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CALL_RINGTONE)) {
                    setCallRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CONTACT_RINGTONE)) {
                    setContactRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_SMS_NOTIF)) {
                    setSmsNotification(ringtoneItem);
                }
            } else {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestPermissions(new String[]{MarshMallowPermission.storagePermission()}, 3);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                }

            }
        } else {
            if (PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
                if(ringtoneType.equalsIgnoreCase(TYPE_ALARM)) {
                    setRingtuneAndNotification(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CALL_RINGTONE)) {
                    setCallRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CONTACT_RINGTONE)) {
                    setContactRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_SMS_NOTIF)) {
                    setSmsNotification(ringtoneItem);
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            }
        }
    }

    /**
     * Registers the file as an alarm-flagged audio row and makes that row the default alarm sound.
     * From Q it inserts an empty row and copies the whole file into it; an IO failure returns
     * false with the row already inserted. Below Q it deletes older rows for the file's DATA path,
     * then inserts rows pointing at the file. It returns true once the default is set.
     */
    private boolean SetAsAlramRingtoneOrNotification(File file) {
        Log.e("alarm_btn", "-----13-----");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.ARTIST, "SoundAlert");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            Uri uri = this.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            try (OutputStream os = this.getContentResolver().openOutputStream(uri)) {

                // A single buffer as long as the file, cast to int, is read and written in one
                // call. For example, a 300000-byte file gives a 300000-byte array.
                byte[] buf = new byte[(int) file.length()];
                BufferedInputStream bif = null;
                try {
                    bif = new BufferedInputStream(new FileInputStream(file));
                    bif.read(buf, 0, (int) file.length());
                    bif.close();
                    os.write(buf);
                    os.close();
                    os.flush();
                } catch (IOException e) {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
            // setActualDefaultRingtoneUri writes system settings, which is why SetAsAlarm requires
            // the write-settings grant before reaching this call.
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, uri);
            return true;
        } else {
            try {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                Uri newUri = this.getContentResolver().insert(uri, values);
                this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return false;
            }

            return true;
        }
    }

    /**
     * Same steps as the alarm variant, but the row is flagged as a ringtone, not an alarm. The
     * default it writes in both branches is still TYPE_ALARM. Its caller,
     * setRingtuneAndNotification, shows the set_as_alarm message.
     */
    private boolean SetAsRingtoneOrNotification(File file) {
        Log.e("alarm_btn", "-----13-----" + file.getAbsolutePath());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.ARTIST, "SoundAlert");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
        values.put(MediaStore.Audio.Media.IS_ALARM, false);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            Uri uri = this.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            try (OutputStream os = this.getContentResolver().openOutputStream(uri)) {

                byte[] buf = new byte[(int) file.length()];
                BufferedInputStream bif = null;
                try {
                    bif = new BufferedInputStream(new FileInputStream(file));
                    bif.read(buf, 0, (int) file.length());
                    bif.close();
                    os.write(buf);
                    os.close();
                    os.flush();
                } catch (IOException e) {
                    return false;
                }

            } catch (Exception e) {
                return false;
            }
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, uri);
            return true;
        } else {
            try {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                Uri newUri = this.getContentResolver().insert(uri, values);
                this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return false;
            }

            return true;
        }
    }

    /**
     * Used for TYPE_ALARM after the reward ad or through openBottomSheet, by way of
     * SetAsRingtoneOrNotification. The direct path in SetAsAlarm uses
     * setAlramRingtuneAndNotification instead. A null sound path only shows a toast. The success
     * toast is the set_as_alarm text after a single space.
     */
    private void setRingtuneAndNotification(RingtoneItem ringtoneItem) {

        Log.e("alarm_btn", "-----112-----");

        File file = null;
        if (ringtoneItem.getSoundFilePath() != null) {
            file = new File(ringtoneItem.getSoundFilePath());


        } else {
            Toast.makeText(getApplicationContext(), "Sound Path not found!!!", Toast.LENGTH_LONG).show();
            return;
        }



        if (SetAsRingtoneOrNotification(file)) {

            String messageForUser = " ";
            String ringTone_Notification = getApplicationContext().getResources().getString(R.string.set_as_alarm);
            Toast.makeText(getApplicationContext(), messageForUser + ringTone_Notification, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * The type is derived from the extension through MimeTypeMap. For example, ".../song.mp3"
     * gives "mp3", which maps to "audio/mpeg". An unknown or absent extension yields null, and
     * that null is stored as the MIME_TYPE value.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Checks write settings, then storage. A lacking grant shows the settings row of the panel and
     * leaves sAlarmToneClikedLast pending. With both grants, pro users and users with ads disabled
     * get the alarm at once. Others need a connection, and pro posts then go through the reward
     * dialog. Without a connection nothing happens.
     */
    public void SetAsAlarm(RingtoneItem ringtoneItem) {
        Log.e("alarm_btn", "-----5-----");
        whatWasClickedLast = sAlarmToneClikedLast;


        if (!IsSettingsPermisionGranted()) {
            Log.e("alarm_btn", "-----6-----");
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else if (!IsExternalStoragePermisionGranted()) {
            Log.e("alarm_btn", "-----7-----");
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else {
            isShared = false;


            if (WallpaperApplication.getApplication().isProUser()) {
                Log.e("alarm_btn", "-----8-----");
                setAlramRingtuneAndNotification(ringtoneItem);

            } else {
                if (WallpaperApplication.getApplication().isDisable()) {
                    Log.e("alarm_btn", "-----9-----");

                    setAlramRingtuneAndNotification(ringtoneItem);

                } else {
                    if (WallpaperApplication.checkConnection(RingToneOptionActivity.this)) {

                        if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                            Log.e("alarm_btn", "-----10-----");
                            viewVideoDialog(RingToneOptionActivity.this, ringtoneItem, TYPE_ALARM);

                        } else {
                            setAlramRingtuneAndNotification(ringtoneItem);

                        }
                    }

                }


            }

        }
    }

    /**
     * Same permission gates as SetAsRingtone but with no ad gate. It points the default ringtone
     * straight at the external copy through a file or content Uri, without creating any MediaStore
     * row.
     */
    public void SetAsRingtone1(RingtoneItem ringtoneItem) {
        whatWasClickedLast = sRingtoneClikedLast;

        if (!IsSettingsPermisionGranted()) {
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else if (!IsExternalStoragePermisionGranted()) {
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else {

        // finish() only schedules the activity to close; execution continues with the lines below.
        if (post == null) {
            finish();
        }
        // A null item falls back to the saved-folder path of the post's mp3.
        if (ringtoneItem == null) {
            ringtoneItem = new RingtoneItem();
            String SAVED_PATH = Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3();

            ringtoneItem.setSoundFilePath(SAVED_PATH);
        }

        File source = new File(ringtoneItem.getSoundFilePath());
        final File external = new File(Common.privateToExternalAudio(source));

        Uri uri2 =null;
        if(external.exists()){
            // Below API 24 (N) a file Uri is used; from 24 on, a FileProvider content Uri under
            // this app's authority.
            if (Build.VERSION.SDK_INT < 24) {
                uri2 = Uri.fromFile(external);
            } else {
                uri2 = FileProvider.getUriForFile(getApplicationContext(), "wallpapers.hdwallpapers.backgrounds.provider", external);

            }

            try {
                RingtoneManager.setActualDefaultRingtoneUri(WallpaperApplication.getApplication(), RingtoneManager.TYPE_RINGTONE,
                        uri2);
                String Mp3Name = AppConstant.getFileName(post.getMp3());
                String ringTone_Notification = getApplicationContext().getResources().getString(R.string.set_as_ringtone);
                Toast.makeText(getApplicationContext(), Mp3Name+"ringgg "+ringTone_Notification, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(getApplicationContext(), "File Not Found", Toast.LENGTH_SHORT).show();
        }

         }
    }
    /**
     * Same gates as SetAsAlarm. Pro users and users with ads disabled go to setCallRingtune, as
     * other users do for free posts; pro posts take them through the reward dialog.
     */
    public void SetAsRingtone(RingtoneItem ringtoneItem) {
        whatWasClickedLast = sRingtoneClikedLast;


        if (!IsSettingsPermisionGranted()) {
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else if (!IsExternalStoragePermisionGranted()) {
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else {
            isShared = false;


            if (WallpaperApplication.getApplication().isProUser()) {
                setCallRingtune(ringtoneItem);

            } else {
                if (WallpaperApplication.getApplication().isDisable()) {
                    setCallRingtune(ringtoneItem);

                } else {
                    if (WallpaperApplication.checkConnection(RingToneOptionActivity.this)) {

                        if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                            viewVideoDialog(RingToneOptionActivity.this, ringtoneItem, TYPE_CALL_RINGTONE);

                        } else {
                            setCallRingtune(ringtoneItem);

                        }
                    }

                }


            }
        }

    }

    /**
     * Sets the item's path to the saved-folder copy of the post's mp3 in every case. The external
     * copy named by Common.privateToExternalAudio must exist, or only a toast appears. From Q the
     * copy goes into a new ringtone row that becomes the default ringtone. Below Q, older rows for
     * the path are deleted and the new row points at the file.
     */
    private void setCallRingtune(RingtoneItem ringtoneItem) {
        if (post == null) {
            finish();
        }
        if (ringtoneItem == null) {
            ringtoneItem = new RingtoneItem();
        }
        ringtoneItem.setSoundFilePath(Common.getSavedFilePathAudio() + "/" + post.getMp3());


        File source = new File(ringtoneItem.getSoundFilePath());
        final File external = new File(Common.privateToExternalAudio(source));

        if(external.exists()){
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, external.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(external.getAbsolutePath()));
            values.put(MediaStore.Audio.Media.ARTIST, "SoundAlert");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
            values.put(MediaStore.Audio.Media.IS_ALARM, false);
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                try (OutputStream os = getContentResolver().openOutputStream(uri)) {
                    // The whole file is read in one call into a buffer of its full length, then
                    // written to the new row.
                    byte[] buf = new byte[(int) external.length()];
                    try {
                        BufferedInputStream bif = new BufferedInputStream(new FileInputStream(external));
                        bif.read(buf, 0, (int) external.length());
                        bif.close();
                        os.write(buf);
                        os.close();
                        os.flush();
                    } catch (IOException e) {
                        // copy failures are ignored; the ringtone uri is set regardless
                    }
                } catch (Exception e) {
                    // copy failures are ignored; the ringtone uri is set regardless
                }
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
            } else {
                try {
                    values.put(MediaStore.MediaColumns.DATA, external.getAbsolutePath());
                    // Same table choice by path as the other pre-Q branches. The Uri from the
                    // first insert becomes the default ringtone.
                    Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(external.getAbsolutePath());
                    getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=?", new String[]{external.getAbsolutePath()});
                    Uri newUri = getContentResolver().insert(contentUri, values);
                    getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(external.getAbsolutePath()), values);
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            // The label is AppConstant.getFileName of the post's mp3. If building the toast
            // throws, the exception message is shown instead.
            try {
                String Mp3Name = AppConstant.getFileName(post.getMp3());
                String ringTone_Notification = getApplicationContext().getResources().getString(R.string.set_as_ringtone);
                Toast.makeText(getApplicationContext(), Mp3Name+" " +ringTone_Notification, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(getApplicationContext(), "File Not Found", Toast.LENGTH_SHORT).show();


        }


    }

    /**
     * Stores the item for the picker result before any gate, so onActivityResult uses it even if
     * the flow resumes only after a permission round. It checks contacts, then storage, and both
     * show the contacts row of the panel. The ad gate matches SetAsAlarm. Any exception is logged
     * and swallowed.
     */
    public void SetAsContactRingtone(RingtoneItem ringtoneItem) {


        try {
            ringtoneItemUsedForSetAsContact = ringtoneItem;


            whatWasClickedLast = sContactRingtoneClikedLast;

            if (!IsContactPermisionGranted()) {
                SetAppropriatePermissions(PermissionScreenType.SAT_AS_CONTACT);
                ShowPermissionsScreen();
            } else if (!IsExternalStoragePermisionGranted()) {
                SetAppropriatePermissions(PermissionScreenType.SAT_AS_CONTACT);
                ShowPermissionsScreen();
            } else {
                isShared = false;
                if (WallpaperApplication.getApplication().isProUser()) {
                    setContactRingtune(ringtoneItem);

                } else {
                    if (WallpaperApplication.getApplication().isDisable()) {
                        setContactRingtune(ringtoneItem);

                    } else {
                        if (WallpaperApplication.checkConnection(RingToneOptionActivity.this)) {

                            if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                                viewVideoDialog(RingToneOptionActivity.this, ringtoneItem, TYPE_CONTACT_RINGTONE);
                            } else {

                                setContactRingtune(ringtoneItem);
                            }
                        }
                    }


                }

            }


        } catch (Exception e) {
            Log.e("tag_sat_as", "contact ringtone error-> "+e.getMessage());

        }
    }

    /**
     * Both READ_CONTACTS and WRITE_CONTACTS are needed. If either is lacking, both are requested
     * under code 105, and a grant there opens the picker. Otherwise the picker opens at once, and
     * the chosen contact returns under code 7, where the copy and the assignment happen.
     */
    private void setContactRingtune(RingtoneItem ringtoneItem) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 105);
            return;
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 7);

        }
    }

    /**
     * Same gates and ad logic as SetAsAlarm, with sSmsNotificationClikedLast pending. It ends in
     * setSmsNotification.
     */
    public void SetAsNotif(RingtoneItem ringtoneItem) {
        whatWasClickedLast = sSmsNotificationClikedLast;

        if (!IsSettingsPermisionGranted()) {
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else if (!IsExternalStoragePermisionGranted()) {
            SetAppropriatePermissions(PermissionScreenType.SAT_AS_RINGTONE);
            ShowPermissionsScreen();
        } else {
            isShared = false;


            if (WallpaperApplication.getApplication().isProUser()) {
                setSmsNotification(ringtoneItem);

            } else {
                if (WallpaperApplication.getApplication().isDisable()) {
                    setSmsNotification(ringtoneItem);

                } else {
                    if (WallpaperApplication.checkConnection(RingToneOptionActivity.this)) {

                        if (post.getPro() != null && post.getPro().equalsIgnoreCase("1")) {
                            viewVideoDialog(RingToneOptionActivity.this, ringtoneItem, TYPE_SMS_NOTIF);

                        } else {
                            setSmsNotification(ringtoneItem);

                        }
                    }
                }


            }
        }


    }

    /**
     * Rebuilds the saved-folder path only when the item is null. It sets the default notification
     * sound straight to the external copy's Uri, a file Uri below N and a FileProvider Uri from N,
     * without any MediaStore row. An absent copy shows "File Not Found"; any other exception is
     * logged.
     */
    private void setSmsNotification(RingtoneItem ringtoneItem) {
        try {
            Log.e("sms_btnlog", "-----3-----");

            if (ringtoneItem == null) {
                ringtoneItem = new RingtoneItem();
                ringtoneItem.setSoundFilePath(Common.getSavedFilePathAudio() + "/" + getPost(RingToneOptionActivity.this).getMp3());
            }

            File source = new File(ringtoneItem.getSoundFilePath());
            final File external = new File(Common.privateToExternalAudio(source));
            Log.e("sms_btnlog", "-----4-----" + source.getAbsolutePath());
            Uri notificationUri = null;
            if (external.exists()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    notificationUri = Uri.fromFile(external);
                } else {
                    notificationUri = FileProvider.getUriForFile(getApplicationContext(), "wallpapers.hdwallpapers.backgrounds.provider", external);
                }
                Log.e("sms_btnlog", "-----5-----" + notificationUri);

                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION,
                            notificationUri);
                    String Mp3Name = AppConstant.getFileName(post.getMp3());
                    String ringTone_Notification = getApplicationContext().getResources().getString(R.string.set_as_notification);
                    Toast.makeText(getApplicationContext(), Mp3Name+" "+ringTone_Notification, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "File Not Found", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            Log.e("tag_sat_as", e.getMessage());

        }

    }

    /**
     * Direct alarm path from SetAsAlarm. It keeps the item's own path, which may be the
     * Downloads/HDWall copy, and registers it through SetAsAlramRingtoneOrNotification. The item
     * must be non-null, since its path is read first; the alarm button always passes one.
     */
    private void setAlramRingtuneAndNotification(RingtoneItem ringtoneItem) {

        Log.e("alarm_btn", "-----112-----");

        File file = null;
        if (ringtoneItem.getSoundFilePath() != null) {
            file = new File(ringtoneItem.getSoundFilePath());


        }else {
            Toast.makeText(getApplicationContext(), "Sound Path not found!!!", Toast.LENGTH_LONG).show();
            return;
        }



        if (SetAsAlramRingtoneOrNotification(file)) {

            String messageForUser = " ";
            String ringTone_Notification = getApplicationContext().getResources().getString(R.string.set_as_alarm);
            Toast.makeText(getApplicationContext(), messageForUser + ringTone_Notification, Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Resets the controls first, which also cancels pending progress ticks. Then it releases the
     * player, clears the field and sets playingPosition to -1, so the next tap builds a new
     * player. With no player present it still resets the controls and the position.
     */
    private void releaseMediaPlayer() {
        updateNonPlayingView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        playingPosition = -1;
    }

    public static int getOptionID(RingToneOptionActivity v) {
        return v.optionID;
    }

    /**
     * Stores the id and returns it; the button handlers ignore the returned value.
     */
    public static int setOptionID(RingToneOptionActivity v, int id) {
        v.optionID = id;
        return id;
    }

    /**
     * Downloads at once when storage access is held. Otherwise PermissonDialog2 appears first:
     * Allow makes MarshMallowPermission send the system request, and Deny only shows a toast. A
     * grant that arrives under a code other than 2000, 2001 or 105 reaches downloadFile through
     * the default branch of onRequestPermissionsResult.
     */
    public void storageCheckAndDownLoad() {
        Log.e("alarm_btn", "-----4-----");

        if (!marshMallowPermission.checkPermissionForExternalStorage()) {
            Log.e("alarm_btn", "-----41-----");
            PermissonDialog2.showPermissionDialog(this, new DialogClickListner() {
                @Override
                public void performButtonClick(boolean isAllow) {

                    if (isAllow) {
                        // THE PERMISSION WAS ALLOWED

                        if (!RingToneOptionActivity.getMarshMallowPermission(RingToneOptionActivity.this).checkPermissionForExternalStorage()) {
                            RingToneOptionActivity.getMarshMallowPermission(RingToneOptionActivity.this).requestPermissionForExternalStorage();
                        }
                    } else {
                        Toast.makeText(RingToneOptionActivity.this, getString(R.string.media_access_denied_msg2), Toast.LENGTH_SHORT).show();
                    }


                }
            });
        } else {
            downloadFile();
        }

    }

    /**
     * Whole seconds by integer division. For example, a position of 12345 ms in a 30000 ms track
     * gives "12 / 30". It needs a live player, since it calls it directly.
     */
    public String setTimeforPlayer() {
        return mediaPlayer.getCurrentPosition() / 1000 + " / " + mediaPlayer.getDuration() / 1000;
    }

    /**
     * Pending ticks are removed before the bar is zeroed, so a queued tick cannot set the progress
     * again after the reset.
     */
    private void updateNonPlayingView() {
        uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
        customProgress.setEnabled(false);
        customProgress.setProgress(0);
        tvTime.setText("-/-");
        customProgress.setVisibility(View.GONE);

        ivPlayPause.setImageResource(R.drawable.ic_play_arrow);

    }

    /**
     * Needs a prepared player, because it sizes the bar from the duration and the current
     * position. While playing it posts the first tick 100 ms later and shows the pause icon. When
     * paused it removes pending ticks and shows the play icon.
     */
    private void updatePlayingView() {
        customProgress.setMax(mediaPlayer.getDuration());
        customProgress.setProgress(mediaPlayer.getCurrentPosition());
        customProgress.setEnabled(true);
        if (mediaPlayer.isPlaying()) {
            uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);


            ivPlayPause.setImageResource(R.drawable.ic_pause);

        } else {
            uiUpdateHandler.removeMessages(MSG_UPDATE_SEEK_BAR);
            ivPlayPause.setImageResource(R.drawable.ic_play_arrow);

        }
    }

    /**
     * Each tick moves the bar, updates the "s / s" label and posts the next tick 100 ms later,
     * about ten updates a second. The loop ends when updateNonPlayingView removes the message,
     * when the player field is null, or when an exception stops it before the next tick is posted.
     * Other message codes return false.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_SEEK_BAR:
                if (mediaPlayer != null) {
                    try {
                        customProgress.setProgress(mediaPlayer.getCurrentPosition());
                        tvTime.setText(setTimeforPlayer());
                        uiUpdateHandler.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
        }
        return false;
    }

    public static Post getPost(RingToneOptionActivity v) {
        return v.post;
    }


    /**
     * A non-cancelable dialog offers a rewarded video; its close button dismisses it without
     * applying anything. Watch swaps the icon for a spinner and loading text, picks the rewarded
     * unit id for the configured source, and passes the dialog to loadAdMobRewardAd, which
     * dismisses it on every path that continues.
     */
    public void viewVideoDialog(Activity activity, RingtoneItem ringtoneItem, String ringtoneType) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_pro_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        LinearLayout linWatch = dialog.findViewById(R.id.linWatch);
        ImageView ivWatch = dialog.findViewById(R.id.ivWatch);
        ProgressBar ivProgress = dialog.findViewById(R.id.ivProgress);
        TextView tvWatch = dialog.findViewById(R.id.tvWatch);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        tvWatch.setText(getString(R.string.txt_watch));
        linWatch.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onClick(View v) {

                ivWatch.setVisibility(View.GONE);
                ivProgress.setVisibility(View.VISIBLE);
                tvWatch.setText(getString(R.string.txt_loading_ads));
                String adUnitId = null;

                // Try loading ad associated with the source
                if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                    adUnitId = WallpaperApplication.getApplication().getSettings().getAdx_rewarded();
                } else {
                    adUnitId = WallpaperApplication.getApplication().getSettings().getAdmob_rewarded();
                }

                loadAdMobRewardAd(adUnitId, dialog, ringtoneItem, ringtoneType);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loads a rewarded ad for adUnitId and applies ringtoneType to the item once the user earns
     * the reward. Null or empty ids skip the ad and apply at once. The request type and the
     * counter raised on load follow the configured ad source, not which id is being tried.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void loadAdMobRewardAd(String adUnitId, Dialog dialogBottomSheet, RingtoneItem ringtoneItem, String ringtoneType) {
        Log.e("Ads: ", "AdX: Reward Ads: AD ID:  " + adUnitId);
        // Reset the fallback state
        adFallbackUsed = false;

        // Handle empty or null ad IDs
        if (adUnitId == null) {
            // A null id dismisses the dialog and applies the action without an ad. When isShared
            // is set, openBottomSheet's storage check runs first.
            adFallbackUsed = true;
            if (dialogBottomSheet != null) dialogBottomSheet.dismiss();
            if (isShared) {
                openBottomSheet(ringtoneItem,ringtoneType);
            } else {
                if(ringtoneType.equalsIgnoreCase(TYPE_ALARM)) {
                    setRingtuneAndNotification(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CALL_RINGTONE)) {
                    setCallRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CONTACT_RINGTONE)) {
                    setContactRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_SMS_NOTIF)) {
                    setSmsNotification(ringtoneItem);
                }

            }


            return;
        } else if (adUnitId.isEmpty()) {
            // An empty id is handled exactly like a null one.
            adFallbackUsed = true;
            if (dialogBottomSheet != null) dialogBottomSheet.dismiss();
            if (isShared) {
                openBottomSheet(ringtoneItem,ringtoneType);
            } else {
                if(ringtoneType.equalsIgnoreCase(TYPE_ALARM)) {
                    setRingtuneAndNotification(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CALL_RINGTONE)) {
                    setCallRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_CONTACT_RINGTONE)) {
                    setContactRingtune(ringtoneItem);
                } else if(ringtoneType.equalsIgnoreCase(TYPE_SMS_NOTIF)) {
                    setSmsNotification(ringtoneItem);
                }
            }
            return;
        }

        // Prepare ad requests based on the ad source
        AdRequest adxAdRequest = new AdManagerAdRequest.Builder().build();
        AdRequest admobAdRequest = new AdRequest.Builder().build();
        // Holds the per-source rewarded counters that the load callback increments.
        SettingStore settings = SettingStore.getInstance(this);

        // Load the ad from the appropriate source
        RewardedAd.load(this, adUnitId,
                WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX) ? adxAdRequest : admobAdRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                        // Increment counter if ad source is ADX
                        if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                            // Counts successful loads. Because the branch follows the configured
                            // source, a fallback load also raises the primary source's counter.
                            settings.setAdxRewardedCounter(settings.getAdxRewardedCounter() + 1);
                        } else {
                            settings.setAdMobRewardedCounter(settings.getAdMobRewardedCounter() + 1);
                        }


                        // The offer dialog closes before the ad shows. The action runs only in the
                        // reward callback, so closing the ad before the reward applies nothing.
                        dialogBottomSheet.dismiss();
                        Log.e("Ads: ", "Reward Ads: show");
                        rewardedAd.show(RingToneOptionActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                if (isShared) {
                                    openBottomSheet(ringtoneItem,ringtoneType);
                                } else {
                                    if(ringtoneType.equalsIgnoreCase(TYPE_ALARM)) {
                                        setRingtuneAndNotification(ringtoneItem);
                                    } else if(ringtoneType.equalsIgnoreCase(TYPE_CALL_RINGTONE)) {
                                        setCallRingtune(ringtoneItem);
                                    } else if(ringtoneType.equalsIgnoreCase(TYPE_CONTACT_RINGTONE)) {
                                        setContactRingtune(ringtoneItem);
                                    } else if(ringtoneType.equalsIgnoreCase(TYPE_SMS_NOTIF)) {
                                        setSmsNotification(ringtoneItem);
                                    }
                                }
                            }
                        });
                    }


                    // On failure, this method is called again with the other source's unit id.
                    // That call repeats the null and empty checks, so an empty fallback id applies
                    // the action without an ad. A null fallback id, or the fallback failing in its
                    // turn, dismisses the dialog here and applies the action directly.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.e("Ads: ", "Reward Ads: failed");
                        // Fallback to other ad source
                        String fallbackAdUnitId;

                        if (WallpaperApplication.getApplication().getSettings().getAd_source().equalsIgnoreCase(Common.ADX)) {
                            fallbackAdUnitId = WallpaperApplication.getApplication().getSettings().getAdmob_rewarded();
                        } else {
                            fallbackAdUnitId = WallpaperApplication.getApplication().getSettings().getAdx_rewarded();
                        }

                        // With source Common.ADX and primary id X failing, the fallback is the
                        // AdMob id A, loaded by a recursive call. If A fails too, the fallback
                        // computed there is A again, equal to adUnitId, so the action applies
                        // without an ad. No more than two loads happen per tap.
                        if (fallbackAdUnitId != null && !fallbackAdUnitId.equals(adUnitId)) {
                            loadAdMobRewardAd(fallbackAdUnitId, dialogBottomSheet, ringtoneItem, ringtoneType);
                        } else {
                            // If no fallback ad is available, or it failed too, continue without the ad
                            dialogBottomSheet.dismiss();
                            if (isShared) {
                                openBottomSheet(ringtoneItem,ringtoneType);
                            } else {
                                if(ringtoneType.equalsIgnoreCase(TYPE_ALARM)) {
                                    setRingtuneAndNotification(ringtoneItem);
                                } else if(ringtoneType.equalsIgnoreCase(TYPE_CALL_RINGTONE)) {
                                    setCallRingtune(ringtoneItem);
                                } else if(ringtoneType.equalsIgnoreCase(TYPE_CONTACT_RINGTONE)) {
                                    setContactRingtune(ringtoneItem);
                                } else if(ringtoneType.equalsIgnoreCase(TYPE_SMS_NOTIF)) {
                                    setSmsNotification(ringtoneItem);
                                }
                            }
                        }
                    }
                });
    }



}
