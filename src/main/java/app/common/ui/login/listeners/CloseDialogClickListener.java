/*
 * Keeps the Dialog passed at construction and dismisses it each time the view this listener is set
 * on is clicked.
 */
package app.common.ui.login.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the country-code dialog.
 */
public class CloseDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
