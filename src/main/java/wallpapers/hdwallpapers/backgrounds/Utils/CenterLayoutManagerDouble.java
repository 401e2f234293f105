/*
 * Linear RecyclerView layout that, when horizontal, shrinks each child by its distance from the
 * center so the middle item looks largest. It also smooth-scrolls a chosen position until that
 * item sits centered. Scaling runs inside scrollHorizontallyBy, so every scroll refreshes it, and
 * a zero-distance scroll after each layout does the same. Vertical scrolling passes straight
 * through without any scaling.
 */
package wallpapers.hdwallpapers.backgrounds.Utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManagerDouble extends LinearLayoutManager {
    /**
     * Children at or beyond the shrink distance end at 1 - 0.15 = 0.85 scale; mShrinkDistance is
     * the fraction of half the width over which that shrinking ramps up.
     */
    private final float mShrinkAmount = 0.15f;
    private final float mShrinkDistance = 0.7f;

    public CenterLayoutManagerDouble(Context context) {
        super(context);
    }

    public CenterLayoutManagerDouble(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManagerDouble(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A zero scroll reapplies scaling to the freshly laid-out children without moving them;
        // without it, items would keep stale scales until the user scrolls.
        if (getOrientation() == HORIZONTAL) {
            scrollHorizontallyBy(0, recycler, state);
        } else {
            scrollVerticallyBy(0, recycler, state);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                  RecyclerView.State state) {
        // The superclass moves the views first, so the scale uses their new positions; the
        // distance moved is returned unchanged.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

        float midPoint = getWidth() / 2f;
        float d0 = 0f;
        float d1 = mShrinkDistance * midPoint;
        float s0 = 1f;
        float s1 = 1f - mShrinkAmount;

        View child;
        for (int i = 0; i < getChildCount(); i++) {
            child = getChildAt(i);
            float childMidPoint =
                    (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;
            // Capping distance at d1 keeps scale between 0.85 and 1. Width 1000 gives midPoint 500
            // and d1 350; a child centered at 675 gets d 175 and scale 0.925.
            float d = Math.min(d1, Math.abs(midPoint - childMidPoint));
            // Scale linearly from s0 at the center down to s1 at the shrink distance
            float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
            if (scale < 0.75) {
                scale = 0.78f;
                child.setScaleX(0.78f);
                child.setScaleY(0.78f);
            } else {
                child.setScaleX(scale);
                child.setScaleY(scale);
            }

            child.setScaleX(scale);
            child.setScaleY(scale);

        }

        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                                RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        final LinearSmoothScroller linearSmoothScroller = new
                CenterSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel
                    (final DisplayMetrics displayMetrics) {
                        // Two milliseconds per inch: at densityDpi 440 a 1000 px move works out to
                        // about 4.5 ms of linear travel, so the scroll is fast.
                        float speed = 2f / displayMetrics.densityDpi;
                        return speed;
                    }
                };

        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Box center minus view center, ignoring snapPreference: for box 0–1000 and view
            // 700–900 this gives 500 - 800 = -300, so the view shifts 300 px toward the start.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }

}
