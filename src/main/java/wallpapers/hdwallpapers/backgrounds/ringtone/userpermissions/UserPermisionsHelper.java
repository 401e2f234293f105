/*
 * Maps the app's two permission codes (2000 for storage, 2001 for contacts) to Android runtime
 * permissions, checks whether they are held, and requests them. When a stored preference flag says
 * the user refused before, it sends the user to the app details settings screen instead, either
 * directly or through an explanation dialog. All work goes through the Activity given to the
 * constructor, which also receives the permission and activity results under the same numeric
 * codes. The explanationDialogShown flag is raised after an explanation dialog is shown and
 * lowered by its dismiss listener, so isExplanationDialogShown reports whether one is open.
 */
package wallpapers.hdwallpapers.backgrounds.ringtone.userpermissions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.MarshMallowPermission;

public class UserPermisionsHelper {

    /**
     * Sentinel for a code with no mapped permission; when RequestUserPermission is left holding
     * it, the method does nothing.
     */
    private final String userPermissionNotFound = "USER_PERMISSION_NOT_FOUND";
    /**
     * Request code for storage, passed unchanged to requestPermissions and startActivityForResult
     * so results reach the activity under 2000; it is also the suffix of this code's refusal key.
     */
    public static final int sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 2000;
    /**
     * Request code for contacts; despite its name it maps to WRITE_CONTACTS in both API branches
     * below.
     */
    public static final int sPERMISSIONS_READ_CONTACTS_REQUEST_CONST = 2001;
    /**
     * Values for RequestFor in RequestUserPermission: 0 opens the settings screen directly once
     * refused, and 1 shows an explanation dialog first.
     */
    public static final int PERSMISSION_REQUEST_FOR_RINGTONE = 0;
    public static final int PERSMISSION_REQUEST_FOR_WALLPAPERS = 1;
    public Activity activityInstance;
    public boolean explanationDialogShown = false;
    public SharedPreferences preferences;
    /**
     * Prefix of boolean preference keys; the permission code is appended, e.g. prefix + "2000" for
     * storage. It is only read in this class, with a default of false.
     */
    public static final String SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX = "SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX";


    public UserPermisionsHelper(Activity activity)
    {
        activityInstance = activity;
        // Refusal flags are looked up in the app's default SharedPreferences file.
        preferences = PreferenceManager.getDefaultSharedPreferences(activityInstance);
    }

