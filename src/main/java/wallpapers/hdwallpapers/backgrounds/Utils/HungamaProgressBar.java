package wallpapers.hdwallpapers.backgrounds.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's loading spinner, placed in layouts by its class name. It is an indeterminate progress
 * bar that the screens show and hide with setVisibility.
 */
public class HungamaProgressBar extends ProgressBar {

    public HungamaProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
