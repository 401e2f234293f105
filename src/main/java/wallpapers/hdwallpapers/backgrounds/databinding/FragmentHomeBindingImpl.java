/*
 * Concrete data binding for fragment_home. It maps five view ids to slots, lets ViewDataBinding
 * collect the views into an array and passes them to the parent's fields. The layout has no
 * variables or expressions, so the dirty flags only track whether a rebind was requested:
 * invalidateAll sets a flag and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports it. Every access to mDirtyFlags is synchronized on the binding.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values 1 to 5 are slots in the array from mapBindings, and slot 0 is the root, so the
        // array has 6 entries. The constructor's casts must match these slots; for example, slot 2
        // is read back as linOverLap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swEnableWallpaper, 1);
        sViewsWithIds.put(R.id.linOverLap, 2);
        sViewsWithIds.put(R.id.swEnableOverlayApp, 3);
        sViewsWithIds.put(R.id.linearAdsddd, 4);
        sViewsWithIds.put(R.id.nativeAdContainer, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.ads.NativeAdLayout) bindings[5]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_home_0");
        // Stores this binding on the root under the dataBinding tag, so a later lookup of the
        // view's binding finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // This layout has no bound expressions, so executing bindings only clears the flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; instance initializers run after the super constructor, so the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int field, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        // Accepts any variable id and reports it as set without storing anything, since this
        // binding holds no variables.
        return true;
    }

}
