package wallpapers.hdwallpapers.backgrounds.Crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Root view of the item_aspect_ratio row. Nothing in the app sets or reads it beyond inflation.
 */
public class AspectRatioPreviewView extends View {

    public AspectRatioPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
