/*
 * Wraps the photo detail layout, a RelativeLayout root with a frame and a back image, in one
 * object with typed fields. inflate builds the layout from its resource and hands the root to
 * bind, which looks up the two required children and creates the object only if both exist.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityPhotosDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imgBack;

    private ActivityPhotosDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imgBack = imgBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotosDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and takes no layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotosDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, because attach is always false; addView
        // attaches the root afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photos_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotosDetailBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the root view to be a
            // RelativeLayout.
            return new ActivityPhotosDetailBinding((RelativeLayout) rootView, frameLayout, imgBack);
        }
        // If frame_layout is found but img_back is not, id is R.id.img_back, so the message names
        // the view that was checked last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
