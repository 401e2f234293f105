package wallpapers.hdwallpapers.backgrounds.CustomView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import wallpapers.hdwallpapers.backgrounds.Utils.AppConstant;

/**
 * Text view drawn in the splash font, the asset named by AppConstant.TYPE_SPLASH.
 */
public class TextViewSplash extends AppCompatTextView {

    public TextViewSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), AppConstant.TYPE_SPLASH));
        } catch (RuntimeException e) {
            // createFromAsset throws when the font file is not in the assets; the default
            // typeface stays in use then.
            e.printStackTrace();
        }
    }
}
