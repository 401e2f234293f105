/*
 * Wraps the pip layout in one object with final, typed fields for its thirteen required child
 * views, one of them a MaskImageView. inflate builds the layout and passes the root to bind, which
 * looks up each child by id in a fixed order and throws at the first one that is absent, so a
 * returned object has every field set. The root must be a RelativeLayout, since bind casts it to
 * that type and getRoot returns it as one.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.CustomView.MaskImageView;
import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityPipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView hands;

    @NonNull
    public final MaskImageView image;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBackBlur;

    @NonNull
    public final ImageView imgBlulrr;

    @NonNull
    public final RelativeLayout llProgress;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final RelativeLayout rlPhoto;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView tView;

    @NonNull
    public final TextView txtApply;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtNumb;

    private ActivityPipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hands,
            @NonNull MaskImageView image, @NonNull ImageView imgBack,
            @NonNull ImageView imgBackBlur, @NonNull ImageView imgBlulrr,
            @NonNull RelativeLayout llProgress, @NonNull ProgressBar pBar,
            @NonNull RelativeLayout rlPhoto, @NonNull Space spacer, @NonNull TextView tView,
            @NonNull TextView txtApply, @NonNull TextView txtDelete, @NonNull TextView txtNumb) {
        this.rootView = rootView;
        this.hands = hands;
        this.image = image;
        this.imgBack = imgBack;
        this.imgBackBlur = imgBackBlur;
        this.imgBlulrr = imgBlulrr;
        this.llProgress = llProgress;
        this.pBar = pBar;
        this.rlPhoto = rlPhoto;
        this.spacer = spacer;
        this.tView = tView;
        this.txtApply = txtApply;
        this.txtDelete = txtDelete;
        this.txtNumb = txtNumb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, because attach is always false; addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPipBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are missing only the earliest
            // one, starting with hands, is reported.
            id = R.id.hands;
            ImageView hands = ViewBindings.findChildViewById(rootView, id);
            if (hands == null) {
                break missingId;
            }

            id = R.id.image;
            // findChildViewById is generic and the cast to MaskImageView happens at this
            // assignment, so a view with this id but of another class throws ClassCastException
            // here instead of being reported missing.
            MaskImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_back_blur;
            ImageView imgBackBlur = ViewBindings.findChildViewById(rootView, id);
            if (imgBackBlur == null) {
                break missingId;
            }

            id = R.id.img_blulrr;
            ImageView imgBlulrr = ViewBindings.findChildViewById(rootView, id);
            if (imgBlulrr == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            RelativeLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.pBar;
            ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
            if (pBar == null) {
                break missingId;
            }

            id = R.id.rl_photo;
            RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoto == null) {
                break missingId;
            }

            id = R.id.spacer;
            // A Space is still required: if the layout drops spacer, bind fails the same way it
            // does for a visible view.
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.tView;
            TextView tView = ViewBindings.findChildViewById(rootView, id);
            if (tView == null) {
                break missingId;
            }

            id = R.id.txt_apply;
            TextView txtApply = ViewBindings.findChildViewById(rootView, id);
            if (txtApply == null) {
                break missingId;
            }

            id = R.id.txt_delete;
            TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txt_numb;
            TextView txtNumb = ViewBindings.findChildViewById(rootView, id);
            if (txtNumb == null) {
                break missingId;
            }

            // All thirteen lookups succeeded; the arguments follow the same order as the fields
            // the constructor assigns.
            return new ActivityPipBinding((RelativeLayout) rootView, hands, image, imgBack,
                    imgBackBlur, imgBlulrr, llProgress, pBar, rlPhoto, spacer, tView, txtApply,
                    txtDelete, txtNumb);
        }
        // id keeps the id that failed: if hands through tView are found but txt_apply is not, id
        // is R.id.txt_apply and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
