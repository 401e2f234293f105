/*
 * Binds native_ad_list_item, a native ad row with call-to-action, title and body texts, icon, main
 * and privacy-information images, and two containers. inflate hands the new tree to bind. bind
 * resolves eight children by id in declared order and throws with the resource name of the first
 * one absent. nativeOuterView is the root itself and is not looked up.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class NativeAdListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nativeCta;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final ImageView nativeMainImage;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout nativeOuterView;

  @NonNull
  public final ImageView nativePrivacyInformationIconImage;

  @NonNull
  public final TextView nativeText;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final RelativeLayout relApp;

  /**
   * Declared as LinearLayout, so the view under rel_right must be a LinearLayout for binding to
   * succeed.
   */
  @NonNull
  public final LinearLayout relRight;

  private NativeAdListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView nativeCta,
      @NonNull ImageView nativeIconImage, @NonNull ImageView nativeMainImage,
      @NonNull RelativeLayout nativeOuterView,
      @NonNull ImageView nativePrivacyInformationIconImage, @NonNull TextView nativeText,
      @NonNull TextView nativeTitle, @NonNull RelativeLayout relApp,
      @NonNull LinearLayout relRight) {
    this.rootView = rootView;
    this.nativeCta = nativeCta;
    this.nativeIconImage = nativeIconImage;
    this.nativeMainImage = nativeMainImage;
    this.nativeOuterView = nativeOuterView;
    this.nativePrivacyInformationIconImage = nativePrivacyInformationIconImage;
    this.nativeText = nativeText;
    this.nativeTitle = nativeTitle;
    this.relApp = relApp;
    this.relRight = relRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and addView on
    // it runs only when attachToParent is true, which needs it non-null.
    View root = inflater.inflate(R.layout.native_ad_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow constructor-argument order; a missing native_cta is reported even when
      // other views are also absent.
      TextView nativeCta = rootView.findViewById(R.id.native_cta);
      if (nativeCta == null) {
        id = R.id.native_cta;
        break missingId;
      }

      ImageView nativeIconImage = rootView.findViewById(R.id.native_icon_image);
      if (nativeIconImage == null) {
        id = R.id.native_icon_image;
        break missingId;
      }

      ImageView nativeMainImage = rootView.findViewById(R.id.native_main_image);
      if (nativeMainImage == null) {
        id = R.id.native_main_image;
        break missingId;
      }

      // Assigned from the root by cast without a check, so only the eight id lookups can take the
      // missing-view exit.
      RelativeLayout nativeOuterView = (RelativeLayout) rootView;

      ImageView nativePrivacyInformationIconImage = rootView.findViewById(R.id.native_privacy_information_icon_image);
      if (nativePrivacyInformationIconImage == null) {
        id = R.id.native_privacy_information_icon_image;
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

      // relApp is typed RelativeLayout while relRight below is a LinearLayout, so each id must
      // hold the matching class.
      RelativeLayout relApp = rootView.findViewById(R.id.rel_app);
      if (relApp == null) {
        id = R.id.rel_app;
        break missingId;
      }

      LinearLayout relRight = rootView.findViewById(R.id.rel_right);
      if (relRight == null) {
        id = R.id.rel_right;
        break missingId;
      }

      // Reached only when all eight lookups found their views; the root is passed both as rootView
      // and as nativeOuterView.
      return new NativeAdListItemBinding((RelativeLayout) rootView, nativeCta, nativeIconImage,
          nativeMainImage, nativeOuterView, nativePrivacyInformationIconImage, nativeText,
          nativeTitle, relApp, relRight);
    }
    // Resolves the failing id to its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
