/*
 * Builds and shows a title-less, non-cancelable dialog from its binding and reports the pressed
 * button to the listener. The last dialog is kept in one static field, so a new call first closes
 * the old one, and dismissDialog can close it from outside.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import wallpapers.hdwallpapers.backgrounds.databinding.DialogPermissionFragmentBinding;

/**
 * Explains why storage access is needed before the system request is made. Either button closes
 * the dialog and then reports the choice; one dialog is open at a time.
 */
public class PermissonDialog {

    /**
     * Held between calls and set to null whenever it goes through dismissDialog.
     */
    private static Dialog dialog;

    public static void showPermissionDialog(Activity activity, final DialogClickListner listener) {
        dismissDialog();
        DialogPermissionFragmentBinding binding = DialogPermissionFragmentBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback matters: if the listener opens this dialog again,
                // the field then holds the new one and is not cleared afterwards.
                dismissDialog();
                listener.performButtonClick(true);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                listener.performButtonClick(false);
            }
        });

        // On a finishing activity the dialog is still stored but never shown; a later
        // dismissDialog just clears it.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
