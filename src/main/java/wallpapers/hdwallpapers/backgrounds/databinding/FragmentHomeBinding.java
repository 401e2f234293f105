/*
 * Declares the fragment_home layout's data-binding type, with fields for an overlay container, an
 * ad frame, a NativeAdLayout and two switches. The static inflate and bind overloads all defer to
 * ViewDataBinding, using the default binding component unless one is passed. ViewDataBinding
 * creates the concrete binding for fragment_home, which is then cast to this type. Unlike the
 * plain view bindings beside it, this type goes through the data-binding runtime, which schedules
 * rebinding.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import wallpapers.hdwallpapers.backgrounds.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linOverLap;

  @NonNull
  public final FrameLayout linearAdsddd;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final Switch swEnableOverlayApp;

  @NonNull
  public final Switch swEnableWallpaper;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linOverLap, FrameLayout linearAdsddd, NativeAdLayout nativeAdContainer,
      Switch swEnableOverlayApp, Switch swEnableWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linOverLap = linOverLap;
    this.linearAdsddd = linearAdsddd;
    this.nativeAdContainer = nativeAdContainer;
    this.swEnableOverlayApp = swEnableOverlayApp;
    this.swEnableWallpaper = swEnableWallpaper;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the runtime producing a subclass of this type for fragment_home; with a
    // null parent and no attach, the returned root is detached.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_home rather than inflating one; the layout id
    // tells the runtime which binding to create.
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
