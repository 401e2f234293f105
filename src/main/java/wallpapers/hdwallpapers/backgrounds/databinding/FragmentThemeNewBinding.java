/*
 * Declares the data-binding base type for the theme layout and exposes its RecyclerView as a
 * public final field. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. When no
 * component is given, the overloads use DataBindingUtil's default component, and the result is
 * cast to this type.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import wallpapers.hdwallpapers.backgrounds.R;

public abstract class FragmentThemeNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclTheme;

  /**
   * _localFieldCount is the number of observable fields a subclass watches;
   * FragmentThemeNewBindingImpl passes 0.
   */
  public FragmentThemeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclTheme = rclTheme;
  }

  @NonNull
  public static FragmentThemeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThemeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the object built for this layout ID is a subtype of this class.
    return (FragmentThemeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentThemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return (FragmentThemeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme_new, null, false, component);
  }

  public static FragmentThemeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThemeNewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_theme_new);
  }
}
