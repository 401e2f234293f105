/*
 * Concrete binding for activity_main_edge. At construction it walks the view tree once, collects
 * the views whose ids are listed in a fixed id-to-slot table, and passes them to the parent
 * constructor so they become fields. The root RelativeLayout is taken from slot 0 and tagged so
 * the library can recognise and reuse this binding. Nothing is bound to variables or expressions,
 * so the dirty-flag methods only track whether a rebind is pending: invalidateAll sets a bit,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.tablayout.SlidingTabLayout;
import com.facebook.ads.NativeAdLayout;

import wallpapers.hdwallpapers.backgrounds.R;

public class ActivityMainEdgeBindingImpl extends ActivityMainEdgeBinding  {

    /**
     * Null tells mapBindings that no included layouts need nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 71 are assigned here and slot 0
     * is kept for the root, which is why 72 is the array size passed to mapBindings. Each slot is
     * read back by exactly one cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnControl, 1);
        sViewsWithIds.put(R.id.svControl, 2);
        sViewsWithIds.put(R.id.linearAdsddd, 3);
        sViewsWithIds.put(R.id.nativeAdContainer, 4);
        sViewsWithIds.put(R.id.swEnableWallpaper, 5);
        sViewsWithIds.put(R.id.swEnableOverlayApp, 6);
        sViewsWithIds.put(R.id.viewpagerShape, 7);
        sViewsWithIds.put(R.id.imgTypeLine, 8);
        sViewsWithIds.put(R.id.tabShape, 9);
        sViewsWithIds.put(R.id.txtMoreType, 10);
        sViewsWithIds.put(R.id.imgTypeDot, 11);
        sViewsWithIds.put(R.id.imgTypeHeart, 12);
        sViewsWithIds.put(R.id.imgTypeSun, 13);
        sViewsWithIds.put(R.id.imgTypeMoon, 14);
        sViewsWithIds.put(R.id.imgTypeSnow, 15);
        sViewsWithIds.put(R.id.imgColorBg, 16);
        sViewsWithIds.put(R.id.imgWallpaperBG, 17);
        sViewsWithIds.put(R.id.imgPhotoBg, 18);
        // Example: the view with id sbSpeed is stored at bindings[19], and the constructor passes
        // bindings[19] as the sbSpeed argument. If a number here changes without the matching
        // index below, the field receives a different view or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.sbSpeed, 19);
        sViewsWithIds.put(R.id.sbSize, 20);
        sViewsWithIds.put(R.id.sbRadiusTop, 21);
        sViewsWithIds.put(R.id.sbRadiusBottom, 22);
        sViewsWithIds.put(R.id.borderDefault, 23);
        sViewsWithIds.put(R.id.ivBorderDefault, 24);
        sViewsWithIds.put(R.id.borderNotch, 25);
        sViewsWithIds.put(R.id.ivBorderNotch, 26);
        sViewsWithIds.put(R.id.borderHole, 27);
        sViewsWithIds.put(R.id.ivBorderHole, 28);
        sViewsWithIds.put(R.id.borderInfinity, 29);
        sViewsWithIds.put(R.id.ivBorderInfinity, 30);
        sViewsWithIds.put(R.id.lnNotch, 31);
        sViewsWithIds.put(R.id.swNotch, 32);
        sViewsWithIds.put(R.id.lnControlNotch, 33);
        sViewsWithIds.put(R.id.sbWidthTop, 34);
        sViewsWithIds.put(R.id.sbWidthBottom, 35);
        sViewsWithIds.put(R.id.sbHeightNotch, 36);
        sViewsWithIds.put(R.id.sbNotchRadiusTop, 37);
        sViewsWithIds.put(R.id.sbNotchRadiusBottom, 38);
        sViewsWithIds.put(R.id.lnHole, 39);
        sViewsWithIds.put(R.id.swHole, 40);
        sViewsWithIds.put(R.id.lnControlHole, 41);
        sViewsWithIds.put(R.id.checkCircle, 42);
        sViewsWithIds.put(R.id.checkRound, 43);
        sViewsWithIds.put(R.id.sbCenterX, 44);
        sViewsWithIds.put(R.id.sbCenterY, 45);
        sViewsWithIds.put(R.id.txtRadiusX, 46);
        sViewsWithIds.put(R.id.sbHoleRadius, 47);
        sViewsWithIds.put(R.id.lnRound, 48);
        sViewsWithIds.put(R.id.sbHoleRadiusY, 49);
        sViewsWithIds.put(R.id.txtCorner, 50);
        sViewsWithIds.put(R.id.sbHoleCorner, 51);
        sViewsWithIds.put(R.id.lnInfility, 52);
        sViewsWithIds.put(R.id.swInfility, 53);
        sViewsWithIds.put(R.id.lnControlInfility, 54);
        sViewsWithIds.put(R.id.checkInfilityU, 55);
        sViewsWithIds.put(R.id.checkInfilityV, 56);
        sViewsWithIds.put(R.id.sbInfilityWidth, 57);
        sViewsWithIds.put(R.id.sbInfilityHeight, 58);
        sViewsWithIds.put(R.id.sbInfilityRadius, 59);
        sViewsWithIds.put(R.id.txtInfilityRadiusB, 60);
        sViewsWithIds.put(R.id.sbInfilityRadiusB, 61);
        sViewsWithIds.put(R.id.lnPreview, 62);
        sViewsWithIds.put(R.id.ivBack, 63);
        sViewsWithIds.put(R.id.checkPreview, 64);
        sViewsWithIds.put(R.id.lnBottom, 65);
        sViewsWithIds.put(R.id.lnApply, 66);
        sViewsWithIds.put(R.id.txtApply, 67);
        sViewsWithIds.put(R.id.lnBack, 68);
        sViewsWithIds.put(R.id.lnCrop, 69);
        sViewsWithIds.put(R.id.txtNoCrop, 70);
        sViewsWithIds.put(R.id.txtYesCrop, 71);
    }
    /**
     * Root of the layout, taken from slot 0. It has no field in the parent class.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings fills an Object[72] by searching root's tree for each id in sViewsWithIds. Any
     * slot whose id is not found stays null.
     */
    public ActivityMainEdgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityMainEdgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is localFieldCount, so no observable fields are registered and
        // onFieldChange has nothing to react to. The casts below follow the parent constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[25]
            , (CheckBox) bindings[42]
            , (CheckBox) bindings[55]
            , (CheckBox) bindings[56]
            , (CheckBox) bindings[64]
            , (CheckBox) bindings[43]
            , (ImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[63]
            , (ImageView) bindings[24]
            , (ImageView) bindings[28]
            , (ImageView) bindings[30]
            , (ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[3]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[48]
            , (com.facebook.ads.NativeAdLayout) bindings[4]
            , (SeekBar) bindings[44]
            , (SeekBar) bindings[45]
            , (SeekBar) bindings[36]
            , (SeekBar) bindings[51]
            , (SeekBar) bindings[47]
            , (SeekBar) bindings[49]
            , (SeekBar) bindings[58]
            , (SeekBar) bindings[59]
            , (SeekBar) bindings[61]
            , (SeekBar) bindings[57]
            , (SeekBar) bindings[38]
            , (SeekBar) bindings[37]
            , (SeekBar) bindings[22]
            , (SeekBar) bindings[21]
            , (SeekBar) bindings[20]
            , (SeekBar) bindings[19]
            , (SeekBar) bindings[35]
            , (SeekBar) bindings[34]
            , (ScrollView) bindings[2]
            , (Switch) bindings[6]
            , (Switch) bindings[5]
            , (Switch) bindings[40]
            , (Switch) bindings[53]
            , (Switch) bindings[32]
            , (com.dueeeke.tablayout.SlidingTabLayout) bindings[9]
            , (TextView) bindings[67]
            , (TextView) bindings[50]
            , (TextView) bindings[60]
            , (TextView) bindings[10]
            , (TextView) bindings[70]
            , (TextView) bindings[46]
            , (TextView) bindings[71]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Marks this view as the root of activity_main_edge. The library matches this tag when it
        // binds an existing view to a layout.
        this.mboundView0.setTag("layout/activity_main_edge_0");
        // Stores this binding under the data-binding tag key, so DataBindingUtil.getBinding(root)
        // returns this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after every field is assigned, so a scheduled rebind cannot see a half-built
        // object. It also replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags synchronize on this, so the flag seen by
        // hasPendingBindings is consistent with the one set here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later. The call is made after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is set. It returns false again once
            // executeBindings() has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variableId and the value and stores nothing. Every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated, so clearing the flags is the whole pass. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false for every field id, so changes to observables never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
    /**
     * Starts with all 64 bits set. Field initializers run right after super() returns and before
     * the rest of the constructor body, so the constructor's call to invalidateAll overwrites this
     * with 0x1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
