/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.item_mbl_cover_loading and its
 * single ProgressBar, progress. The inflate overloads parse that layout and delegate to bind,
 * which requires the ProgressBar to be present.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemMblCoverLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Set once by the constructor and never null, since bind throws before construction when it is
     * missing.
     */
    @NonNull
    public final ProgressBar progress;

    private ItemMblCoverLoadingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMblCoverLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMblCoverLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mbl_cover_loading, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMblCoverLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is reported below.
        int id;
        missingId: {
            id = R.id.progress;
            // findViewById searches the root and its descendants; a view with this ID but of a
            // class other than ProgressBar fails with ClassCastException at this assignment
            // instead of yielding null.
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            return new ItemMblCoverLoadingBinding((LinearLayoutCompat) rootView, progress);
        }
        // id still holds R.id.progress here, the only lookup in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
