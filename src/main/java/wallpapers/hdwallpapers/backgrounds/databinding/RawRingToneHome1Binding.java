/*
 * Gives typed access to a row layout under a RelativeLayout root, holding a card, playback
 * controls, progress bars, an index label and an icon. Callers either inflate the row, optionally
 * attaching it to a parent, or bind an existing root, and both paths end in bind. bind looks up
 * ten children by id in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws with the name of the first missing one. The holder keeps only final
 * references set in its constructor.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class RawRingToneHome1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ProgressBar customProgress;

    @NonNull
    public final ImageView imgProIcon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ProgressBar ivPlayPauseProgressbar;

    /**
     * Found by lookup under the root, unlike the root itself, which stays private behind
     * getRoot().
     */
    @NonNull
    public final RelativeLayout relMain;

    @NonNull
    public final RelativeLayout relPlay;

    @NonNull
    public final TextView tvIndex;

    /**
     * Private, so holders come only from bind, after all ten lookups have returned non-null views.
     */
    private RawRingToneHome1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ProgressBar customProgress, @NonNull ImageView imgProIcon,
            @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause,
            @NonNull ProgressBar ivPlayPauseProgressbar, @NonNull RelativeLayout relMain,
            @NonNull RelativeLayout relPlay, @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.customProgress = customProgress;
        this.imgProIcon = imgProIcon;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPlayPauseProgressbar = ivPlayPauseProgressbar;
        this.relMain = relMain;
        this.relPlay = relPlay;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawRingToneHome1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawRingToneHome1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row root that bind expects. parent is
        // still passed so the row gets layout parameters for it. attachToParent true with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.raw_ring_tone_home1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawRingToneHome1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores the id it is about to look up before the lookup, so when a lookup
        // returns null, id already names the missing view for the message after the block.
        missingId: {
            id = R.id.card_view;
            // A view with this id but another class fails this cast with ClassCastException rather
            // than the missing-view exception, and the same holds for every lookup below.
            CardView cardView = (CardView) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.customProgress;
            ProgressBar customProgress = (ProgressBar) rootView.findViewById(id);
            if (customProgress == null) {
                break missingId;
            }

            id = R.id.img_pro_icon;
            ImageView imgProIcon = (ImageView) rootView.findViewById(id);
            if (imgProIcon == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = (ImageView) rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPlayPause;
            ImageView ivPlayPause = (ImageView) rootView.findViewById(id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.ivPlayPauseProgressbar;
            ProgressBar ivPlayPauseProgressbar = (ProgressBar) rootView.findViewById(id);
            if (ivPlayPauseProgressbar == null) {
                break missingId;
            }

            id = R.id.rel_main;
            RelativeLayout relMain = (RelativeLayout) rootView.findViewById(id);
            if (relMain == null) {
                break missingId;
            }

            id = R.id.rel_play;
            RelativeLayout relPlay = (RelativeLayout) rootView.findViewById(id);
            if (relPlay == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = (TextView) rootView.findViewById(id);
            if (tvIndex == null) {
                break missingId;
            }

            return new RawRingToneHome1Binding((RelativeLayout) rootView, cardView, customProgress,
                    imgProIcon, ivBack, ivNext, ivPlayPause, ivPlayPauseProgressbar, relMain,
                    relPlay, tvIndex);
        }
        // Example: if card_view, customProgress and img_pro_icon are found but ivBack is not, the
        // search stops there and id holds R.id.ivBack. The message then ends with id/ivBack, even
        // if later views are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
