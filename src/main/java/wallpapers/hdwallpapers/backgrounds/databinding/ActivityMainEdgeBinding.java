/*
 * Holds typed references to the views of the activity_main_edge layout, so an activity can reach
 * its switches, seek bars, check boxes, image views, tab strip and pager without looking them up
 * by id. This abstract class declares the final fields and a constructor that stores them, and a
 * concrete subclass finds the views and passes them in. Callers get an instance through the static
 * bind or inflate methods. These route through the data-binding library with the layout id
 * R.layout.activity_main_edge and cast the result to this type. Each field is assigned once in the
 * constructor and never changes afterwards.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dueeeke.tablayout.SlidingTabLayout;
import com.facebook.ads.NativeAdLayout;

import wallpapers.hdwallpapers.backgrounds.R;

/**
 * Extends ViewDataBinding, so it inherits the library's root-view bookkeeping and rebind
 * scheduling. The subclass supplies the dirty-flag logic.
 */
public abstract class ActivityMainEdgeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout borderDefault;
    @NonNull
    public final LinearLayout borderHole;
    @NonNull
    public final LinearLayout borderInfinity;
    @NonNull
    public final LinearLayout borderNotch;
    @NonNull
    public final CheckBox checkCircle;
    @NonNull
    public final CheckBox checkInfilityU;
    @NonNull
    public final CheckBox checkInfilityV;
    @NonNull
    public final CheckBox checkPreview;
    @NonNull
    public final CheckBox checkRound;
    @NonNull
    public final ImageView imgColorBg;
    @NonNull
    public final ImageView imgPhotoBg;
    @NonNull
    public final ImageView imgTypeDot;
    @NonNull
    public final ImageView imgTypeHeart;
    @NonNull
    public final ImageView imgTypeLine;
    @NonNull
    public final ImageView imgTypeMoon;
    @NonNull
    public final ImageView imgTypeSnow;
    @NonNull
    public final ImageView imgTypeSun;
    @NonNull
    public final ImageView imgWallpaperBG;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBorderDefault;
    @NonNull
    public final ImageView ivBorderHole;
    @NonNull
    public final ImageView ivBorderInfinity;
    @NonNull
    public final ImageView ivBorderNotch;
    /**
     * This is a FrameLayout, unlike the LinearLayout ln* fields around it. Code that casts it or
     * changes its layout params must use FrameLayout types.
     */
    @NonNull
    public final FrameLayout linearAdsddd;
    @NonNull
    public final LinearLayout lnApply;
    @NonNull
    public final LinearLayout lnBack;
    @NonNull
    public final LinearLayout lnBottom;
    @NonNull
    public final LinearLayout lnControl;
    @NonNull
    public final LinearLayout lnControlHole;
    @NonNull
    public final LinearLayout lnControlInfility;
    @NonNull
    public final LinearLayout lnControlNotch;
    @NonNull
    public final LinearLayout lnCrop;
    @NonNull
    public final LinearLayout lnHole;
    @NonNull
    public final LinearLayout lnInfility;
    @NonNull
    public final LinearLayout lnNotch;
    @NonNull
    public final LinearLayout lnPreview;
    @NonNull
    public final LinearLayout lnRound;
    /**
     * Typed as the ad SDK's native ad layout, so loading this class needs that library at runtime.
     */
    @NonNull
    public final NativeAdLayout nativeAdContainer;
    /**
     * Each SeekBar reports an int progress. Its range comes from wherever the bar is configured,
     * because this class sets none.
     */
    @NonNull
    public final SeekBar sbCenterX;
    @NonNull
    public final SeekBar sbCenterY;
    @NonNull
    public final SeekBar sbHeightNotch;
    @NonNull
    public final SeekBar sbHoleCorner;
    @NonNull
    public final SeekBar sbHoleRadius;
    @NonNull
    public final SeekBar sbHoleRadiusY;
    @NonNull
    public final SeekBar sbInfilityHeight;
    @NonNull
    public final SeekBar sbInfilityRadius;
    @NonNull
    public final SeekBar sbInfilityRadiusB;
    @NonNull
    public final SeekBar sbInfilityWidth;
    @NonNull
    public final SeekBar sbNotchRadiusBottom;
    @NonNull
    public final SeekBar sbNotchRadiusTop;
    @NonNull
    public final SeekBar sbRadiusBottom;
    @NonNull
    public final SeekBar sbRadiusTop;
    @NonNull
    public final SeekBar sbSize;
    @NonNull
    public final SeekBar sbSpeed;
    @NonNull
    public final SeekBar sbWidthBottom;
    @NonNull
    public final SeekBar sbWidthTop;
    @NonNull
    public final ScrollView svControl;
    /**
     * This class attaches no listeners to these switches. Their checked state is read and changed
     * only by whoever holds the binding.
     */
    @NonNull
    public final Switch swEnableOverlayApp;
    @NonNull
    public final Switch swEnableWallpaper;
    @NonNull
    public final Switch swHole;
    @NonNull
    public final Switch swInfility;
    @NonNull
    public final Switch swNotch;
    /**
     * Both a tab strip and a pager are exposed here. Any link between them is made outside this
     * class.
     */
    @NonNull
    public final SlidingTabLayout tabShape;
    @NonNull
    public final TextView txtApply;
    @NonNull
    public final TextView txtCorner;
    @NonNull
    public final TextView txtInfilityRadiusB;
    @NonNull
    public final TextView txtMoreType;
    @NonNull
    public final TextView txtNoCrop;
    @NonNull
    public final TextView txtRadiusX;
    @NonNull
    public final TextView txtYesCrop;
    @NonNull
    public final ViewPager viewpagerShape;

    /**
     * Copies each view into the field of the same name. The subclass must pass arguments in
     * exactly this parameter order, because neighbouring parameters share a type (for example the
     * run of SeekBar parameters), and reordering would swap views silently with no compile error.
     * localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields.
     */
    public ActivityMainEdgeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout borderDefault, LinearLayout borderHole, LinearLayout borderInfinity, LinearLayout borderNotch, CheckBox checkCircle, CheckBox checkInfilityU, CheckBox checkInfilityV, CheckBox checkPreview, CheckBox checkRound, ImageView imgColorBg, ImageView imgPhotoBg, ImageView imgTypeDot, ImageView imgTypeHeart, ImageView imgTypeLine, ImageView imgTypeMoon, ImageView imgTypeSnow, ImageView imgTypeSun, ImageView imgWallpaperBG, ImageView ivBack, ImageView ivBorderDefault, ImageView ivBorderHole, ImageView ivBorderInfinity, ImageView ivBorderNotch, FrameLayout linearAdsddd, LinearLayout lnApply, LinearLayout lnBack, LinearLayout lnBottom, LinearLayout lnControl, LinearLayout lnControlHole, LinearLayout lnControlInfility, LinearLayout lnControlNotch, LinearLayout lnCrop, LinearLayout lnHole, LinearLayout lnInfility, LinearLayout lnNotch, LinearLayout lnPreview, LinearLayout lnRound, NativeAdLayout nativeAdContainer, SeekBar sbCenterX, SeekBar sbCenterY, SeekBar sbHeightNotch, SeekBar sbHoleCorner, SeekBar sbHoleRadius, SeekBar sbHoleRadiusY, SeekBar sbInfilityHeight, SeekBar sbInfilityRadius, SeekBar sbInfilityRadiusB, SeekBar sbInfilityWidth, SeekBar sbNotchRadiusBottom, SeekBar sbNotchRadiusTop, SeekBar sbRadiusBottom, SeekBar sbRadiusTop, SeekBar sbSize, SeekBar sbSpeed, SeekBar sbWidthBottom, SeekBar sbWidthTop, ScrollView svControl, Switch swEnableOverlayApp, Switch swEnableWallpaper, Switch swHole, Switch swInfility, Switch swNotch, SlidingTabLayout tabShape, TextView txtApply, TextView txtCorner, TextView txtInfilityRadiusB, TextView txtMoreType, TextView txtNoCrop, TextView txtRadiusX, TextView txtYesCrop, ViewPager viewpagerShape) {
        // Must run first, as Java requires. ViewDataBinding records the component and root view
        // that the inherited binding machinery works on.
        super(bindingComponent, root, localFieldCount);
        this.borderDefault = borderDefault;
        this.borderHole = borderHole;
        this.borderInfinity = borderInfinity;
        this.borderNotch = borderNotch;
        this.checkCircle = checkCircle;
        this.checkInfilityU = checkInfilityU;
        this.checkInfilityV = checkInfilityV;
        this.checkPreview = checkPreview;
        this.checkRound = checkRound;
        this.imgColorBg = imgColorBg;
        this.imgPhotoBg = imgPhotoBg;
        this.imgTypeDot = imgTypeDot;
        this.imgTypeHeart = imgTypeHeart;
        this.imgTypeLine = imgTypeLine;
        this.imgTypeMoon = imgTypeMoon;
        this.imgTypeSnow = imgTypeSnow;
        this.imgTypeSun = imgTypeSun;
        this.imgWallpaperBG = imgWallpaperBG;
        this.ivBack = ivBack;
        this.ivBorderDefault = ivBorderDefault;
        this.ivBorderHole = ivBorderHole;
        this.ivBorderInfinity = ivBorderInfinity;
        this.ivBorderNotch = ivBorderNotch;
        this.linearAdsddd = linearAdsddd;
        this.lnApply = lnApply;
        this.lnBack = lnBack;
        this.lnBottom = lnBottom;
        this.lnControl = lnControl;
        this.lnControlHole = lnControlHole;
        this.lnControlInfility = lnControlInfility;
        this.lnControlNotch = lnControlNotch;
        this.lnCrop = lnCrop;
        this.lnHole = lnHole;
        this.lnInfility = lnInfility;
        this.lnNotch = lnNotch;
        this.lnPreview = lnPreview;
        this.lnRound = lnRound;
        this.nativeAdContainer = nativeAdContainer;
        this.sbCenterX = sbCenterX;
        this.sbCenterY = sbCenterY;
        this.sbHeightNotch = sbHeightNotch;
        this.sbHoleCorner = sbHoleCorner;
        this.sbHoleRadius = sbHoleRadius;
        this.sbHoleRadiusY = sbHoleRadiusY;
        this.sbInfilityHeight = sbInfilityHeight;
        this.sbInfilityRadius = sbInfilityRadius;
        this.sbInfilityRadiusB = sbInfilityRadiusB;
        this.sbInfilityWidth = sbInfilityWidth;
        this.sbNotchRadiusBottom = sbNotchRadiusBottom;
        this.sbNotchRadiusTop = sbNotchRadiusTop;
        this.sbRadiusBottom = sbRadiusBottom;
        this.sbRadiusTop = sbRadiusTop;
        this.sbSize = sbSize;
        this.sbSpeed = sbSpeed;
        this.sbWidthBottom = sbWidthBottom;
        this.sbWidthTop = sbWidthTop;
        this.svControl = svControl;
        this.swEnableOverlayApp = swEnableOverlayApp;
        this.swEnableWallpaper = swEnableWallpaper;
        this.swHole = swHole;
        this.swInfility = swInfility;
        this.swNotch = swNotch;
        this.tabShape = tabShape;
        this.txtApply = txtApply;
        this.txtCorner = txtCorner;
        this.txtInfilityRadiusB = txtInfilityRadiusB;
        this.txtMoreType = txtMoreType;
        this.txtNoCrop = txtNoCrop;
        this.txtRadiusX = txtRadiusX;
        this.txtYesCrop = txtYesCrop;
        this.viewpagerShape = viewpagerShape;
    }

    /**
     * Binds a view that is already inflated, using the component last set through DataBindingUtil.
     * That component is null when none was set.
     */
    public static ActivityMainEdgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainEdgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binder for this layout id. The cast assumes that view is the
        // root of an activity_main_edge hierarchy; any other view does not yield this type.
        return (ActivityMainEdgeBinding)bind(component, view, R.layout.activity_main_edge);
    }

    /**
     * Inflates with no parent and without attaching. Layout params of the layout's root element
     * are therefore not applied until the caller adds the returned root somewhere.
     */
    @NonNull
    public static ActivityMainEdgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new hierarchy is added to root at once. With false, root only
     * supplies layout params. In both cases the binding wraps the inflated layout, not root
     * itself.
     */
    @NonNull
    public static ActivityMainEdgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, all with the same layout id. A
     * change to the inflation path needs to be made in both places.
     */
    @Deprecated
    @NonNull
    public static ActivityMainEdgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainEdgeBinding)inflateInternal(inflater, R.layout.activity_main_edge, root, attachToRoot, component);
    }

    /**
     * Behaves like the three-argument form called with root null and attachToRoot false, but takes
     * an explicit component.
     */
    @Deprecated
    @NonNull
    public static ActivityMainEdgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityMainEdgeBinding)inflateInternal(inflater, R.layout.activity_main_edge, null, false, component);
    }
}
