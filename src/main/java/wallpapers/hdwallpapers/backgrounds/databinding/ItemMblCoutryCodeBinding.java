/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.item_mbl_coutry_code and its
 * two text views, txtCountryCode and txtCountryName. Inflating goes through bind, which looks both
 * views up by ID and builds the instance only when both exist.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemMblCoutryCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView txtCountryCode;

    @NonNull
    public final AppCompatTextView txtCountryName;

    /**
     * Reached only through bind, so both text views are known to be present.
     */
    private ItemMblCoutryCodeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView txtCountryCode, @NonNull AppCompatTextView txtCountryName) {
        this.rootView = rootView;
        this.txtCountryCode = txtCountryCode;
        this.txtCountryName = txtCountryName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMblCoutryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMblCoutryCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mbl_coutry_code, parent, false);
        // Attaching here rather than through inflate keeps root as the value passed to bind, since
        // LayoutInflater returns the parent, not the new view, when it attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMblCoutryCodeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is reported below.
        int id;
        // If txtCountryCode is missing, txtCountryName is never looked up and the error names only
        // txtCountryCode.
        missingId: {
            id = R.id.txtCountryCode;
            AppCompatTextView txtCountryCode = rootView.findViewById(id);
            if (txtCountryCode == null) {
                break missingId;
            }

            id = R.id.txtCountryName;
            AppCompatTextView txtCountryName = rootView.findViewById(id);
            if (txtCountryName == null) {
                break missingId;
            }

            return new ItemMblCoutryCodeBinding((LinearLayoutCompat) rootView, txtCountryCode,
                    txtCountryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
