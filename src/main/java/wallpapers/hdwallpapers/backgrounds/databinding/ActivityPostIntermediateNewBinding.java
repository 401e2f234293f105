/*
 * Wraps the post intermediate layout in one object with typed fields for five required child
 * views, one of them a RecyclerView. inflate builds the layout and passes its root to bind, or a
 * caller hands an existing view to bind. bind checks each child in a fixed order and creates the
 * object only when all are found. Four of its ids are the same as in
 * ActivityPostNotificationBinding, and viewpagerRecyclerView is the only addition.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityPostIntermediateNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout ggAdView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBlulrr;

    @NonNull
    public final LinearLayout mainlayout;

    /**
     * The binding only holds this reference; it sets no adapter or layout manager on the
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView viewpagerRecyclerView;

    private ActivityPostIntermediateNewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout ggAdView, @NonNull ImageView imgBack,
            @NonNull ImageView imgBlulrr, @NonNull LinearLayout mainlayout,
            @NonNull RecyclerView viewpagerRecyclerView) {
        this.rootView = rootView;
        this.ggAdView = ggAdView;
        this.imgBack = imgBack;
        this.imgBlulrr = imgBlulrr;
        this.mainlayout = mainlayout;
        this.viewpagerRecyclerView = viewpagerRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostIntermediateNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostIntermediateNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, since attach is always false; addView
        // attaches the root when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_post_intermediate_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostIntermediateNewBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // The lookup order decides which missing view is reported: ggAdView first,
            // viewpagerRecyclerView last.
            id = R.id.ggAdView;
            FrameLayout ggAdView = ViewBindings.findChildViewById(rootView, id);
            if (ggAdView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_blulrr;
            ImageView imgBlulrr = ViewBindings.findChildViewById(rootView, id);
            if (imgBlulrr == null) {
                break missingId;
            }

            id = R.id.mainlayout;
            LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
            if (mainlayout == null) {
                break missingId;
            }

            id = R.id.viewpagerRecyclerView;
            RecyclerView viewpagerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerRecyclerView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityPostIntermediateNewBinding((RelativeLayout) rootView, ggAdView,
                    imgBack, imgBlulrr, mainlayout, viewpagerRecyclerView);
        }
        // If ggAdView, img_back, img_blulrr and mainlayout are found but viewpagerRecyclerView is
        // not, id is R.id.viewpagerRecyclerView and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
