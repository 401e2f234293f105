/*
 * Wraps the activity_category_ringtone layout so callers reach its views through typed fields
 * instead of repeated lookups. Callers either inflate the layout, which then runs bind, or call
 * bind on a view they already have. bind checks each required child and either builds an immutable
 * holder or throws an exception naming the first ID it could not find.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityCategoryRingtoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityAdverts;

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final FrameLayout frameLayout;

    private ActivityCategoryRingtoneBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityAdverts, @NonNull AppBarBinding appBar, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.activityAdverts = activityAdverts;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given the parent only for layout parameters and is always told not to
     * attach. Attaching happens separately through addView, so attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static ActivityCategoryRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_category_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The app_bar lookup runs before frame_layout, so when both are absent the exception names
     * app_bar. Casting rootView to RelativeLayout throws ClassCastException if the layout root is
     * any other type.
     */
    @NonNull
    public static ActivityCategoryRingtoneBinding bind(@NonNull View rootView) {
        // The root view itself is the activityAdverts layout.
        RelativeLayout activityAdverts = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.app_bar;
            View appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.frame_layout;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            return new ActivityCategoryRingtoneBinding((RelativeLayout) rootView, activityAdverts,
                    binding_appBar, frameLayout);
        }
        // Reached only through a break, so id still holds the ID whose lookup failed.
        // getResourceName turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
