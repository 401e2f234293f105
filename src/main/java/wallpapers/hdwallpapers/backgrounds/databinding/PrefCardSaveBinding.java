/*
 * Wraps the save preference card. Its layout needs no child references, so the holder keeps only
 * the root MaterialPreferenceCategory. inflate builds the layout and ends in bind, which checks
 * the root and casts it.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yarolegovich.mp.MaterialPreferenceCategory;

import wallpapers.hdwallpapers.backgrounds.R;

public final class PrefCardSaveBinding implements ViewBinding {
    @NonNull
    private final MaterialPreferenceCategory rootView;

    private PrefCardSaveBinding(@NonNull MaterialPreferenceCategory rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialPreferenceCategory getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefCardSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefCardSaveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pref_card_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefCardSaveBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only failure bind reports itself. A
        // non-null root of another type fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PrefCardSaveBinding((MaterialPreferenceCategory) rootView);
    }
}
