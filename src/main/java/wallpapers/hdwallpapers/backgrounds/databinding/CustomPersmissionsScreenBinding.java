/*
 * Inflates custom_persmissions_screen and binds its LinearLayout root plus seventeen descendants
 * looked up by id: one ImageView, two TextViews, two LinearLayouts and twelve RelativeLayouts,
 * named for contacts, external storage, settings and system settings. inflate hands the new view
 * to bind, which resolves the ids one after another. bind either passes all of them to the private
 * constructor or throws NullPointerException naming the first id it could not find. The root is
 * exposed twice, through getRoot and the permissionView field.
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
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class CustomPersmissionsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout contactPermissionAllowBtnRl;

  @NonNull
  public final RelativeLayout contactPermissionAllowedRl;

  @NonNull
  public final TextView contactTapAllowTxt;

  @NonNull
  public final RelativeLayout contactsAllowBtnWrap;

  @NonNull
  public final RelativeLayout contactsIco;

  @NonNull
  public final RelativeLayout exStoragePermissionAllowBtnRl;

  @NonNull
  public final RelativeLayout exStoragePermissionAllowedRl;

  @NonNull
  public final LinearLayout permissionContactsWrap;

  @NonNull
  public final LinearLayout permissionSettingsWrap;

  /**
   * Holds the same object as the root view: bind assigns it from the cast root instead of looking
   * up an id.
   */
  @NonNull
  public final LinearLayout permissionView;

  @NonNull
  public final RelativeLayout settingsPermissionAllowBtnRl;

  @NonNull
  public final RelativeLayout settingsPermissionAllowedRl;

  @NonNull
  public final RelativeLayout storageAllowBtnWrap;

  @NonNull
  public final RelativeLayout storageIco;

  @NonNull
  public final TextView storageTapAllowTxt;

  @NonNull
  public final RelativeLayout systemSettingsAllowBtnWrap;

  @NonNull
  public final RelativeLayout systemSettingsIco;

  /**
   * Only bind calls this, with every reference already checked. The views are passed by position,
   * and twelve share the RelativeLayout type, so reordering parameters compiles silently and swaps
   * fields; keep the order matched with the call in bind.
   */
  private CustomPersmissionsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout contactPermissionAllowBtnRl,
      @NonNull RelativeLayout contactPermissionAllowedRl, @NonNull TextView contactTapAllowTxt,
      @NonNull RelativeLayout contactsAllowBtnWrap, @NonNull RelativeLayout contactsIco,
      @NonNull RelativeLayout exStoragePermissionAllowBtnRl,
      @NonNull RelativeLayout exStoragePermissionAllowedRl,
      @NonNull LinearLayout permissionContactsWrap,
      @NonNull LinearLayout permissionSettingsWrap, @NonNull LinearLayout permissionView,
      @NonNull RelativeLayout settingsPermissionAllowBtnRl,
      @NonNull RelativeLayout settingsPermissionAllowedRl,
      @NonNull RelativeLayout storageAllowBtnWrap, @NonNull RelativeLayout storageIco,
      @NonNull TextView storageTapAllowTxt,
      @NonNull RelativeLayout systemSettingsAllowBtnWrap,
      @NonNull RelativeLayout systemSettingsIco) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contactPermissionAllowBtnRl = contactPermissionAllowBtnRl;
    this.contactPermissionAllowedRl = contactPermissionAllowedRl;
    this.contactTapAllowTxt = contactTapAllowTxt;
    this.contactsAllowBtnWrap = contactsAllowBtnWrap;
    this.contactsIco = contactsIco;
    this.exStoragePermissionAllowBtnRl = exStoragePermissionAllowBtnRl;
    this.exStoragePermissionAllowedRl = exStoragePermissionAllowedRl;
    this.permissionContactsWrap = permissionContactsWrap;
    this.permissionSettingsWrap = permissionSettingsWrap;
    this.permissionView = permissionView;
    this.settingsPermissionAllowBtnRl = settingsPermissionAllowBtnRl;
    this.settingsPermissionAllowedRl = settingsPermissionAllowedRl;
    this.storageAllowBtnWrap = storageAllowBtnWrap;
    this.storageIco = storageIco;
    this.storageTapAllowTxt = storageTapAllowTxt;
    this.systemSettingsAllowBtnWrap = systemSettingsAllowBtnWrap;
    this.systemSettingsIco = systemSettingsIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPersmissionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPersmissionsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. addView attaches the
    // view afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_persmissions_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPersmissionsScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in the order written, so when several ids are absent only the first is reported.
    // For example, with both contacts_ico and storage_ico missing, the exception names
    // contacts_ico, and the other shows up only on a later run.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contact_permission_allow_btn_rl;
      RelativeLayout contactPermissionAllowBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionAllowBtnRl == null) {
        break missingId;
      }

      id = R.id.contact_permission_allowed_rl;
      RelativeLayout contactPermissionAllowedRl = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionAllowedRl == null) {
        break missingId;
      }

      id = R.id.contact_tap_allow_txt;
      TextView contactTapAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTapAllowTxt == null) {
        break missingId;
      }

      id = R.id.contacts_allow_btn_wrap;
      RelativeLayout contactsAllowBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (contactsAllowBtnWrap == null) {
        break missingId;
      }

      id = R.id.contacts_ico;
      RelativeLayout contactsIco = ViewBindings.findChildViewById(rootView, id);
      if (contactsIco == null) {
        break missingId;
      }

      id = R.id.ex_storage_permission_allow_btn_rl;
      RelativeLayout exStoragePermissionAllowBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (exStoragePermissionAllowBtnRl == null) {
        break missingId;
      }

      id = R.id.ex_storage_permission_allowed_rl;
      RelativeLayout exStoragePermissionAllowedRl = ViewBindings.findChildViewById(rootView, id);
      if (exStoragePermissionAllowedRl == null) {
        break missingId;
      }

      id = R.id.permission_contacts_wrap;
      LinearLayout permissionContactsWrap = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactsWrap == null) {
        break missingId;
      }

      id = R.id.permission_settings_wrap;
      LinearLayout permissionSettingsWrap = ViewBindings.findChildViewById(rootView, id);
      if (permissionSettingsWrap == null) {
        break missingId;
      }

      // No lookup and no null check happen here: the root is reused as permissionView. The cast
      // sits in the middle of the sequence, so a root that is not a LinearLayout throws
      // ClassCastException before the remaining lookups run.
      LinearLayout permissionView = (LinearLayout) rootView;

      id = R.id.settings_permission_allow_btn_rl;
      RelativeLayout settingsPermissionAllowBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionAllowBtnRl == null) {
        break missingId;
      }

      id = R.id.settings_permission_allowed_rl;
      RelativeLayout settingsPermissionAllowedRl = ViewBindings.findChildViewById(rootView, id);
      if (settingsPermissionAllowedRl == null) {
        break missingId;
      }

      id = R.id.storage_allow_btn_wrap;
      RelativeLayout storageAllowBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (storageAllowBtnWrap == null) {
        break missingId;
      }

      id = R.id.storage_ico;
      RelativeLayout storageIco = ViewBindings.findChildViewById(rootView, id);
      if (storageIco == null) {
        break missingId;
      }

      id = R.id.storage_tap_allow_txt;
      TextView storageTapAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (storageTapAllowTxt == null) {
        break missingId;
      }

      id = R.id.system_settings_allow_btn_wrap;
      RelativeLayout systemSettingsAllowBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsAllowBtnWrap == null) {
        break missingId;
      }

      id = R.id.system_settings_ico;
      RelativeLayout systemSettingsIco = ViewBindings.findChildViewById(rootView, id);
      if (systemSettingsIco == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. rootView is passed twice, once
      // as the root and once as permissionView.
      return new CustomPersmissionsScreenBinding((LinearLayout) rootView, closeBtn,
          contactPermissionAllowBtnRl, contactPermissionAllowedRl, contactTapAllowTxt,
          contactsAllowBtnWrap, contactsIco, exStoragePermissionAllowBtnRl,
          exStoragePermissionAllowedRl, permissionContactsWrap, permissionSettingsWrap,
          permissionView, settingsPermissionAllowBtnRl, settingsPermissionAllowedRl,
          storageAllowBtnWrap, storageIco, storageTapAllowTxt, systemSettingsAllowBtnWrap,
          systemSettingsIco);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
