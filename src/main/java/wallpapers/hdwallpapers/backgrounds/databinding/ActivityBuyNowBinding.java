/*
 * Binds the buy-now screen layout to typed view fields. inflate builds the activity_buy_now layout
 * and hands the root to bind. bind looks up each required child by id, binds the included toolbar
 * through LayoutToolbarBinding, and passes everything to the private constructor. If any child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id, so a
 * returned binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityBuyNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat hiddenView;

  @NonNull
  public final AppCompatImageView imgEdtAdrs;

  @NonNull
  public final LinearLayoutCompat llAddUserDetail;

  @NonNull
  public final LinearLayoutCompat llBtnAddress;

  @NonNull
  public final LinearLayoutCompat llBtnMakePayment;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its children are
   * reached through llTool's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final LinearLayoutCompat llUserAddres;

  @NonNull
  public final AppCompatTextView tvChargeDelivery;

  @NonNull
  public final AppCompatTextView tvGstCharge;

  @NonNull
  public final AppCompatTextView tvPayAmt;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  @NonNull
  public final AppCompatTextView tvUAdd;

  @NonNull
  public final AppCompatTextView tvUCity;

  @NonNull
  public final AppCompatTextView tvUPincode;

  @NonNull
  public final AppCompatTextView txtDelvryUName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityBuyNowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat hiddenView, @NonNull AppCompatImageView imgEdtAdrs,
      @NonNull LinearLayoutCompat llAddUserDetail, @NonNull LinearLayoutCompat llBtnAddress,
      @NonNull LinearLayoutCompat llBtnMakePayment, @NonNull LayoutToolbarBinding llTool,
      @NonNull LinearLayoutCompat llUserAddres, @NonNull AppCompatTextView tvChargeDelivery,
      @NonNull AppCompatTextView tvGstCharge, @NonNull AppCompatTextView tvPayAmt,
      @NonNull AppCompatTextView tvTotalAmt, @NonNull AppCompatTextView tvUAdd,
      @NonNull AppCompatTextView tvUCity, @NonNull AppCompatTextView tvUPincode,
      @NonNull AppCompatTextView txtDelvryUName) {
    this.rootView = rootView;
    this.hiddenView = hiddenView;
    this.imgEdtAdrs = imgEdtAdrs;
    this.llAddUserDetail = llAddUserDetail;
    this.llBtnAddress = llBtnAddress;
    this.llBtnMakePayment = llBtnMakePayment;
    this.llTool = llTool;
    this.llUserAddres = llUserAddres;
    this.tvChargeDelivery = tvChargeDelivery;
    this.tvGstCharge = tvGstCharge;
    this.tvPayAmt = tvPayAmt;
    this.tvTotalAmt = tvTotalAmt;
    this.tvUAdd = tvUAdd;
    this.tvUCity = tvUCity;
    this.tvUPincode = tvUPincode;
    this.txtDelvryUName = txtDelvryUName;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added afterwards, so parent serves only for
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_buy_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyNowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control reaches the end of this block only through a break, because full success returns
    // from inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.hidden_view;
      LinearLayoutCompat hiddenView = rootView.findViewById(id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.imgEdtAdrs;
      AppCompatImageView imgEdtAdrs = rootView.findViewById(id);
      if (imgEdtAdrs == null) {
        break missingId;
      }

      id = R.id.llAddUserDetail;
      LinearLayoutCompat llAddUserDetail = rootView.findViewById(id);
      if (llAddUserDetail == null) {
        break missingId;
      }

      id = R.id.llBtnAddress;
      LinearLayoutCompat llBtnAddress = rootView.findViewById(id);
      if (llBtnAddress == null) {
        break missingId;
      }

      id = R.id.llBtnMakePayment;
      LinearLayoutCompat llBtnMakePayment = rootView.findViewById(id);
      if (llBtnMakePayment == null) {
        break missingId;
      }

      id = R.id.llTool;
      // Fetched as a plain View and then wrapped by LayoutToolbarBinding.bind, rather than cast to
      // a widget type.
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.llUserAddres;
      LinearLayoutCompat llUserAddres = rootView.findViewById(id);
      if (llUserAddres == null) {
        break missingId;
      }

      id = R.id.tvChargeDelivery;
      AppCompatTextView tvChargeDelivery = rootView.findViewById(id);
      if (tvChargeDelivery == null) {
        break missingId;
      }

      id = R.id.tvGstCharge;
      AppCompatTextView tvGstCharge = rootView.findViewById(id);
      if (tvGstCharge == null) {
        break missingId;
      }

      id = R.id.tvPayAmt;
      AppCompatTextView tvPayAmt = rootView.findViewById(id);
      if (tvPayAmt == null) {
        break missingId;
      }

      id = R.id.tvTotalAmt;
      AppCompatTextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tvUAdd;
      AppCompatTextView tvUAdd = rootView.findViewById(id);
      if (tvUAdd == null) {
        break missingId;
      }

      id = R.id.tvUCity;
      AppCompatTextView tvUCity = rootView.findViewById(id);
      if (tvUCity == null) {
        break missingId;
      }

      id = R.id.tvUPincode;
      AppCompatTextView tvUPincode = rootView.findViewById(id);
      if (tvUPincode == null) {
        break missingId;
      }

      id = R.id.txtDelvryUName;
      AppCompatTextView txtDelvryUName = rootView.findViewById(id);
      if (txtDelvryUName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException even when every child exists.
      return new ActivityBuyNowBinding((LinearLayoutCompat) rootView, hiddenView, imgEdtAdrs,
          llAddUserDetail, llBtnAddress, llBtnMakePayment, binding_llTool, llUserAddres,
          tvChargeDelivery, tvGstCharge, tvPayAmt, tvTotalAmt, tvUAdd, tvUCity, tvUPincode,
          txtDelvryUName);
    }
    // Turns the id left by the last lookup into its resource name. For example, a missing tvPayAmt
    // stops the lookups there and the message ends with id/tvPayAmt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
