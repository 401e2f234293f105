/*
 * Holds typed references to the views of the activity_mp3_cutter layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root view to
 * bind. bind looks up each required child by ID, wraps the app_bar subtree in an AppBarBinding,
 * and builds the instance only when every lookup succeeds. The root must be a RelativeLayout; it
 * serves both as rootView, returned by getRoot, and as the public activityFriendRequest field.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityMp3CutterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout AdContainer1;

  @NonNull
  public final RelativeLayout activityFriendRequest;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMp3CutterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout AdContainer1, @NonNull RelativeLayout activityFriendRequest,
      @NonNull AppBarBinding appBar, @NonNull TextView empty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.AdContainer1 = AdContainer1;
    this.activityFriendRequest = activityFriendRequest;
    this.appBar = appBar;
    this.empty = empty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMp3CutterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent layout params and sits
    // in no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMp3CutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so inflate returns the layout root rather than the
    // parent; attaching happens by hand on the next lines, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_mp3_cutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMp3CutterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break on a null result leaves id naming
    // the first missing view for the error built after the block.
    missingId: {
      id = R.id.AdContainer1;
      FrameLayout AdContainer1 = (FrameLayout) rootView.findViewById(id);
      if (AdContainer1 == null) {
        break missingId;
      }

      // No lookup is needed here: the layout's outer RelativeLayout is the root view itself.
      RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // app_bar is an included layout, so the found view is wrapped in its own binding and its
      // children are reached through appBar.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.empty;
      TextView empty = (TextView) rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMp3CutterBinding((RelativeLayout) rootView, AdContainer1,
          activityFriendRequest, binding_appBar, empty, progressBar, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form; for example, a missing recyclerView yields a message ending in
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
