/*
 * Wraps the list_double_intermediate layout, a RelativeLayout root holding sixteen typed
 * references to its image, text and container views. inflate builds the tree and calls bind, which
 * first takes the root itself as activityFriendRequest and then looks up fifteen children by id in
 * a fixed order. The first lookup that returns null ends the labeled block, and the method throws
 * with that id's resource name; if every lookup succeeds the holder is built with all references.
 * The binding never reassigns a field, so it always reflects the tree passed to bind.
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
import wallpapers.hdwallpapers.backgrounds.Utils.SquareImageView;

public final class ListDoubleIntermediateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final TextView aiGenerate;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgProIcon;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as the app's SquareImageView, so the view found at iv_square must be of that class.
   */
  @NonNull
  public final SquareImageView ivSquare;

  @NonNull
  public final LinearLayout llPreviewApp;

  /**
   * relBottom, relMain, relTop and rlPhotos are all RelativeLayout children found below the root,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlPhotos;

  /**
   * Two date and two time text views are kept as separate fields; bind requires all four to be
   * present.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTime2;

  /**
   * Takes every view already resolved by bind; no lookups happen here.
   */
  private ListDoubleIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendRequest, @NonNull TextView aiGenerate,
      @NonNull ImageView imgBack, @NonNull ImageView imgProIcon, @NonNull ImageView imgTop,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPhone, @NonNull SquareImageView ivSquare,
      @NonNull LinearLayout llPreviewApp, @NonNull RelativeLayout relBottom,
      @NonNull RelativeLayout relMain, @NonNull RelativeLayout relTop,
      @NonNull RelativeLayout rlPhotos, @NonNull TextView txtDate, @NonNull TextView txtDate2,
      @NonNull TextView txtTime, @NonNull TextView txtTime2) {
    this.rootView = rootView;
    this.activityFriendRequest = activityFriendRequest;
    this.aiGenerate = aiGenerate;
    this.imgBack = imgBack;
    this.imgProIcon = imgProIcon;
    this.imgTop = imgTop;
    this.ivDownload = ivDownload;
    this.ivPhone = ivPhone;
    this.ivSquare = ivSquare;
    this.llPreviewApp = llPreviewApp;
    this.relBottom = relBottom;
    this.relMain = relMain;
    this.relTop = relTop;
    this.rlPhotos = rlPhotos;
    this.txtDate = txtDate;
    this.txtDate2 = txtDate2;
    this.txtTime = txtTime;
    this.txtTime2 = txtTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDoubleIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDoubleIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below so the
    // returned root is the inflated RelativeLayout rather than the parent.
    View root = inflater.inflate(R.layout.list_double_intermediate, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDoubleIntermediateBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block only through a return or a break; the code after it runs only for
    // a missing view.
    missingId: {
      // The root view itself is the activityFriendRequest layout.
      RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

      // Each lookup sets id first, so a null result leaves the exact failing id for the message at
      // the end.
      id = R.id.ai_generate;
      TextView aiGenerate = ViewBindings.findChildViewById(rootView, id);
      if (aiGenerate == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_pro_icon;
      ImageView imgProIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgProIcon == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // If the view at iv_square is not a SquareImageView, the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.iv_square;
      SquareImageView ivSquare = ViewBindings.findChildViewById(rootView, id);
      if (ivSquare == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first in order,
      // for example llPreviewApp before rel_bottom, is reported.
      id = R.id.llPreviewApp;
      LinearLayout llPreviewApp = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewApp == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_photos;
      RelativeLayout rlPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotos == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date2;
      TextView txtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The last required lookup; passing it means all fifteen children were found.
      id = R.id.txt_time2;
      TextView txtTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2 == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as activityFriendRequest.
      return new ListDoubleIntermediateBinding((RelativeLayout) rootView,
          activityFriendRequest, aiGenerate, imgBack, imgProIcon, imgTop, ivDownload, ivPhone,
          ivSquare, llPreviewApp, relBottom, relMain, relTop, rlPhotos, txtDate, txtDate2, txtTime,
          txtTime2);
    }
    // For example, if txt_date2 were the first missing view, id would equal R.id.txt_date2 and the
    // message would end with its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
