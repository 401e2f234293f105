/*
 * Binds R.layout.fragment_my_account: a RelativeLayout root holding a scroll container, six image
 * views, an included app bar, a linear container and two text views. inflate builds the tree and
 * hands its root to bind, which checks each required child in turn and throws on the first one
 * that is absent. The included app bar is not exposed as a raw view but as its own
 * AppBarMobileVerifyBinding, made by calling that class's bind on the included view, so callers
 * reach its children through llAppBarMobile. All fields are final and set once in the private
 * constructor.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView acData;

  @NonNull
  public final AppCompatImageView imgAcCart;

  @NonNull
  public final AppCompatImageView imgAcChngPswd;

  @NonNull
  public final AppCompatImageView imgAcDelivryTrk;

  @NonNull
  public final AppCompatImageView imgAcLogout;

  @NonNull
  public final AppCompatImageView imgAcOrder;

  @NonNull
  public final AppCompatImageView imgAcProfile;

  /**
   * Holds a nested binding for the included app bar rather than the View found by its ID.
   */
  @NonNull
  public final AppBarMobileVerifyBinding llAppBarMobile;

  @NonNull
  public final LinearLayoutCompat llMobileMain;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  private FragmentMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView acData, @NonNull AppCompatImageView imgAcCart,
      @NonNull AppCompatImageView imgAcChngPswd, @NonNull AppCompatImageView imgAcDelivryTrk,
      @NonNull AppCompatImageView imgAcLogout, @NonNull AppCompatImageView imgAcOrder,
      @NonNull AppCompatImageView imgAcProfile, @NonNull AppBarMobileVerifyBinding llAppBarMobile,
      @NonNull LinearLayoutCompat llMobileMain, @NonNull AppCompatTextView tvCartCount,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.acData = acData;
    this.imgAcCart = imgAcCart;
    this.imgAcChngPswd = imgAcChngPswd;
    this.imgAcDelivryTrk = imgAcDelivryTrk;
    this.imgAcLogout = imgAcLogout;
    this.imgAcOrder = imgAcOrder;
    this.imgAcProfile = imgAcProfile;
    this.llAppBarMobile = llAppBarMobile;
    this.llMobileMain = llMobileMain;
    this.tvCartCount = tvCartCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflater; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it holds the first missing ID in this
    // order: acData, the six image views, llAppBarMobile, llMobileMain, tvCartCount, tvUserName.
    // If only tvCartCount is absent, every earlier view resolves and the message names
    // R.id.tvCartCount.
    missingId: {
      id = R.id.acData;
      NestedScrollView acData = rootView.findViewById(id);
      if (acData == null) {
        break missingId;
      }

      id = R.id.imgAcCart;
      AppCompatImageView imgAcCart = rootView.findViewById(id);
      if (imgAcCart == null) {
        break missingId;
      }

      id = R.id.imgAcChngPswd;
      AppCompatImageView imgAcChngPswd = rootView.findViewById(id);
      if (imgAcChngPswd == null) {
        break missingId;
      }

      id = R.id.imgAcDelivryTrk;
      AppCompatImageView imgAcDelivryTrk = rootView.findViewById(id);
      if (imgAcDelivryTrk == null) {
        break missingId;
      }

      id = R.id.imgAcLogout;
      AppCompatImageView imgAcLogout = rootView.findViewById(id);
      if (imgAcLogout == null) {
        break missingId;
      }

      id = R.id.imgAcOrder;
      AppCompatImageView imgAcOrder = rootView.findViewById(id);
      if (imgAcOrder == null) {
        break missingId;
      }

      id = R.id.imgAcProfile;
      AppCompatImageView imgAcProfile = rootView.findViewById(id);
      if (imgAcProfile == null) {
        break missingId;
      }

      id = R.id.llAppBarMobile;
      // Found as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested binding below.
      View llAppBarMobile = rootView.findViewById(id);
      if (llAppBarMobile == null) {
        break missingId;
      }
      // Runs after the include is found but before the remaining lookups, so any exception from
      // the nested bind ends this method before llMobileMain is checked.
      AppBarMobileVerifyBinding binding_llAppBarMobile = AppBarMobileVerifyBinding.bind(llAppBarMobile);

      id = R.id.llMobileMain;
      LinearLayoutCompat llMobileMain = rootView.findViewById(id);
      if (llMobileMain == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type fails here even when every
      // child was found.
      return new FragmentMyAccountBinding((RelativeLayout) rootView, acData, imgAcCart,
          imgAcChngPswd, imgAcDelivryTrk, imgAcLogout, imgAcOrder, imgAcProfile,
          binding_llAppBarMobile, llMobileMain, tvCartCount, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
