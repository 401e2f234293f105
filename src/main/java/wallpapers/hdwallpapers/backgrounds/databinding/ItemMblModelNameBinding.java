/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.item_mbl_model_name and its
 * one text view, txtMblModelName. Inflation goes through bind, which finds the text view by ID and
 * builds the instance, or throws NullPointerException naming the ID when it is absent.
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

public final class ItemMblModelNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView txtMblModelName;

    /**
     * Private so that every instance comes from bind with a non-null text view.
     */
    private ItemMblModelNameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView txtMblModelName) {
        this.rootView = rootView;
        this.txtMblModelName = txtMblModelName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMblModelNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMblModelNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but not attaching yields layout params suited to the parent's type while
        // returning the inflated root itself to bind.
        View root = inflater.inflate(R.layout.item_mbl_model_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMblModelNameBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is reported below.
        int id;
        missingId: {
            id = R.id.txtMblModelName;
            AppCompatTextView txtMblModelName = rootView.findViewById(id);
            // If the only required view is absent, control goes straight to the error below with
            // id set to R.id.txtMblModelName.
            if (txtMblModelName == null) {
                break missingId;
            }

            return new ItemMblModelNameBinding((LinearLayoutCompat) rootView, txtMblModelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
