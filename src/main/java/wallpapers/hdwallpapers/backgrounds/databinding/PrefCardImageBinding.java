/*
 * Gives typed access to the image preference card, whose MaterialPreferenceCategory root contains
 * a seek bar preference for scale. Callers either inflate through inflate, which ends in bind, or
 * call bind on an existing root. bind returns a holder with the seek bar or throws with the name
 * of its id.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yarolegovich.mp.MaterialPreferenceCategory;
import com.yarolegovich.mp.MaterialSeekBarPreference;

import wallpapers.hdwallpapers.backgrounds.R;

public final class PrefCardImageBinding implements ViewBinding {
    @NonNull
    private final MaterialPreferenceCategory rootView;

    @NonNull
    public final MaterialSeekBarPreference scaleSeekBar;

    private PrefCardImageBinding(@NonNull MaterialPreferenceCategory rootView,
            @NonNull MaterialSeekBarPreference scaleSeekBar) {
        this.rootView = rootView;
        this.scaleSeekBar = scaleSeekBar;
    }

    @Override
    @NonNull
    public MaterialPreferenceCategory getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefCardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefCardImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but inflate does not attach to it, so bind
        // receives the card root. When attachToParent is true, addView attaches the root and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.pref_card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefCardImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.scale_seek_bar;
            // findViewById searches the root and all its descendants, so the seek bar may sit at
            // any depth. A view with this id but another type fails the cast.
            MaterialSeekBarPreference scaleSeekBar = (MaterialSeekBarPreference) rootView.findViewById(id);
            if (scaleSeekBar == null) {
                break missingId;
            }

            return new PrefCardImageBinding((MaterialPreferenceCategory) rootView, scaleSeekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
