/*
 * Collects the views of activity_ring_tone_activity into typed fields: action rows, play/pause
 * controls, progress bars, text views, a card, and two included layouts (app_bar and
 * permission_view), each wrapped in its own binding. inflate inflates the layout without
 * attaching, attaches it only when asked, then calls bind. bind uses the root RelativeLayout as
 * activityAdverts with no lookup. It then checks fifteen IDs in a fixed order and returns a fully
 * populated binding only when all are present; the first absent ID stops the lookups and is
 * reported in a NullPointerException.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityRingToneActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the layout root to both.
   */
  @NonNull
  public final RelativeLayout activityAdverts;

  @NonNull
  public final LinearLayout alarmBtn;

  /**
   * Binding of the included app_bar layout, not the view itself; its children are reached through
   * this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout buttonsWrapper;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contactRingtoneBtn;

  @NonNull
  public final ProgressBar customProgress;

  @NonNull
  public final ImageView imgProIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ProgressBar ivPlayPauseProgressbar;

  /**
   * Binding of the included permission_view layout; it is wrapped like appBar rather than stored
   * as a View.
   */
  @NonNull
  public final CustomPersmissionsScreenBinding permissionView;

  @NonNull
  public final LinearLayout ringtoneBtn;

  @NonNull
  public final LinearLayout smsBtn;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityRingToneActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAdverts, @NonNull LinearLayout alarmBtn,
      @NonNull AppBarBinding appBar, @NonNull LinearLayout buttonsWrapper,
      @NonNull CardView cardView, @NonNull LinearLayout contactRingtoneBtn,
      @NonNull ProgressBar customProgress, @NonNull ImageView imgProIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlayPause, @NonNull ProgressBar ivPlayPauseProgressbar,
      @NonNull CustomPersmissionsScreenBinding permissionView, @NonNull LinearLayout ringtoneBtn,
      @NonNull LinearLayout smsBtn, @NonNull TextView tvIndex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.activityAdverts = activityAdverts;
    this.alarmBtn = alarmBtn;
    this.appBar = appBar;
    this.buttonsWrapper = buttonsWrapper;
    this.cardView = cardView;
    this.contactRingtoneBtn = contactRingtoneBtn;
    this.customProgress = customProgress;
    this.imgProIcon = imgProIcon;
    this.ivBack = ivBack;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseProgressbar = ivPlayPauseProgressbar;
    this.permissionView = permissionView;
    this.ringtoneBtn = ringtoneBtn;
    this.smsBtn = smsBtn;
    this.tvIndex = tvIndex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingToneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingToneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself; the manual
    // attach below keeps bind working on that root.
    View root = inflater.inflate(R.layout.activity_ring_tone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingToneActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so breaking out on a null leaves id naming
    // the first missing view.
    missingId: {
      // The root must itself be a RelativeLayout, or this cast throws before any lookup.
      RelativeLayout activityAdverts = (RelativeLayout) rootView;

      id = R.id.alarm_btn;
      LinearLayout alarmBtn = (LinearLayout) rootView.findViewById(id);
      if (alarmBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built only after the null check, so the include's own binding always receives a non-null
      // view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.buttons_wrapper;
      LinearLayout buttonsWrapper = (LinearLayout) rootView.findViewById(id);
      if (buttonsWrapper == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contact_ringtone_btn;
      LinearLayout contactRingtoneBtn = (LinearLayout) rootView.findViewById(id);
      if (contactRingtoneBtn == null) {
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

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = (ImageView) rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // A second ProgressBar, separate from customProgress; the two are found by different IDs and
      // stored in separate fields.
      id = R.id.ivPlayPauseProgressbar;
      ProgressBar ivPlayPauseProgressbar = (ProgressBar) rootView.findViewById(id);
      if (ivPlayPauseProgressbar == null) {
        break missingId;
      }

      id = R.id.permission_view;
      View permissionView = rootView.findViewById(id);
      if (permissionView == null) {
        break missingId;
      }
      // The found view is passed to CustomPersmissionsScreenBinding.bind, so the include's
      // children are reached through permissionView.
      CustomPersmissionsScreenBinding binding_permissionView = CustomPersmissionsScreenBinding.bind(permissionView);

      id = R.id.ringtone_btn;
      LinearLayout ringtoneBtn = (LinearLayout) rootView.findViewById(id);
      if (ringtoneBtn == null) {
        break missingId;
      }

      id = R.id.sms_btn;
      LinearLayout smsBtn = (LinearLayout) rootView.findViewById(id);
      if (smsBtn == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. Argument order must follow the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new ActivityRingToneActivityBinding((RelativeLayout) rootView, activityAdverts,
          alarmBtn, binding_appBar, buttonsWrapper, cardView, contactRingtoneBtn, customProgress,
          imgProIcon, ivBack, ivPlayPause, ivPlayPauseProgressbar, binding_permissionView,
          ringtoneBtn, smsBtn, tvIndex, tvTime);
    }
    // getResourceName turns the ID left in id into package:type/name text; for example, a missing
    // tvTime gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
