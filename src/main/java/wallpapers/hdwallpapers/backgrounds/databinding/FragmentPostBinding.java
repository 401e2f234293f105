/*
 * Binds the post list screen: a FrameLayout root holding a HungamaProgressBar, two RelativeLayout
 * panels, a RecyclerView and a TextView, each exposed as a final field. The inflate overloads
 * build the view tree and hand it to bind, which looks up the five children in declaration order
 * and fails on the first absent one. A returned instance therefore has every field non-null, and
 * the fields never change afterward.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.HungamaProgressBar;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HungamaProgressBar layoutLoadingSearch;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TextView txtNo;

  private FragmentPostBinding(@NonNull FrameLayout rootView,
      @NonNull HungamaProgressBar layoutLoadingSearch, @NonNull RelativeLayout rlNoContent,
      @NonNull RelativeLayout rlProgress, @NonNull RecyclerView rvFriend, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.layoutLoadingSearch = layoutLoadingSearch;
    this.rlNoContent = rlNoContent;
    this.rlProgress = rlProgress;
    this.rvFriend = rvFriend;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root's layout params for that parent;
    // the manual addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run from layout_loading_search to txt_no; if both rl_no_content and txt_no are
      // absent, the error names rl_no_content because the search stops at the first gap.
      id = R.id.layout_loading_search;
      HungamaProgressBar layoutLoadingSearch = rootView.findViewById(id);
      if (layoutLoadingSearch == null) {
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

      id = R.id.rvFriend;
      RecyclerView rvFriend = rootView.findViewById(id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // surfaces as ClassCastException rather than as the missing-view error.
      return new FragmentPostBinding((FrameLayout) rootView, layoutLoadingSearch, rlNoContent,
          rlProgress, rvFriend, txtNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
