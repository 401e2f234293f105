/*
 * Binds the nav_header_main layout: a LinearLayout root with a TextViewSplash and a TextView under
 * it, and both are required. inflate turns the layout into views and hands the root to bind. bind
 * looks up the two children by id, throws if either is absent, and otherwise builds the binding
 * with all three references. The fields are final, so a binding stays tied to the one header view
 * tree it was built from.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.CustomView.TextViewSplash;
import wallpapers.hdwallpapers.backgrounds.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewSplash navHeaderName;

  @NonNull
  public final TextView navHeaderVersion;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewSplash navHeaderName, @NonNull TextView navHeaderVersion) {
    this.rootView = rootView;
    this.navHeaderName = navHeaderName;
    this.navHeaderVersion = navHeaderVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in the next step, so a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // nav_header_name is checked first, so if both views are missing only its id appears in the
    // error.
    missingId: {
      id = R.id.nav_header_name;
      TextViewSplash navHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderName == null) {
        break missingId;
      }

      id = R.id.nav_header_version;
      TextView navHeaderVersion = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderVersion == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type surfaces as a
      // ClassCastException only when both children exist.
      return new NavHeaderMainBinding((LinearLayout) rootView, navHeaderName, navHeaderVersion);
    }
    // The numeric id is turned into its full resource name so the message says which view was
    // missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
