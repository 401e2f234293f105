/*
 * Wraps the cart screen layout, which holds a swipe-refresh list, a progress bar and a no-data
 * label. It also holds an amount row with a pay total and a checkout button, plus an included app
 * bar. bind resolves eight plain ids and one included layout, which it wraps in its own
 * AppBarMobileVerifyBinding instead of storing the raw view. A missing id ends in a
 * NullPointerException naming it. Both inflate overloads go through bind, and getRoot returns the
 * LinearLayoutCompat root.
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

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAmount;

  /**
   * Holds the binding built from the view found at R.id.llAppBarMobile, not that view itself.
   */
  @NonNull
  public final AppBarMobileVerifyBinding llAppBarMobile;

  @NonNull
  public final LinearLayoutCompat llMobileMain;

  @NonNull
  public final ProgressBar mLoadProgress;

  @NonNull
  public final RecyclerView rvCarthis;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView tvBtnCheckOut;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtPayAmount;

  /**
   * Private, so instances come only from bind, after all nine lookups succeed and the nested
   * binding is built.
   */
  private FragmentCartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAmount, @NonNull AppBarMobileVerifyBinding llAppBarMobile,
      @NonNull LinearLayoutCompat llMobileMain, @NonNull ProgressBar mLoadProgress,
      @NonNull RecyclerView rvCarthis, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull AppCompatTextView tvBtnCheckOut, @NonNull AppCompatTextView txtNoData,
      @NonNull AppCompatTextView txtPayAmount) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llAppBarMobile = llAppBarMobile;
    this.llMobileMain = llMobileMain;
    this.mLoadProgress = mLoadProgress;
    this.rvCarthis = rvCarthis;
    this.swiperefresh = swiperefresh;
    this.tvBtnCheckOut = tvBtnCheckOut;
    this.txtNoData = txtNoData;
    this.txtPayAmount = txtPayAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is controlled by the flag below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in the written order and the first null wins. With llMobileMain and txtNoData
    // both missing, id holds R.id.llMobileMain at the break and only that name is reported.
    missingId: {
      id = R.id.llAmount;
      LinearLayoutCompat llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llAppBarMobile;
      // Found as a plain View because it is the root of an included layout; it gets a typed
      // wrapper only in the next step.
      View llAppBarMobile = rootView.findViewById(id);
      if (llAppBarMobile == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. Any exception it throws propagates straight out of
      // this method instead of through the missingId branch, with id still holding
      // R.id.llAppBarMobile.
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

      id = R.id.rvCarthis;
      RecyclerView rvCarthis = rootView.findViewById(id);
      if (rvCarthis == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tvBtnCheckOut;
      AppCompatTextView tvBtnCheckOut = rootView.findViewById(id);
      if (tvBtnCheckOut == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      AppCompatTextView txtPayAmount = rootView.findViewById(id);
      if (txtPayAmount == null) {
        break missingId;
      }

      // The wrapped app bar binding, not the raw view, goes into llAppBarMobile, and the cast
      // needs a LinearLayoutCompat root.
      return new FragmentCartBinding((LinearLayoutCompat) rootView, llAmount, binding_llAppBarMobile,
          llMobileMain, mLoadProgress, rvCarthis, swiperefresh, tvBtnCheckOut, txtNoData,
          txtPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
