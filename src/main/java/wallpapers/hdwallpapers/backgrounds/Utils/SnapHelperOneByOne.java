package wallpapers.hdwallpapers.backgrounds.Utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper that moves at most one item per fling, in the fling's direction. Once the list
 * comes to rest on an item other than the last one reported, its adapter position goes to the
 * snapPosition listener.
 */
public class SnapHelperOneByOne extends LinearSnapHelper {
    private snapPosition snapPosition;
    private int lastPosition = RecyclerView.NO_POSITION;

    public void setSnapPosition(snapPosition snapPosition) {
        this.snapPosition = snapPosition;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) {
                    return;
                }
                View snapView = findSnapView(rv.getLayoutManager());
                if (snapView == null) {
                    return;
                }
                int position = rv.getLayoutManager().getPosition(snapView);
                if (position != lastPosition) {
                    lastPosition = position;
                    if (snapPosition != null) {
                        snapPosition.selectedPosition(position);
                    }
                }
            }
        });
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View current = findSnapView(layoutManager);
        if (current == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(current);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        int target = velocity > 0 ? position + 1 : position - 1;
        // Kept inside the list, so a fling at either end stays on the end item.
        return Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
    }

    public interface snapPosition {
        void selectedPosition(int position);
    }
}
