/*
 * Wraps the style preference card. Its layout has no child views that need references, so the
 * holder stores only the root MaterialPreferenceCategory. The inflate methods build the layout and
 * pass the root to bind.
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

public final class PrefCardStyleBinding implements ViewBinding {
    @NonNull
    private final MaterialPreferenceCategory rootView;

    private PrefCardStyleBinding(@NonNull MaterialPreferenceCategory rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialPreferenceCategory getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefCardStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout parameters but is not attached to by inflate, so
        // bind gets the card root itself. addView then attaches it when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pref_card_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefCardStyleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PrefCardStyleBinding((MaterialPreferenceCategory) rootView);
    }
}
