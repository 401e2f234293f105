/*
 * Wraps the main navigation layout, whose root is a DrawerLayout, in one object with typed fields
 * for its required child views. inflate builds the layout and passes its root to bind, or a caller
 * passes an existing view to bind directly. bind checks each child by id in a fixed order and
 * creates the object only when every one is present, so no field of a returned object is null.
 * Both rootView and drawerLayout refer to the layout root itself, so getRoot and drawerLayout
 * return the same view.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityNavigationMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final Toolbar appBar;

    /**
     * Not looked up by id: bind sets it to the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout ggAdView;

    @NonNull
    public final ImageView ivDrawer;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final LinearLayout relSearch;

    @NonNull
    public final RelativeLayout relTool;

    private ActivityNavigationMainBinding(@NonNull DrawerLayout rootView, @NonNull Toolbar appBar,
            @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayout,
            @NonNull FrameLayout ggAdView, @NonNull ImageView ivDrawer,
            @NonNull NavigationView navView, @NonNull LinearLayout relSearch,
            @NonNull RelativeLayout relTool) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.ggAdView = ggAdView;
        this.ivDrawer = ivDrawer;
        this.navView = navView;
        this.relSearch = relSearch;
        this.relTool = relTool;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNavigationMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters, while attach stays
        // false; attaching, when asked for, happens through addView below.
        View root = inflater.inflate(R.layout.activity_navigation_main, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and calls addView on parent, so the parent
            // must not be null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNavigationMainBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.app_bar;
            Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The drawer is the root view itself, so it needs no lookup and cannot be reported
            // missing. The cast runs only after app_bar is found, and it throws ClassCastException
            // if the root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ggAdView;
            FrameLayout ggAdView = ViewBindings.findChildViewById(rootView, id);
            if (ggAdView == null) {
                break missingId;
            }

            id = R.id.ivDrawer;
            ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawer == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.relSearch;
            LinearLayout relSearch = ViewBindings.findChildViewById(rootView, id);
            if (relSearch == null) {
                break missingId;
            }

            id = R.id.rel_tool;
            RelativeLayout relTool = ViewBindings.findChildViewById(rootView, id);
            if (relTool == null) {
                break missingId;
            }

            // Every lookup succeeded; the root is passed twice, once as rootView and once as
            // drawerLayout.
            return new ActivityNavigationMainBinding((DrawerLayout) rootView, appBar, drawerLayout,
                    frameLayout, ggAdView, ivDrawer, navView, relSearch, relTool);
        }
        // id holds the id that failed: if app_bar and frame_layout are found but ggAdView is not,
        // id is R.id.ggAdView and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
