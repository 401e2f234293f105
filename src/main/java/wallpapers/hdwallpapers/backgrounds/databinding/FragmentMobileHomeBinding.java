/*
 * Binds R.layout.fragment_mobile_home, a RelativeLayout root that exposes a progress bar, a
 * RecyclerView, a SwipeRefreshLayout and a no-data text view. inflate produces the tree and passes
 * its root to bind, which resolves all four children in a fixed order before it builds the
 * binding. Once built, the fields never change, so the binding stays tied to the one tree it was
 * made from.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentMobileHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar mLoadProgress;

  @NonNull
  public final RecyclerView rvSliderCat;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final AppCompatTextView txtNoData;

  private FragmentMobileHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar mLoadProgress, @NonNull RecyclerView rvSliderCat,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.mLoadProgress = mLoadProgress;
    this.rvSliderCat = rvSliderCat;
    this.swiperefresh = swiperefresh;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView below, so passing attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_mobile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mLoadProgress, rvSliderCat, swiperefresh, txtNoData, and id is
    // updated before each one, so on a miss it names the first absent view. For example, it holds
    // R.id.swiperefresh when the first two views exist and that one does not.
    missingId: {
      id = R.id.mLoadProgress;
      ProgressBar mLoadProgress = rootView.findViewById(id);
      if (mLoadProgress == null) {
        break missingId;
      }

      id = R.id.rvSliderCat;
      RecyclerView rvSliderCat = rootView.findViewById(id);
      if (rvSliderCat == null) {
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

      // Requires the root to be a RelativeLayout; any other root fails this cast.
      return new FragmentMobileHomeBinding((RelativeLayout) rootView, mLoadProgress, rvSliderCat,
          swiperefresh, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
