package wallpapers.hdwallpapers.backgrounds.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import wallpapers.hdwallpapers.backgrounds.R;

/**
 * The shop's progress dialog and log helper.
 */
public class AppUtils {

    /**
     * Shows a progress dialog that back and outside taps cannot cancel.
     */
    public static Dialog ShowProcessDilog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.progressdialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Null-safe: callers without a dialog pass null.
     */
    public static void HideLoading(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void printLog(String tag, String message) {
        Log.d(tag, message);
    }
}
