/*
 * Binds the views of the fragment_parent_notification layout to typed, final fields so callers
 * skip repeated id lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which resolves every required child by id and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. The root view itself fills two
 * fields, rootView and activityFriendRequest, so both refer to one object.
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
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentParentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtTryAgain;

  /**
   * Private, so bind is the only place an instance is built, and only after every lookup
   * succeeded; this is why each field can be declared non-null.
   */
  private FragmentParentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFriendRequest, @NonNull RecyclerView list,
      @NonNull RelativeLayout rlNoContent, @NonNull RelativeLayout rlProgress,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtNo,
      @NonNull TextView txtTryAgain) {
    this.rootView = rootView;
    this.activityFriendRequest = activityFriendRequest;
    this.list = list;
    this.rlNoContent = rlNoContent;
    this.rlProgress = rlProgress;
    this.swiperefresh = swiperefresh;
    this.txtNo = txtNo;
    this.txtTryAgain = txtTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; parent is still
    // passed so the root's layout params are generated for it. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_parent_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

    int id;
    // Any break jumps past the return to the throw below, with id still holding the value of the
    // lookup that failed.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_try_again;
      TextView txtTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtTryAgain == null) {
        break missingId;
      }

      return new FragmentParentNotificationBinding((RelativeLayout) rootView,
          activityFriendRequest, list, rlNoContent, rlProgress, swiperefresh, txtNo, txtTryAgain);
    }
    // Turns the numeric id into its full resource name for the message; for example, a missing
    // rl_progress leaves id set to R.id.rl_progress, and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
