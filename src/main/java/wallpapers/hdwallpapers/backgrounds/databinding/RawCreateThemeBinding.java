/*
 * Gives typed access to a list row layout whose RelativeLayout root holds a TextView for the item
 * name. inflate builds the row, adds it to a parent if asked, and calls bind. bind returns a
 * holder with both views or throws with the name of the missing text view id.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class RawCreateThemeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as the root, since bind passes rootView for both, so changes made through
     * relView show on getRoot().
     */
    @NonNull
    public final RelativeLayout relView;

    @NonNull
    public final TextView txtItemName;

    private RawCreateThemeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relView, @NonNull TextView txtItemName) {
        this.rootView = rootView;
        this.relView = relView;
        this.txtItemName = txtItemName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawCreateThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawCreateThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the row root rather than parent. A true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.raw_create_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawCreateThemeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is the relative layout itself, so this cast runs before any lookup and
            // cannot lead to the missing-view path. id is first set on the next step.
            RelativeLayout relView = (RelativeLayout) rootView;

            id = R.id.txtItemName;
            TextView txtItemName = (TextView) rootView.findViewById(id);
            if (txtItemName == null) {
                break missingId;
            }

            return new RawCreateThemeBinding((RelativeLayout) rootView, relView, txtItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
