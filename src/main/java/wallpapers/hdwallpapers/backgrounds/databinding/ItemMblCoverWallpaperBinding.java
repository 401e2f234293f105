/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.item_mbl_cover_wallpaper and
 * nine child views: a CardView, two image views, four LinearLayoutCompat containers and two text
 * views. Both inflate overloads route through bind, which resolves every child by ID in
 * declaration order. It constructs the binding only if all nine exist, and otherwise throws
 * NullPointerException naming the first absent ID. The root and all children are final, so one
 * instance always refers to the same view tree.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemMblCoverWallpaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView crdMain;

    @NonNull
    public final AppCompatImageView imgMblCover;

    @NonNull
    public final AppCompatImageView imgMblModel;

    @NonNull
    public final LinearLayoutCompat llAddImage;

    @NonNull
    public final LinearLayoutCompat llBtmLine;

    @NonNull
    public final LinearLayoutCompat llLftLine;

    @NonNull
    public final LinearLayoutCompat llRgtLine;

    @NonNull
    public final AppCompatTextView txtMblCoverName;

    @NonNull
    public final AppCompatTextView txtMblCoverPricce;

    /**
     * Private; bind is the only caller and passes each view only after a successful lookup, so no
     * field is ever null.
     */
    private ItemMblCoverWallpaperBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CardView crdMain, @NonNull AppCompatImageView imgMblCover,
            @NonNull AppCompatImageView imgMblModel, @NonNull LinearLayoutCompat llAddImage,
            @NonNull LinearLayoutCompat llBtmLine, @NonNull LinearLayoutCompat llLftLine,
            @NonNull LinearLayoutCompat llRgtLine, @NonNull AppCompatTextView txtMblCoverName,
            @NonNull AppCompatTextView txtMblCoverPricce) {
        this.rootView = rootView;
        this.crdMain = crdMain;
        this.imgMblCover = imgMblCover;
        this.imgMblModel = imgMblModel;
        this.llAddImage = llAddImage;
        this.llBtmLine = llBtmLine;
        this.llLftLine = llLftLine;
        this.llRgtLine = llRgtLine;
        this.txtMblCoverName = txtMblCoverName;
        this.txtMblCoverPricce = txtMblCoverPricce;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMblCoverWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is unattached and lacks parent-derived layout params; add getRoot() to a
        // container to display it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMblCoverWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the return value is the inflated root; with
        // true, LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.item_mbl_cover_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMblCoverWallpaperBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is reported below.
        int id;
        // Each step writes id before its lookup, so whichever check fails leaves the matching ID
        // for the message; with llAddImage absent, the exception names llAddImage even if
        // llBtmLine is also absent.
        missingId: {
            id = R.id.crdMain;
            // findViewById searches rootView and its descendants; a match of the wrong class
            // throws ClassCastException at this assignment rather than reaching the null check.
            CardView crdMain = rootView.findViewById(id);
            if (crdMain == null) {
                break missingId;
            }

            id = R.id.imgMblCover;
            AppCompatImageView imgMblCover = rootView.findViewById(id);
            if (imgMblCover == null) {
                break missingId;
            }

            id = R.id.imgMblModel;
            AppCompatImageView imgMblModel = rootView.findViewById(id);
            if (imgMblModel == null) {
                break missingId;
            }

            id = R.id.llAddImage;
            LinearLayoutCompat llAddImage = rootView.findViewById(id);
            if (llAddImage == null) {
                break missingId;
            }

            id = R.id.llBtmLine;
            LinearLayoutCompat llBtmLine = rootView.findViewById(id);
            if (llBtmLine == null) {
                break missingId;
            }

            id = R.id.llLftLine;
            LinearLayoutCompat llLftLine = rootView.findViewById(id);
            if (llLftLine == null) {
                break missingId;
            }

            id = R.id.llRgtLine;
            LinearLayoutCompat llRgtLine = rootView.findViewById(id);
            if (llRgtLine == null) {
                break missingId;
            }

            id = R.id.txtMblCoverName;
            AppCompatTextView txtMblCoverName = rootView.findViewById(id);
            if (txtMblCoverName == null) {
                break missingId;
            }

            id = R.id.txtMblCoverPricce;
            AppCompatTextView txtMblCoverPricce = rootView.findViewById(id);
            if (txtMblCoverPricce == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView must itself be a
            // LinearLayoutCompat or the cast throws.
            return new ItemMblCoverWallpaperBinding((LinearLayoutCompat) rootView, crdMain,
                    imgMblCover, imgMblModel, llAddImage, llBtmLine, llLftLine, llRgtLine,
                    txtMblCoverName, txtMblCoverPricce);
        }
        // Runs only after a break out of the block; getResourceName gives the ID's full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
