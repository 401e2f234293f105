/*
 * Keeps the Dialog passed at construction and dismisses it on each click, without any other
 * action.
 */
package app.listeners.mobile.cover.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the logout dialog without logging out.
 */
public class CancelClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
