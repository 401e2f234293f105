/*
 * Inflates custom_drawer_item and binds its RelativeLayout root plus three required children: the
 * drawer_icon ImageView, the drawer_itemName TextView and a RelativeLayout with id itemLayout.
 * inflate delegates to bind, which looks the children up in a fixed order. If one is missing, bind
 * throws NullPointerException with the resource name of the first missing child, so a returned
 * binding never has a null field.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class CustomDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  @NonNull
  public final TextView drawerItemName;

  @NonNull
  public final RelativeLayout itemLayout;

  private CustomDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView drawerIcon, @NonNull TextView drawerItemName,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerItemName = drawerItemName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters. addView attaches the
    // view instead, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.custom_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.drawer_itemName;
      TextView drawerItemName = ViewBindings.findChildViewById(rootView, id);
      if (drawerItemName == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // itemLayout is searched for beneath the root, not taken from it. The root itself is
      // reachable only through getRoot.
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      return new CustomDrawerItemBinding((RelativeLayout) rootView, drawerIcon, drawerItemName,
          itemLayout);
    }
    // Example: if drawer_icon is present but drawer_itemName is not, id still holds
    // R.id.drawer_itemName here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
