/*
 * Declares the typed fields for the settings screen as an abstract ViewDataBinding, so inflating
 * and binding go through the data binding library, not through direct lookups. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_setting, and bind ends
 * in ViewDataBinding.bind, with the library choosing the concrete binding for that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import wallpapers.hdwallpapers.backgrounds.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linPro;

  @NonNull
  public final FrameLayout linearAdsddd;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnPolicy;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnShare;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  /**
   * Public for use by the concrete binding: it forwards the component, root and local field count
   * to ViewDataBinding and stores the seven views, which never change afterward.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linPro, FrameLayout linearAdsddd, LinearLayout lnFeedback,
      LinearLayout lnPolicy, LinearLayout lnRate, LinearLayout lnShare,
      NativeAdLayout nativeAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linPro = linPro;
    this.linearAdsddd = linearAdsddd;
    this.lnFeedback = lnFeedback;
    this.lnPolicy = lnPolicy;
    this.lnRate = lnRate;
    this.lnShare = lnShare;
    this.nativeAdContainer = nativeAdContainer;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which binding to create; parent and attachToParent follow
    // the same rules as LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here shares whatever component the app
    // registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the layout id; the cast narrows it
    // to this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
