/*
 * Turns touch events on a marker into three listener callbacks. Down and move pass getRawX, an x
 * measured on the screen rather than within the marker. Up and cancel both end the drag. Down also
 * moves focus to the marker.
 */
package wallpapers.song_cutter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Start or end handle of the cutter's selection. It takes focus when touched and reports a drag
 * to its listener with the finger's x position on screen.
 */
public class MarkerViewCutter extends AppCompatImageView {
    /**
     * Null until setListener is called; while null, touches are still consumed but no callback
     * runs.
     */
    private MarkerListener listener;

    public MarkerViewCutter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, requestFocus on touch down would have no effect.
        setFocusable(true);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index; other masked actions, such as a second finger, fall
        // through with no callback.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                if (listener != null) listener.markerTouchStart(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) listener.markerTouchMove(this, event.getRawX());
                break;
            // Cancel is treated like up, so a gesture taken away by a parent view still ends the
            // drag.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.markerTouchEnd(this);
                break;
        }
        // Returning true even for actions with no callback keeps the rest of the gesture coming to
        // this marker after its down event.
        return true;
    }

    public interface MarkerListener {
        void markerTouchStart(MarkerViewCutter marker, float x);

        void markerTouchMove(MarkerViewCutter marker, float x);

        void markerTouchEnd(MarkerViewCutter marker);
    }
}
