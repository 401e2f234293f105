/*
 * Binds the activity_navigation_mobile_cover layout, whose root is a DrawerLayout, to typed fields
 * for four LinearLayoutCompat rows, a toolbar include, a FrameLayout and a NavigationView. The
 * inflate overloads inflate the layout detached and pass its root to bind. bind checks each
 * required ID in turn and builds the instance only when all are found; otherwise it throws, naming
 * the first missing ID. The root is stored twice, as rootView returned by getRoot and as the
 * public drawerLayout field, so both refer to the same DrawerLayout.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityNavigationMobileCoverBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llLogin;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final NavigationView navView;

  private ActivityNavigationMobileCoverBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayoutCompat llFeedback,
      @NonNull LinearLayoutCompat llHelp, @NonNull LinearLayoutCompat llLogin,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull LayoutToolbarBinding llTool,
      @NonNull FrameLayout mainFrame, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llLogin = llLogin;
    this.llPrivacy = llPrivacy;
    this.llTool = llTool;
    this.mainFrame = mainFrame;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationMobileCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the view is placed in no hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationMobileCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is always the layout root that bind expects, even
    // when a parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_navigation_mobile_cover, parent, false);
    // When asked to attach, the view is added after inflation, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationMobileCoverBinding bind(@NonNull View rootView) {
    int id;
    // The current ID is recorded before each lookup; a break on the first null leaves the block
    // with id naming that view, and later views are not searched.
    missingId: {
      // The cast requires the layout root to be a DrawerLayout; any other root type throws
      // ClassCastException before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.llFeedback;
      LinearLayoutCompat llFeedback = (LinearLayoutCompat) rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayoutCompat llHelp = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayoutCompat llLogin = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayoutCompat llPrivacy = (LinearLayoutCompat) rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      // llTool is an include, so it is wrapped in LayoutToolbarBinding rather than kept as a plain
      // View.
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.mainFrame;
      FrameLayout mainFrame = (FrameLayout) rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // All seven lookups succeeded here, so every constructor argument is non-null, matching the
      // @NonNull fields.
      return new ActivityNavigationMobileCoverBinding((DrawerLayout) rootView, drawerLayout,
          llFeedback, llHelp, llLogin, llPrivacy, binding_llTool, mainFrame, navView);
    }
    // getResourceName gives the package:type/name form of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
