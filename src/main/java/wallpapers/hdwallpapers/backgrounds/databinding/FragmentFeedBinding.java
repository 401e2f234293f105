/*
 * Binds the fragment_feed layout's views to typed fields so callers reach them without repeated
 * lookups. Either inflate overload inflates the layout and hands the resulting view to bind. bind
 * looks up each required child by id, stops at the first one missing and throws an exception
 * naming it; otherwise it builds the binding with every view it found. The root view doubles as
 * activityFriendRequest, so both fields refer to the same RelativeLayout, and getRoot returns that
 * view for the caller to install as the fragment's content.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final HungamaProgressBar layoutLoadingSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout llRvList;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNo;

  private FragmentFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendRequest,
      @NonNull HungamaProgressBar layoutLoadingSearch, @NonNull RecyclerView list,
      @NonNull RelativeLayout llRvList, @NonNull RelativeLayout rlNoContent,
      @NonNull RelativeLayout rlProgress, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.activityFriendRequest = activityFriendRequest;
    this.layoutLoadingSearch = layoutLoadingSearch;
    this.list = list;
    this.llRvList = llRvList;
    this.rlNoContent = rlNoContent;
    this.rlProgress = rlProgress;
    this.swiperefresh = swiperefresh;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is done explicitly
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, before
      // any child lookup runs.
      RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

      id = R.id.layout_loading_search;
      HungamaProgressBar layoutLoadingSearch = rootView.findViewById(id);
      if (layoutLoadingSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llRvList;
      RelativeLayout llRvList = rootView.findViewById(id);
      if (llRvList == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the binding is non-null.
      return new FragmentFeedBinding((RelativeLayout) rootView, activityFriendRequest,
          layoutLoadingSearch, list, llRvList, rlNoContent, rlProgress, swiperefresh, txtNo);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/name;
    // for example, a missing list yields a message ending in ":id/list" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
