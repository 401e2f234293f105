/*
 * Holds typed references to all 22 required views of the activity_cover_detail layout: five
 * LinearLayoutCompat containers, six image views, six text views, a CardView, a FrameLayout, a
 * ProgressBar, a RecyclerView and a nested toolbar binding. inflate builds the view tree and
 * passes its root to bind. bind looks up each child in a fixed order, stops at the first absent
 * one and throws, and otherwise hands every view to the private constructor. The resulting object
 * never changes, and every field points into the same tree that getRoot returns, so it is only
 * meaningful while that tree is in use.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityCoverDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed LinearLayoutCompat because bind
     * casts the root to that class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat baseLlExpand;

    @NonNull
    public final CardView crdMain;

    @NonNull
    public final LinearLayoutCompat fixedLayout;

    @NonNull
    public final FrameLayout frmSS;

    @NonNull
    public final LinearLayoutCompat hiddenView;

    @NonNull
    public final AppCompatImageView imgAddItem;

    @NonNull
    public final AppCompatImageView imgDropDown;

    @NonNull
    public final AppCompatImageView imgMblCover;

    @NonNull
    public final AppCompatImageView imgMblDesc;

    @NonNull
    public final AppCompatImageView imgMblModel;

    @NonNull
    public final AppCompatImageView imgRemoveItem;

    @NonNull
    public final LinearLayoutCompat llBtnAddtocart;

    @NonNull
    public final LinearLayoutCompat llBtnByNow;

    /**
     * Unlike the other fields, this is a binding object rather than a view. bind builds it from
     * the view found under the llTool ID.
     */
    @NonNull
    public final LayoutToolbarBinding llTool;

    @NonNull
    public final ProgressBar progressData;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final AppCompatTextView tvCoverQuntity;

    @NonNull
    public final AppCompatTextView tvProductDesc;

    @NonNull
    public final AppCompatTextView tvViewSimiler;

    @NonNull
    public final AppCompatTextView txtMblCoverDummyPrice;

    @NonNull
    public final AppCompatTextView txtMblCoverName;

    @NonNull
    public final AppCompatTextView txtMblCoverPrice;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Many parameters
     * share a type, so the argument order in bind must match this list exactly; a swap would still
     * compile but would put views into the wrong fields.
     */
    private ActivityCoverDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat baseLlExpand, @NonNull CardView crdMain,
            @NonNull LinearLayoutCompat fixedLayout, @NonNull FrameLayout frmSS,
            @NonNull LinearLayoutCompat hiddenView, @NonNull AppCompatImageView imgAddItem,
            @NonNull AppCompatImageView imgDropDown, @NonNull AppCompatImageView imgMblCover,
            @NonNull AppCompatImageView imgMblDesc, @NonNull AppCompatImageView imgMblModel,
            @NonNull AppCompatImageView imgRemoveItem, @NonNull LinearLayoutCompat llBtnAddtocart,
            @NonNull LinearLayoutCompat llBtnByNow, @NonNull LayoutToolbarBinding llTool,
            @NonNull ProgressBar progressData, @NonNull RecyclerView rvProduct,
            @NonNull AppCompatTextView tvCoverQuntity, @NonNull AppCompatTextView tvProductDesc,
            @NonNull AppCompatTextView tvViewSimiler,
            @NonNull AppCompatTextView txtMblCoverDummyPrice,
            @NonNull AppCompatTextView txtMblCoverName, @NonNull AppCompatTextView txtMblCoverPrice) {
        this.rootView = rootView;
        this.baseLlExpand = baseLlExpand;
        this.crdMain = crdMain;
        this.fixedLayout = fixedLayout;
        this.frmSS = frmSS;
        this.hiddenView = hiddenView;
        this.imgAddItem = imgAddItem;
        this.imgDropDown = imgDropDown;
        this.imgMblCover = imgMblCover;
        this.imgMblDesc = imgMblDesc;
        this.imgMblModel = imgMblModel;
        this.imgRemoveItem = imgRemoveItem;
        this.llBtnAddtocart = llBtnAddtocart;
        this.llBtnByNow = llBtnByNow;
        this.llTool = llTool;
        this.progressData = progressData;
        this.rvProduct = rvProduct;
        this.tvCoverQuntity = tvCoverQuntity;
        this.tvProductDesc = tvProductDesc;
        this.tvViewSimiler = tvViewSimiler;
        this.txtMblCoverDummyPrice = txtMblCoverDummyPrice;
        this.txtMblCoverName = txtMblCoverName;
        this.txtMblCoverPrice = txtMblCoverPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityCoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is passed to the inflater, so parent only supplies layout parameters. Attaching is
     * done with addView before bind runs, so attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static ActivityCoverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cover_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each block sets id before calling findViewById, which searches rootView and its descendants.
     * The casts mean a view with the right ID but the wrong widget class throws ClassCastException
     * instead of the missing-view message. Adding a required view takes three changes that must
     * agree: a field, a constructor parameter, and a lookup block here that assigns id before it
     * can break.
     */
    @NonNull
    public static ActivityCoverDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base_llExpand;
            LinearLayoutCompat baseLlExpand = (LinearLayoutCompat) rootView.findViewById(id);
            if (baseLlExpand == null) {
                break missingId;
            }

            // Example: if the layout lacks crdMain, the base_llExpand lookup passes, id becomes
            // R.id.crdMain, and the break jumps to the exception with that ID still in id.
            id = R.id.crdMain;
            CardView crdMain = (CardView) rootView.findViewById(id);
            if (crdMain == null) {
                break missingId;
            }

            id = R.id.fixed_layout;
            LinearLayoutCompat fixedLayout = (LinearLayoutCompat) rootView.findViewById(id);
            if (fixedLayout == null) {
                break missingId;
            }

            id = R.id.frmSS;
            FrameLayout frmSS = (FrameLayout) rootView.findViewById(id);
            if (frmSS == null) {
                break missingId;
            }

            id = R.id.hidden_view;
            LinearLayoutCompat hiddenView = (LinearLayoutCompat) rootView.findViewById(id);
            if (hiddenView == null) {
                break missingId;
            }

            id = R.id.imgAddItem;
            AppCompatImageView imgAddItem = (AppCompatImageView) rootView.findViewById(id);
            if (imgAddItem == null) {
                break missingId;
            }

            id = R.id.imgDropDown;
            AppCompatImageView imgDropDown = (AppCompatImageView) rootView.findViewById(id);
            if (imgDropDown == null) {
                break missingId;
            }

            id = R.id.imgMblCover;
            AppCompatImageView imgMblCover = (AppCompatImageView) rootView.findViewById(id);
            if (imgMblCover == null) {
                break missingId;
            }

            id = R.id.imgMblDesc;
            AppCompatImageView imgMblDesc = (AppCompatImageView) rootView.findViewById(id);
            if (imgMblDesc == null) {
                break missingId;
            }

            id = R.id.imgMblModel;
            AppCompatImageView imgMblModel = (AppCompatImageView) rootView.findViewById(id);
            if (imgMblModel == null) {
                break missingId;
            }

            id = R.id.imgRemoveItem;
            AppCompatImageView imgRemoveItem = (AppCompatImageView) rootView.findViewById(id);
            if (imgRemoveItem == null) {
                break missingId;
            }

            id = R.id.llBtnAddtocart;
            LinearLayoutCompat llBtnAddtocart = (LinearLayoutCompat) rootView.findViewById(id);
            if (llBtnAddtocart == null) {
                break missingId;
            }

            id = R.id.llBtnByNow;
            LinearLayoutCompat llBtnByNow = (LinearLayoutCompat) rootView.findViewById(id);
            if (llBtnByNow == null) {
                break missingId;
            }

            // Fetched as a plain View because its field holds a binding. The null check comes
            // before LayoutToolbarBinding.bind, so an absent include is reported here as a missing
            // llTool.
            id = R.id.llTool;
            View llTool = rootView.findViewById(id);
            if (llTool == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

            id = R.id.progressData;
            ProgressBar progressData = (ProgressBar) rootView.findViewById(id);
            if (progressData == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = (RecyclerView) rootView.findViewById(id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tvCoverQuntity;
            AppCompatTextView tvCoverQuntity = (AppCompatTextView) rootView.findViewById(id);
            if (tvCoverQuntity == null) {
                break missingId;
            }

            id = R.id.tvProductDesc;
            AppCompatTextView tvProductDesc = (AppCompatTextView) rootView.findViewById(id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tvViewSimiler;
            AppCompatTextView tvViewSimiler = (AppCompatTextView) rootView.findViewById(id);
            if (tvViewSimiler == null) {
                break missingId;
            }

            id = R.id.txtMblCoverDummyPrice;
            AppCompatTextView txtMblCoverDummyPrice = (AppCompatTextView) rootView.findViewById(id);
            if (txtMblCoverDummyPrice == null) {
                break missingId;
            }

            id = R.id.txtMblCoverName;
            AppCompatTextView txtMblCoverName = (AppCompatTextView) rootView.findViewById(id);
            if (txtMblCoverName == null) {
                break missingId;
            }

            id = R.id.txtMblCoverPrice;
            AppCompatTextView txtMblCoverPrice = (AppCompatTextView) rootView.findViewById(id);
            if (txtMblCoverPrice == null) {
                break missingId;
            }

            // Reaching this line means all 22 lookups returned non-null views. The root cast to
            // LinearLayoutCompat happens only now, after the lookups.
            return new ActivityCoverDetailBinding((LinearLayoutCompat) rootView, baseLlExpand,
                    crdMain, fixedLayout, frmSS, hiddenView, imgAddItem, imgDropDown, imgMblCover,
                    imgMblDesc, imgMblModel, imgRemoveItem, llBtnAddtocart, llBtnByNow,
                    binding_llTool, progressData, rvProduct, tvCoverQuntity, tvProductDesc,
                    tvViewSimiler, txtMblCoverDummyPrice, txtMblCoverName, txtMblCoverPrice);
        }
        // Runs only after a break. id holds the failing ID, and getResourceName formats it as
        // package:type/entry, for example ending in id/crdMain. The label missingId and this local
        // String share a name without clashing, because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
