/*
 * Binds the settings fragment layout to a data-binding object that holds no variables. A static
 * table maps seven view IDs to slots 1 to 7 of an eight-slot array, with slot 0 holding the root
 * LinearLayout, and the constructor passes those slots to the superclass in its own argument
 * order. A single dirty-flag field, guarded by the object's lock, records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings only clears it,
 * as there are no expressions to evaluate.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number stored for each ID is its slot in the array that mapBindings fills, and it
        // must match the casts in the private constructor. For example, lnRate at 1 is read back
        // as bindings[1] and passed as the fifth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.lnRate, 1);
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.lnFeedback, 2);
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.lnPolicy, 3);
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.lnShare, 4);
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.linearAdsddd, 5);
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.nativeAdContainer, 6);
        sViewsWithIds.put(wallpapers.hdwallpapers.backgrounds.R.id.linPro, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the array size: the root at index 0 plus the seven IDs mapped above. A
        // smaller count would leave some of the indices used in the private constructor out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.facebook.ads.NativeAdLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_setting_0");
        // Tagging the root with this object ties the view to this binding instance, so later
        // lookups on the same view can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set every bit of the flag, so this call narrows it to
        // bit 0 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value makes hasPendingBindings report true.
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
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses to set it, so
        // hasPendingBindings sees a consistent value. No views are updated afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
