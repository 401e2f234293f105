/*
 * Binds native_ad_fan_list_item, which holds a native ad's views built around the Facebook
 * Audience Network MediaView: a call-to-action text, title and body texts, icon and main media
 * views, and a privacy-information container. inflate passes the new tree to bind. bind resolves
 * the six children by id in declared order and throws with the resource name of the first one
 * absent. nativeOuterView is not looked up, because it is the root itself.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class NativeAdFanListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nativeCta;

  /**
   * Typed as MediaView, not ImageView, so the view under native_icon must be that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final MediaView nativeIcon;

  @NonNull
  public final MediaView nativeMediaView;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final RelativeLayout nativePrivacyInformationIconLayout;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  private NativeAdFanListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView nativeCta,
      @NonNull MediaView nativeIcon, @NonNull MediaView nativeMediaView,
      @NonNull RelativeLayout nativeOuterView,
      @NonNull RelativeLayout nativePrivacyInformationIconLayout, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIcon = nativeIcon;
    this.nativeMediaView = nativeMediaView;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconLayout = nativePrivacyInformationIconLayout;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_fan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFanListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView nativeCta = rootView.findViewById(R.id.native_cta);
      if (nativeCta == null) {
        id = R.id.native_cta;
        break missingId;
      }

      // Example: if native_cta is found but native_icon is not, the block exits here, the message
      // names native_icon, and the four lookups after it are skipped.
      MediaView nativeIcon = rootView.findViewById(R.id.native_icon);
      if (nativeIcon == null) {
        id = R.id.native_icon;
        break missingId;
      }

      MediaView nativeMediaView = rootView.findViewById(R.id.native_media_view);
      if (nativeMediaView == null) {
        id = R.id.native_media_view;
        break missingId;
      }

      // Taken from the root by cast in the middle of the lookups; it cannot fail as missing, but a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      RelativeLayout nativePrivacyInformationIconLayout = rootView.findViewById(R.id.native_privacy_information_icon_layout);
      if (nativePrivacyInformationIconLayout == null) {
        id = R.id.native_privacy_information_icon_layout;
        break missingId;
      }

      TextView nativeText = rootView.findViewById(R.id.native_text);
      if (nativeText == null) {
        id = R.id.native_text;
        break missingId;
      }

      TextView nativeTitle = rootView.findViewById(R.id.native_title);
      if (nativeTitle == null) {
        id = R.id.native_title;
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root appears twice, as rootView and as
      // nativeOuterView.
      return new NativeAdFanListItemBinding((RelativeLayout) rootView, nativeCta, nativeIcon,
          nativeMediaView, nativeOuterView, nativePrivacyInformationIconLayout, nativeText,
          nativeTitle);
    }
    // id here always holds the first failing view's id, set just before the matching break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
