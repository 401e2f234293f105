package wallpapers.hdwallpapers.backgrounds.musiccutter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Menu icon of a song row. It is a plain image view that the row shows or hides.
 */
public class ViewIconImage extends AppCompatImageView {

    public ViewIconImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
