/*
 * Binds the activity_delivery_truck layout: six edit texts, three text views and the nested
 * toolbar binding, all held as final fields of one object. inflate creates the view tree and
 * passes its root to bind. bind resolves every child by id and either returns a fully populated
 * instance or throws with the name of the id it could not find. Callers use the public fields
 * directly and reach the whole tree through getRoot.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityDeliveryTruckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtAddrs;

  @NonNull
  public final AppCompatEditText edtUserCity;

  @NonNull
  public final AppCompatEditText edtUserEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatEditText edtUserPincode;

  @NonNull
  public final AppCompatEditText edtUserState;

  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final AppCompatTextView tvBtnSubmit;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  @NonNull
  public final AppCompatTextView tvUsrCountry;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ActivityDeliveryTruckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtAddrs, @NonNull AppCompatEditText edtUserCity,
      @NonNull AppCompatEditText edtUserEmail, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatEditText edtUserPincode, @NonNull AppCompatEditText edtUserState,
      @NonNull LayoutToolbarBinding llTool, @NonNull AppCompatTextView tvBtnSubmit,
      @NonNull AppCompatTextView tvUserMobile, @NonNull AppCompatTextView tvUsrCountry) {
    this.rootView = rootView;
    this.edtAddrs = edtAddrs;
    this.edtUserCity = edtUserCity;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.edtUserPincode = edtUserPincode;
    this.edtUserState = edtUserState;
    this.llTool = llTool;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvUserMobile = tvUserMobile;
    this.tvUsrCountry = tvUsrCountry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_delivery_truck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTruckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out with id still set
    // to it. Later views are not looked at, so when edtUserCity and tvBtnSubmit are both absent,
    // only edtUserCity is reported.
    missingId: {
      id = R.id.edtAddrs;
      AppCompatEditText edtAddrs = rootView.findViewById(id);
      if (edtAddrs == null) {
        break missingId;
      }

      id = R.id.edtUserCity;
      AppCompatEditText edtUserCity = rootView.findViewById(id);
      if (edtUserCity == null) {
        break missingId;
      }

      id = R.id.edtUserEmail;
      AppCompatEditText edtUserEmail = rootView.findViewById(id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.edtUserPincode;
      AppCompatEditText edtUserPincode = rootView.findViewById(id);
      if (edtUserPincode == null) {
        break missingId;
      }

      id = R.id.edtUserState;
      AppCompatEditText edtUserState = rootView.findViewById(id);
      if (edtUserState == null) {
        break missingId;
      }

      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped only after that lookup succeeds.
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.tvBtnSubmit;
      AppCompatTextView tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      AppCompatTextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvUsrCountry;
      AppCompatTextView tvUsrCountry = rootView.findViewById(id);
      if (tvUsrCountry == null) {
        break missingId;
      }

      // rootView is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityDeliveryTruckBinding((LinearLayoutCompat) rootView, edtAddrs, edtUserCity,
          edtUserEmail, edtUserName, edtUserPincode, edtUserState, binding_llTool, tvBtnSubmit,
          tvUserMobile, tvUsrCountry);
    }
    // The message joins fixed text with the full resource name, in the form
    // package:id/edtUserState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
