/*
 * Gives typed access to the activity_trim_audio layout: a RelativeLayout root holding a
 * FrameLayout, an included app bar, a TextView, a ProgressBar and a RecyclerView. inflate builds
 * the tree, and bind fills every field or throws a NullPointerException naming the first id it did
 * not find.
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

public final class ActivityTrimAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout AdContainer1;

  /**
   * Refers to the same object as rootView; bind sets it without any lookup.
   */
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

  private ActivityTrimAudioBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityTrimAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrimAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root. Passing attachToParent as
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_trim_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrimAudioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the throw below.
    missingId: {
      id = R.id.AdContainer1;
      FrameLayout AdContainer1 = rootView.findViewById(id);
      if (AdContainer1 == null) {
        break missingId;
      }

      // The root view itself fills this field, so no id check is done for it. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityFriendRequest = (RelativeLayout) rootView;

      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is wrapped in its own binding, so its children are reached through
      // appBar.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTrimAudioBinding((RelativeLayout) rootView, AdContainer1,
          activityFriendRequest, binding_appBar, empty, progressBar, recyclerView);
    }
    // For example, with no recyclerView in the tree, id is still R.id.recyclerView, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
