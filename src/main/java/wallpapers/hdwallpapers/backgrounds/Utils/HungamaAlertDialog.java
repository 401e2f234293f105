/*
 * Builds an AlertDialog around a custom alert_dialog layout inflated once in the constructor. The
 * title, message and icon setters write straight into that layout, and setView nests any caller
 * view inside it and hands the whole layout to the dialog. Since only setView installs the layout,
 * it must be called, even with null, before show for that content to appear. Buttons come from the
 * standard AlertDialog API and are resized in show.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.WallpaperApplication;

public class HungamaAlertDialog extends AlertDialog{

    private final View mParentView;

    public HungamaAlertDialog(Context context) {
        super(context, THEME_HOLO_LIGHT);
        // Setting view
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so setters can fill it before setView attaches it.
        mParentView = layoutInflater.inflate(R.layout.alert_dialog, null);
    }

    @Override
    public void setIcon(Drawable icon) {

        if (icon != null) {
            ImageView imageView = mParentView.findViewById(R.id.iv_icon);
            imageView.setImageDrawable(icon);
        }
    }

    @Override
    public void setIcon(int iconResId) {

        // The -1 sentinel skips the call, leaving the icon view's image as it was.
        if (iconResId != AppConstant.NO_ID) {
            ImageView imageView = mParentView.findViewById(R.id.iv_icon);
            imageView.setImageResource(iconResId);
        }
    }

    public void setIsCancelable(boolean isCancel) {
        setCancelable(isCancel);
    }

    public void setMsg(String msg) {
        if (msg != null) {
            TextView tView = mParentView.findViewById(R.id.tv_alert_title);
            tView.setText(msg);
        }
    }

    public void setNegativeButton(String label,
                                  DialogInterface.OnClickListener listener) {
        // A null label or listener skips the call, so no button of that kind is added; calling
        // again with the same kind replaces the earlier button.
        if (label != null && listener != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, label, listener);
        }
    }


    public void setNegativeButtonSize(float size) {
        // The button view exists only once the dialog has been shown, which is why show calls this
        // after super.show().
        Button negButton = getButton(AlertDialog.BUTTON_NEGATIVE);
        negButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

     public void setNeutralButton(String label,
                                  DialogInterface.OnClickListener listener) {
        if (label != null && listener != null) {
            setButton(DialogInterface.BUTTON_NEUTRAL, label, listener);
        }
    }

    public void setPositiveButton(String label,
                                  DialogInterface.OnClickListener listener) {
        if (label != null && listener != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, label, listener);
        }
    }

    public void setPositiveButtonSize(float size) {
        Button posButton = getButton(AlertDialog.BUTTON_POSITIVE);
        posButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitle(String title) {
        // A null title leaves the title row and divider at their layout visibility; a real title
        // reveals both, and dropping font padding tightens the row.
        if (title != null) {
            TextView tmpTitle = mParentView.findViewById(R.id.tv_title);
            tmpTitle.setText(title);
            tmpTitle.setIncludeFontPadding(false);
            ((LinearLayout) mParentView.findViewById(R.id.ll_title_view)).setVisibility(View.VISIBLE);
            mParentView.findViewById(R.id.view_divide).setVisibility(View.VISIBLE);
        }
    }

    public void setTitleColor(int color) {
        TextView tmpTitle = mParentView.findViewById(R.id.tv_title);
        tmpTitle.setTextColor(color);
    }

    @Override
    public void setView(View view) {
        if (null != view) {
            LinearLayout linearLayout = (LinearLayout) mParentView
                    .findViewById(R.id.ll_view_container);
            // The caller's view goes inside the container; the dialog itself always receives
            // mParentView, never the passed view directly.
            linearLayout.addView(view);
        }
        super.setView(mParentView);
    }

    @Override
    public void show() {
        super.show();
        // getDimension returns pixels; dividing by density turns that into an sp count, e.g. 32 px
        // at density 2 is set as 16 sp. Resources come from the application context, not from the
        // dialog's context.
        Resources res = WallpaperApplication.sContext.getResources();
        setPositiveButtonSize((res
                .getDimension(R.dimen.dialog_button_text_size) / res
                .getDisplayMetrics().density));
        setNegativeButtonSize((res
                .getDimension(R.dimen.dialog_button_text_size) / res
                .getDisplayMetrics().density));

    }
}
