/*
 * Declares typed fields for the views of activity_show_themes, plus static factories that obtain
 * instances through ViewDataBinding instead of a direct constructor call. The non-deprecated
 * inflate and bind overloads forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal or the
 * inherited bind with this layout's ID. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and stores the view references, including a CustomViewPager
 * and the included app_bar as an AppBarBinding.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import wallpapers.hdwallpapers.backgrounds.CustomViewPager;
import wallpapers.hdwallpapers.backgrounds.R;

public abstract class ActivityShowThemesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addHome;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final RelativeLayout lnControlFragment;

  @NonNull
  public final LinearLayout lnSetting;

  @NonNull
  public final LinearLayout lnTheme;

  @NonNull
  public final CustomViewPager nonSwipeableViewPagerEdge;

  public ActivityShowThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addHome, AppBarBinding appBar, ImageView imgHome, ImageView imgSetting,
      ImageView imgTheme, RelativeLayout lnControlFragment, LinearLayout lnSetting,
      LinearLayout lnTheme, CustomViewPager nonSwipeableViewPagerEdge) {
    // super must run first; it receives the component, the root view and the local field count
    // that ViewDataBinding uses for its own tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addHome = addHome;
    this.appBar = appBar;
    this.imgHome = imgHome;
    this.imgSetting = imgSetting;
    this.imgTheme = imgTheme;
    this.lnControlFragment = lnControlFragment;
    this.lnSetting = lnSetting;
    this.lnTheme = lnTheme;
    this.nonSwipeableViewPagerEdge = nonSwipeableViewPagerEdge;
  }

  @NonNull
  public static ActivityShowThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so inflateInternal, not this class, decides
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which binding inflateInternal returns; its result is typed as this
    // class through the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_themes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_themes, null, false, component);
  }

  @Deprecated
  public static ActivityShowThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind maps the existing view and layout ID to a binding; the cast narrows that
    // result to this type.
    return (ActivityShowThemesBinding)bind(component, view, R.layout.activity_show_themes);
  }
}
