/*
 * Connects the activity_show_themes views to the ActivityShowThemesBinding fields and runs the
 * data-binding dirty-flag cycle for a layout with no bound values. The constructor collects views
 * by id, passes them to the superclass, tags the root with this binding and calls invalidateAll.
 * executeBindings only clears the flag, so hasPendingBindings is true just between those two
 * calls.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wallpapers.hdwallpapers.backgrounds.CustomViewPager;
import wallpapers.hdwallpapers.backgrounds.R;

public class ActivityShowThemesBindingImpl extends ActivityShowThemesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed
        // here and is the one cast to RelativeLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.nonSwipeableViewPagerEdge, 2);
        sViewsWithIds.put(R.id.addHome, 3);
        sViewsWithIds.put(R.id.imgHome, 4);
        sViewsWithIds.put(R.id.lnTheme, 5);
        sViewsWithIds.put(R.id.imgTheme, 6);
        sViewsWithIds.put(R.id.lnSetting, 7);
        sViewsWithIds.put(R.id.imgSetting, 8);
    }

    public ActivityShowThemesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShowThemesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included app bar, so it is wrapped by AppBarBinding.bind, or passed as null
        // when no view was found for it.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (bindings[1] != null) ? AppBarBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (CustomViewPager) bindings[2]
            );
        this.lnControlFragment.setTag("layout/activity_show_themes_0");
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit, which keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
