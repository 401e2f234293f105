/*
 * Binds the ringtone list screen: a RelativeLayout root with a FloatingActionButton, a
 * HungamaProgressBar, a RecyclerView inside a SwipeRefreshLayout area, several RelativeLayout
 * panels and a TextView. The inflate overloads build the layout and call bind, which casts the
 * root first and then finds eight children in a fixed order. The root is exposed twice, through
 * getRoot and through activityFriendRequest, which hold the same object.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class FragmentRingtoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final FloatingActionButton addCutterFab;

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
  public final SwipeRefreshLayout swipeRefreshTone;

  @NonNull
  public final TextView txtNo;

  private FragmentRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendRequest,
      @NonNull FloatingActionButton addCutterFab,
      @NonNull HungamaProgressBar layoutLoadingSearch, @NonNull RecyclerView list,
      @NonNull RelativeLayout llRvList, @NonNull RelativeLayout rlNoContent,
      @NonNull RelativeLayout rlProgress, @NonNull SwipeRefreshLayout swipeRefreshTone,
      @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.activityFriendRequest = activityFriendRequest;
    this.addCutterFab = addCutterFab;
    this.layoutLoadingSearch = layoutLoadingSearch;
    this.list = list;
    this.llRvList = llRvList;
    this.rlNoContent = rlNoContent;
    this.rlProgress = rlProgress;
    this.swipeRefreshTone = swipeRefreshTone;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params; the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

    // The root was cast to RelativeLayout before this block, so a root of another type throws
    // ClassCastException before any child is looked up, unlike the other bindings, which cast
    // after all lookups.
    int id;
    missingId: {
      // Eight lookups run from add_cutter_fab to txt_no; if both list and txt_no are absent, the
      // error names list because the search stops at the first gap.
      id = R.id.add_cutter_fab;
      FloatingActionButton addCutterFab = rootView.findViewById(id);
      if (addCutterFab == null) {
        break missingId;
      }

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

      id = R.id.swipeRefreshTone;
      // The view with this id must be a SwipeRefreshLayout or subclass; another type throws
      // ClassCastException at this assignment instead of taking the missing-view path.
      SwipeRefreshLayout swipeRefreshTone = rootView.findViewById(id);
      if (swipeRefreshTone == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside activityFriendRequest; both arguments
      // refer to the same view.
      return new FragmentRingtoneBinding((RelativeLayout) rootView, activityFriendRequest,
          addCutterFab, layoutLoadingSearch, list, llRvList, rlNoContent, rlProgress,
          swipeRefreshTone, txtNo);
    }
    // getResourceName gives the package:type/entry form of the id; it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
