/*
 * Tracks whether the app may modify system settings and sends the user to the system screens where
 * that can be granted. The state is computed in the constructor and cached in
 * appHasWritePermissions. doesAppHasWritePermissions returns that cached value until
 * setWriteSettingsCurrentState is called again, for example after the user returns from a settings
 * screen. Both settings screens are launched with request code 50000, and the explanation dialog
 * raises explanationDialogShown while it is open and lowers it on dismiss.
 */
package wallpapers.hdwallpapers.backgrounds.ringtone.writesettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import wallpapers.hdwallpapers.backgrounds.R;

public class UserWriteSettingsHelper {
    private Activity activityInstance;
    private boolean appHasWritePermissions = false;
    /**
     * Shared by GoToSettings and GoToAppSettingsAndPermissions, so a result under 50000 can come
     * from either screen and does not say which one.
     */
    public static final int sWRITE_SETTINGS_PERMISSION_REQUEST_CODE = 50000;
    public boolean explanationDialogShown = false;

    public UserWriteSettingsHelper(Activity activity)
    {
        activityInstance = activity;
        // The state is read right away, so the activity must already be usable as a Context here.
        setWriteSettingsCurrentState();
    }

    /***
     *  Opens the application details settings screen
     */
    public void GoToAppSettingsAndPermissions()
    {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Uri.fromParts gives "package:<name>", which points the settings screen at this app.
            Uri uri = Uri.fromParts("package", activityInstance.getPackageName(), null);
            intent.setData(uri);
            // Failure to start the screen is swallowed without any message.
            activityInstance.startActivityForResult(intent, sWRITE_SETTINGS_PERMISSION_REQUEST_CODE);
        }
        catch (Exception x){
        }
    }

    /***
     *  Opens the system screen for granting the write settings permission
     */
    public void GoToSettings()
    {
        // ACTION_MANAGE_WRITE_SETTINGS exists from API 23. From M on, a failure is shown as a
        // toast with the exception message; below M it is swallowed, and
        // setWriteSettingsCurrentState reports the app as allowed there anyway.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            try{
                Intent intent =  new Intent( Settings.ACTION_MANAGE_WRITE_SETTINGS);
                Uri uri = Uri.fromParts("package", activityInstance.getPackageName(), null);
                intent.setData(uri);
                activityInstance.startActivityForResult(intent, sWRITE_SETTINGS_PERMISSION_REQUEST_CODE);
            }
            catch (Exception x){
                Toast.makeText(activityInstance, x.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            try{
                Intent intent =  new Intent( Settings.ACTION_MANAGE_WRITE_SETTINGS);
                Uri uri = Uri.fromParts("package", activityInstance.getPackageName(), null);
                intent.setData(uri);
                activityInstance.startActivityForResult(intent, sWRITE_SETTINGS_PERMISSION_REQUEST_CODE);
            }
            catch (Exception x){
            }
        }
    }

    /***
     *  Display a dialog explaining why changing system settings is needed, offering to open the settings
     */
    public void ShowExplenationDialogForRequest(final String LastClickedPreference)
    {
        String permissionNeeded = "";

        // Only the four ringtone-style preferences have a message; any other value, including the
        // wallpaper one, returns with no dialog and no flag change. Example:
        // "sAlarmToneClikedLast" gives the alarm message, a newline, then the "please tap
        // settings" text.
        if(LastClickedPreference.equals("sRingtoneClikedLast"))
            permissionNeeded = activityInstance.getString(R.string.settings_change_allow_permission_ringtone)
                                        .replace("{{APP_NAME}}",activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_settings);
        else
            if(LastClickedPreference.equals("sContactRingtoneClikedLast"))
                permissionNeeded = activityInstance.getString(R.string.settings_change_allow_permission_contact_ringtone)
                                         .replace("{{APP_NAME}}",activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_settings);
            else
                if(LastClickedPreference.equals("sSmsNotificationClikedLast"))
                    permissionNeeded = activityInstance.getString(R.string.settings_change_allow_permission_sms_notif)
                                            .replace("{{APP_NAME}}",activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_settings);
                else
                    if(LastClickedPreference.equals("sAlarmToneClikedLast"))
                        permissionNeeded = activityInstance.getString(R.string.settings_change_allow_permission_alarm)
                                               .replace("{{APP_NAME}}",activityInstance.getString(R.string.app_name))+"\n"+activityInstance.getString(R.string.please_tap_settings);
                    else
                        return;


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
                        // Opens the app details screen of GoToAppSettingsAndPermissions, not the
                        // write settings screen of GoToSettings.
                        GoToAppSettingsAndPermissions();
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.ic_launcher).show();

        // Raised after show(); the dismiss listener lowers it again for either button, back or an
        // outside tap.
        setExplanationDialogShown(true);
    }

    /**
     * Returns the cached value, not a fresh check.
     */
    public boolean doesAppHasWritePermissions() {
        return appHasWritePermissions;
    }

    public boolean isExplanationDialogShown() {
        return explanationDialogShown;
    }

    public void setExplanationDialogShown(boolean explanationDialogShown) {
        this.explanationDialogShown = explanationDialogShown;
    }

    /***
     *  Updates whether the app may write system settings
     */
    public void setWriteSettingsCurrentState() {
        // Below API 23 there is no separate grant to check, so the app is treated as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) // Special permission for writing settings was introduced in version 23 (6.0 M)
        {
            appHasWritePermissions = true;
        }
        else
        {
            // canWrite reads the current grant, so calling this again after the settings screen
            // closes picks up a change made there.
            if (Settings.System.canWrite(activityInstance)) // Permission already granted
            {
                appHasWritePermissions = true;
            } else
            { // Permission not granted yet
                appHasWritePermissions = false;
            }
        }
    }
}
