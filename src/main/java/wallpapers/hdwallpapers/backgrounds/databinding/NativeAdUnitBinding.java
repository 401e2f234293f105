/*
 * Wraps the views of the native ad layout so callers get typed references instead of repeated
 * lookups. Callers either inflate the layout through an inflate method, which ends in bind, or
 * pass an already inflated root straight to bind. bind finds each required child by id and then
 * either builds the holder or throws with the name of the first id it could not find. The holder
 * keeps no other state, and its fields are final and set once.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class NativeAdUnitBinding implements ViewBinding {
    /**
     * Same object as adUnit, since bind passes the root view for both; it is reachable only
     * through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adChoicesContainer;

    @NonNull
    public final LinearLayout adUnit;

    @NonNull
    public final TextView nativeAdBody;

    @NonNull
    public final Button nativeAdCallToAction;

    @NonNull
    public final MediaView nativeAdIcon;

    @NonNull
    public final MediaView nativeAdMedia;

    @NonNull
    public final TextView nativeAdSocialContext;

    @NonNull
    public final TextView nativeAdSponsoredLabel;

    @NonNull
    public final TextView nativeAdTitle;

    /**
     * Private, so instances come only from bind, and bind has already checked that no lookup
     * returned null.
     */
    private NativeAdUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adChoicesContainer,
            @NonNull LinearLayout adUnit, @NonNull TextView nativeAdBody,
            @NonNull Button nativeAdCallToAction, @NonNull MediaView nativeAdIcon,
            @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
            @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView nativeAdTitle) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.adUnit = adUnit;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate would otherwise return the
        // parent instead of the layout root that bind needs. The parent is still passed so that
        // layout parameters are generated for it. With attachToParent true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.native_ad_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdUnitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and the first null ends the search, so only one missing id
        // is reported even when several views are absent.
        missingId: {
            id = R.id.ad_choices_container;
            LinearLayout adChoicesContainer = (LinearLayout) rootView.findViewById(id);
            if (adChoicesContainer == null) {
                break missingId;
            }

            // The root itself is the ad unit, so it needs no lookup and can never be reported
            // missing. A root that is not a LinearLayout fails this cast with ClassCastException
            // instead.
            LinearLayout adUnit = (LinearLayout) rootView;

            id = R.id.native_ad_body;
            TextView nativeAdBody = (TextView) rootView.findViewById(id);
            if (nativeAdBody == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = (Button) rootView.findViewById(id);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_icon;
            MediaView nativeAdIcon = (MediaView) rootView.findViewById(id);
            if (nativeAdIcon == null) {
                break missingId;
            }

            id = R.id.native_ad_media;
            MediaView nativeAdMedia = (MediaView) rootView.findViewById(id);
            if (nativeAdMedia == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView nativeAdSocialContext = (TextView) rootView.findViewById(id);
            if (nativeAdSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = (TextView) rootView.findViewById(id);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = (TextView) rootView.findViewById(id);
            if (nativeAdTitle == null) {
                break missingId;
            }

            return new NativeAdUnitBinding((LinearLayout) rootView, adChoicesContainer, adUnit,
                nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia, nativeAdSocialContext, nativeAdSponsoredLabel,
                nativeAdTitle);
        }
        // Example: if ad_choices_container is found but native_ad_body is not, id still holds
        // R.id.native_ad_body here, so the message ends with the resource name for
        // id/native_ad_body.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
