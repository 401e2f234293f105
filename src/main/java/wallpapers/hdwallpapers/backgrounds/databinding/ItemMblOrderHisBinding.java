/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.item_mbl_order_his and nine
 * child views: a CardView, two image views and six text views. Both inflate overloads parse that
 * layout and pass the new root to bind, which can also be called directly on a tree inflated
 * elsewhere from a matching layout. bind resolves each child by ID in declaration order and calls
 * the private constructor only when all nine are found. Every field of an instance is therefore
 * non-null and fixed.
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

public final class ItemMblOrderHisBinding implements ViewBinding {
    /**
     * getRoot returns this as LinearLayoutCompat, narrowing the View return type of ViewBinding.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView crdMain;

    @NonNull
    public final AppCompatImageView imgMblCover;

    @NonNull
    public final AppCompatImageView imgMblModel;

    @NonNull
    public final AppCompatTextView tvBtnDetail;

    @NonNull
    public final AppCompatTextView txtCoverAmmount;

    @NonNull
    public final AppCompatTextView txtCoverName;

    @NonNull
    public final AppCompatTextView txtCoverPayment;

    @NonNull
    public final AppCompatTextView txtCoverPlace;

    @NonNull
    public final AppCompatTextView txtCoverQuantity;

    /**
     * Argument order follows field order; bind supplies each one only after its lookup succeeded.
     */
    private ItemMblOrderHisBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CardView crdMain, @NonNull AppCompatImageView imgMblCover,
            @NonNull AppCompatImageView imgMblModel, @NonNull AppCompatTextView tvBtnDetail,
            @NonNull AppCompatTextView txtCoverAmmount, @NonNull AppCompatTextView txtCoverName,
            @NonNull AppCompatTextView txtCoverPayment, @NonNull AppCompatTextView txtCoverPlace,
            @NonNull AppCompatTextView txtCoverQuantity) {
        this.rootView = rootView;
        this.crdMain = crdMain;
        this.imgMblCover = imgMblCover;
        this.imgMblModel = imgMblModel;
        this.tvBtnDetail = tvBtnDetail;
        this.txtCoverAmmount = txtCoverAmmount;
        this.txtCoverName = txtCoverName;
        this.txtCoverPayment = txtCoverPayment;
        this.txtCoverPlace = txtCoverPlace;
        this.txtCoverQuantity = txtCoverQuantity;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMblOrderHisBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMblOrderHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mbl_order_his, parent, false);
        // For example, inflate(inflater, container, true) adds the new root to container and still
        // returns a binding for that root, not for container; inflate(inflater, null, true) throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMblOrderHisBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is reported below.
        int id;
        // Suppose txtCoverPayment is missing: the six earlier lookups succeed, id becomes
        // R.id.txtCoverPayment, the break skips txtCoverPlace and txtCoverQuantity, and the
        // message names txtCoverPayment.
        missingId: {
            id = R.id.crdMain;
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

            id = R.id.tvBtnDetail;
            AppCompatTextView tvBtnDetail = rootView.findViewById(id);
            if (tvBtnDetail == null) {
                break missingId;
            }

            id = R.id.txtCoverAmmount;
            AppCompatTextView txtCoverAmmount = rootView.findViewById(id);
            if (txtCoverAmmount == null) {
                break missingId;
            }

            id = R.id.txtCoverName;
            AppCompatTextView txtCoverName = rootView.findViewById(id);
            if (txtCoverName == null) {
                break missingId;
            }

            id = R.id.txtCoverPayment;
            AppCompatTextView txtCoverPayment = rootView.findViewById(id);
            if (txtCoverPayment == null) {
                break missingId;
            }

            id = R.id.txtCoverPlace;
            AppCompatTextView txtCoverPlace = rootView.findViewById(id);
            if (txtCoverPlace == null) {
                break missingId;
            }

            id = R.id.txtCoverQuantity;
            AppCompatTextView txtCoverQuantity = rootView.findViewById(id);
            if (txtCoverQuantity == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not itself a LinearLayoutCompat,
            // even when every child was found.
            return new ItemMblOrderHisBinding((LinearLayoutCompat) rootView, crdMain,
                    imgMblCover, imgMblModel, tvBtnDetail, txtCoverAmmount, txtCoverName,
                    txtCoverPayment, txtCoverPlace, txtCoverQuantity);
        }
        // The integer id is turned into a readable package:type/name string before it goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
