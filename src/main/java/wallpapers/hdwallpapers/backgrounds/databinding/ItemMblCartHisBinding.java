/*
 * Holds typed references to the LinearLayoutCompat root of R.layout.item_mbl_cart_his and eight of
 * its child views. Both inflate overloads parse the layout and pass the tree to bind. bind finds
 * each child by ID and hands them all to the private constructor, so an instance exists only when
 * every view was found. Callers either inflate a new tree or bind one already inflated from a
 * matching layout.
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

public final class ItemMblCartHisBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which narrows the return type to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView crdMain;

    @NonNull
    public final AppCompatImageView imgDeleteItem;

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
    public final AppCompatTextView txtCoverQuntity;

    private ItemMblCartHisBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView crdMain,
            @NonNull AppCompatImageView imgDeleteItem, @NonNull AppCompatImageView imgMblCover,
            @NonNull AppCompatImageView imgMblModel, @NonNull AppCompatTextView tvBtnDetail,
            @NonNull AppCompatTextView txtCoverAmmount, @NonNull AppCompatTextView txtCoverName,
            @NonNull AppCompatTextView txtCoverQuntity) {
        this.rootView = rootView;
        this.crdMain = crdMain;
        this.imgDeleteItem = imgDeleteItem;
        this.imgMblCover = imgMblCover;
        this.imgMblModel = imgMblModel;
        this.tvBtnDetail = tvBtnDetail;
        this.txtCoverAmmount = txtCoverAmmount;
        this.txtCoverName = txtCoverName;
        this.txtCoverQuntity = txtCoverQuntity;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMblCartHisBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params, so layout attributes on the
        // layout's root element have no effect until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMblCartHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent's type without adding it.
        View root = inflater.inflate(R.layout.item_mbl_cart_his, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMblCartHisBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is reported below.
        int id;
        // Lookups run in field order, so only the first missing view is named: if crdMain is found
        // but imgDeleteItem is not, id still holds R.id.imgDeleteItem when the block is left.
        missingId: {
            id = R.id.crdMain;
            CardView crdMain = rootView.findViewById(id);
            if (crdMain == null) {
                break missingId;
            }

            id = R.id.imgDeleteItem;
            AppCompatImageView imgDeleteItem = rootView.findViewById(id);
            if (imgDeleteItem == null) {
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

            id = R.id.txtCoverQuntity;
            AppCompatTextView txtCoverQuntity = rootView.findViewById(id);
            if (txtCoverQuntity == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            return new ItemMblCartHisBinding((LinearLayoutCompat) rootView, crdMain,
                    imgDeleteItem, imgMblCover, imgMblModel, tvBtnDetail, txtCoverAmmount,
                    txtCoverName, txtCoverQuntity);
        }
        // getResourceName turns the integer ID into its package:type/name form, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
