/*
 * Builds a title-less, non-cancelable dialog from its own layout and passes the pressed button to
 * the listener; each call makes a new dialog and keeps no reference, so nothing outside can close
 * it.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import wallpapers.hdwallpapers.backgrounds.databinding.DialogPermissionFragment2Binding;

/**
 * The storage explanation shown before a ringtone is set. Either button closes the dialog and
 * then reports the choice.
 */
public class PermissonDialog2 {

    public static void showPermissionDialog(Activity activity, final DialogClickListner listener) {
        DialogPermissionFragment2Binding binding = DialogPermissionFragment2Binding.inflate(activity.getLayoutInflater());
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps do not close it, so only the two buttons end it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.performButtonClick(true);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.performButtonClick(false);
            }
        });

        // Skipping show on a finishing activity avoids attaching a window to one that is going
        // away, and no callback follows then.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
