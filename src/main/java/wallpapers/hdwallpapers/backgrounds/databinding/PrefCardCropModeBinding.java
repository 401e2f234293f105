/*
 * Gives typed access to the crop mode preference card, whose MaterialPreferenceCategory root holds
 * one RecyclerView. The inflate methods inflate the layout and hand the root to bind, which finds
 * the list by id and returns the holder, or throws with the name of the missing id.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yarolegovich.mp.MaterialPreferenceCategory;

import wallpapers.hdwallpapers.backgrounds.R;

public final class PrefCardCropModeBinding implements ViewBinding {
    @NonNull
    private final MaterialPreferenceCategory rootView;

    @NonNull
    public final RecyclerView fixedRatioList;

    private PrefCardCropModeBinding(@NonNull MaterialPreferenceCategory rootView,
            @NonNull RecyclerView fixedRatioList) {
        this.rootView = rootView;
        this.fixedRatioList = fixedRatioList;
    }

    @Override
    @NonNull
    public MaterialPreferenceCategory getRoot() {
        return rootView;
    }

    @NonNull
    public static PrefCardCropModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrefCardCropModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the card root and not parent. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.pref_card_crop_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrefCardCropModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fixed_ratio_list;
            RecyclerView fixedRatioList = (RecyclerView) rootView.findViewById(id);
            if (fixedRatioList == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root of another type throws
            // ClassCastException here, and only after the list was already found.
            return new PrefCardCropModeBinding((MaterialPreferenceCategory) rootView, fixedRatioList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
