/*
 * Binds R.layout.fragment_order, a LinearLayoutCompat root that exposes an included app bar, a
 * container, a progress bar, the RecyclerView rvOrderhis, a SwipeRefreshLayout and a no-data text
 * view. inflate creates the tree and passes its root to bind, which checks each required child and
 * throws on the first one that is absent. The app bar is wrapped in an AppBarMobileVerifyBinding
 * produced by that class's bind, so its children are reached through llAppBarMobile rather than by
 * further lookups here. Fields are final and assigned only in the private constructor.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding for the included app bar, not the View found under its ID.
   */
  @NonNull
  public final AppBarMobileVerifyBinding llAppBarMobile;

  @NonNull
  public final LinearLayoutCompat llMobileMain;

  @NonNull
  public final ProgressBar mLoadProgress;

  @NonNull
  public final RecyclerView rvOrderhis;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView txtNoData;

  private FragmentOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarMobileVerifyBinding llAppBarMobile, @NonNull LinearLayoutCompat llMobileMain,
      @NonNull ProgressBar mLoadProgress, @NonNull RecyclerView rvOrderhis,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.llAppBarMobile = llAppBarMobile;
    this.llMobileMain = llMobileMain;
    this.mLoadProgress = mLoadProgress;
    this.rvOrderhis = rvOrderhis;
    this.swiperefresh = swiperefresh;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    // The app bar include is checked first, so a tree lacking it fails on R.id.llAppBarMobile even
    // if later views are also absent. Otherwise id names the first missing view among
    // llMobileMain, mLoadProgress, rvOrderhis, swiperefresh and txtNoData, in that order.
    missingId: {
      id = R.id.llAppBarMobile;
      View llAppBarMobile = rootView.findViewById(id);
      if (llAppBarMobile == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws ends this
      // method before the other views are checked.
      AppBarMobileVerifyBinding binding_llAppBarMobile = AppBarMobileVerifyBinding.bind(llAppBarMobile);

      id = R.id.llMobileMain;
      LinearLayoutCompat llMobileMain = rootView.findViewById(id);
      if (llMobileMain == null) {
        break missingId;
      }

      id = R.id.mLoadProgress;
      ProgressBar mLoadProgress = rootView.findViewById(id);
      if (mLoadProgress == null) {
        break missingId;
      }

      id = R.id.rvOrderhis;
      RecyclerView rvOrderhis = rootView.findViewById(id);
      if (rvOrderhis == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; this cast fails for any other root type even after
      // every child was found.
      return new FragmentOrderBinding((LinearLayoutCompat) rootView, binding_llAppBarMobile,
          llMobileMain, mLoadProgress, rvOrderhis, swiperefresh, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
