/*
 * Both touch hooks return false, so the pager never intercepts touches meant for its children and
 * never handles a drag itself; pages move only when code selects them.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes. Pages change only through setCurrentItem.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