    /***
     *  Invoke native application settings and permission panel
     */
    private void OpenApplicationDetailsForPermissions(int PermissionCode)
    {
        try {
            final String appPackageName = activityInstance.getPackageName();
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + appPackageName));
            i.addCategory(Intent.CATEGORY_DEFAULT);
            // The permission code doubles as the activity request code; any failure to start the
            // screen is swallowed, so the user sees nothing.
            activityInstance.startActivityForResult(i, PermissionCode);
        }
        catch (Exception x){
        }
    }

    /***
     *  Display a dialog explaining the denied permission, offering to open the application settings
     */
    private void ShowBackupDialogIfNotShownAgainChoosen(final int PermissionCode)
    {
        String permissionNeeded = "";

        // Codes other than 2000 and 2001 leave the message empty, and the dialog still appears
        // with only a title and buttons.
        if(PermissionCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
            permissionNeeded = activityInstance.getString(R.string.permission_denial_of_write_external_storage_message)
                                    .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name));
        else
                if(PermissionCode == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST)
                permissionNeeded = activityInstance.getString(R.string.permission_denial_of_read_contacts_message)
                                       .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name));

        // "Not now" only dismisses; "Open settings" launches the app details screen with
        // PermissionCode as request code, so the result comes back under 2000 or 2001.
        AlertDialog dialog = new AlertDialog.Builder(activityInstance, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setExplanationDialogShown(false);
                    }
                })
                .setTitle(activityInstance.getString(R.string.permission_required))
                .setMessage(permissionNeeded)
                .setNegativeButton(activityInstance.getString(R.string.not_now), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(activityInstance.getString(R.string.open_settings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        try {
                            final String appPackageName = activityInstance.getPackageName();
                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + appPackageName));
                            i.addCategory(Intent.CATEGORY_DEFAULT);
                            // The permission code doubles as the activity request code.
                            activityInstance.startActivityForResult(i, PermissionCode);
                        }
                        catch (Exception x){
                        }
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher).show();

        // Raised after show(); the dismiss listener, which fires for both buttons as well as back
        // or an outside tap, lowers it again.
        setExplanationDialogShown(true);
    }

    /***
     *  Display a dialog explaining why the permission is needed before asking for it again
     */
    private void ShowBackupDialogIfUserRefused(final String PermissionName , final int PermissionCode,final String LastClickedPreference)
    {
        String permissionNeeded = "";

        if(PermissionCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
        {
            // LastClickedPreference must not be null and picks the wording, e.g.
            // "sRingtoneClikedLast" with code 2000 gives the ringtone storage message, a newline,
            // then the "please tap allow" text; an unknown value returns early with no dialog and
            // no flag change.
            if(LastClickedPreference.equals("sSaveWallaperClikedLast"))
                permissionNeeded = activityInstance.getString(R.string.write_external_storage_save_wallapper)
                                            .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_allow);
            else
                if(LastClickedPreference.equals("sRingtoneClikedLast"))
                    permissionNeeded = activityInstance.getString(R.string.write_external_storage_permission_ringtone)
                                         .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_allow);
                else
                    if(LastClickedPreference.equals("sContactRingtoneClikedLast"))
                        permissionNeeded = activityInstance.getString(R.string.write_external_storage_permission_contact_ringtone)
                                             .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_allow);
                        else
                             if(LastClickedPreference.equals("sSmsNotificationClikedLast"))
                                 permissionNeeded = activityInstance.getString(R.string.write_external_storage_permission_sms_notif)
                                                       .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_allow);
                                else
                                   if(LastClickedPreference.equals("sAlarmToneClikedLast"))
                                       permissionNeeded = activityInstance.getString(R.string.write_external_storage_permission_alarm)
                                                             .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_allow);
                                      else
                                          return;
        }
        else
        {
            // For code 2001 the preference is ignored; any other code leaves the message empty.
            if(PermissionCode ==  sPERMISSIONS_READ_CONTACTS_REQUEST_CONST)
                permissionNeeded = activityInstance.getString(R.string.read_contacts_permission_contact_ringtone)
                                        .replace("{{APP_NAME}}", activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_allow);
        }

        AlertDialog dialog = new AlertDialog.Builder(activityInstance, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setExplanationDialogShown(false);
                    }
                })
                .setTitle(activityInstance.getString(R.string.permission_required))
                .setMessage(permissionNeeded)
                .setNegativeButton(activityInstance.getString(R.string.not_now), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(activityInstance.getString(R.string.ok_label), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                       // Accepting goes straight to the system permission dialog rather than to
                       // the settings screen.
                       ShowSystemDialogForPermission(PermissionName, whichButton);
                       dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher).show();

        setExplanationDialogShown(true);
    }

    /***
     *  Checks whether the permission matching the given code is granted
     */
    public boolean CheckIfUserPermmisionGranted(int PermissionCode)
    {
        String permissionToUse = "";

        // From API 29 the storage code maps to READ_EXTERNAL_STORAGE (READ_MEDIA_IMAGES from API
        // 33, as in MarshMallowPermission), and below it to
        // WRITE_EXTERNAL_STORAGE. Code 2001 maps to WRITE_CONTACTS on both. Keep this mapping
        // identical to RequestUserPermission so that the check and the request concern the same
        // permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            if(PermissionCode ==  sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
                permissionToUse = MarshMallowPermission.storagePermission();
            else
                if(PermissionCode == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST)
                    permissionToUse = Manifest.permission.WRITE_CONTACTS;
        }
        else
        {
            if(PermissionCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
                permissionToUse = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            else
                if(PermissionCode ==  sPERMISSIONS_READ_CONTACTS_REQUEST_CONST)
                    permissionToUse = Manifest.permission.WRITE_CONTACTS;
        }

        // Only a PERMISSION_GRANTED result counts as granted; a denied result returns false.
        if(!permissionToUse.equals( userPermissionNotFound)) {

            int permissionGranted = ContextCompat.checkSelfPermission(activityInstance, permissionToUse);
            return (permissionGranted  ==  PackageManager.PERMISSION_GRANTED);
        }

        return  false;
    }

    /***
     *  Requests the permission matching the given code, or sends the user to the settings
     *  once the permission was refused before
     */
    public void RequestUserPermission(final int PermissionCode, final String LastClickedPreference,final int RequestFor)
    {
        String permissionToUse = "";

        // Same API split and mapping as CheckIfUserPermmisionGranted, with the sentinel for any
        // other code.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            if(PermissionCode ==  sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
                permissionToUse = MarshMallowPermission.storagePermission();
            else
                if(PermissionCode == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST)
                    permissionToUse = Manifest.permission.WRITE_CONTACTS;
            else
                permissionToUse = userPermissionNotFound;
        }
        else
        {
            if(PermissionCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
                permissionToUse = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            else
                if(PermissionCode == sPERMISSIONS_READ_CONTACTS_REQUEST_CONST)
                    permissionToUse = Manifest.permission.WRITE_CONTACTS;
            else
                permissionToUse = userPermissionNotFound;
        }

        // An unmapped code ends the call with no request and no dialog.
        if(!permissionToUse.equals( userPermissionNotFound)) {
            // A true rationale means the system will still show its dialog, so the request goes
            // out directly whatever the stored flag says.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activityInstance, permissionToUse)) {
                ShowSystemDialogForPermission(permissionToUse, PermissionCode);
            } else {
                // No explanation needed; request the permission
                boolean hasUserDenyForever = preferences.getBoolean(SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX+Integer.toString(PermissionCode),false);

                // Without a stored refusal the system dialog is shown as for a first request.
                if(hasUserDenyForever == false) {
                    // No explanation needed;
                    ShowSystemDialogForPermission(permissionToUse, PermissionCode);
                }
                else
                {
                    // With a stored refusal, ringtone requests open the settings screen at once,
                    // wallpaper requests show the explanation dialog first, and any other
                    // RequestFor value does nothing.
                    if(RequestFor == PERSMISSION_REQUEST_FOR_RINGTONE)
                    {
                        Log.i("permission_test","permission code "+PermissionCode);
                        OpenApplicationDetailsForPermissions(PermissionCode);
                    }
                    else
                    if(RequestFor == PERSMISSION_REQUEST_FOR_WALLPAPERS)
                    {
                        ShowBackupDialogIfNotShownAgainChoosen(PermissionCode);
                    }
                }
            }
        }
    }

    public void ShowSystemDialogForPermission( String permissionName,final int PermissionCode) {
        // Asks for one permission per call; the outcome arrives in the activity's
        // onRequestPermissionsResult with PermissionCode.
        ActivityCompat.requestPermissions(activityInstance, new String[]{permissionName}, PermissionCode);
    }

    public boolean isExplanationDialogShown() {
        return explanationDialogShown;
    }

    public void setExplanationDialogShown(boolean explanationDialogShown) {
        this.explanationDialogShown = explanationDialogShown;
    }
}
