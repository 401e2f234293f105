/*
 * Gives typed access to the activity_wallpaper_cover layout: a LinearLayoutCompat root with an
 * included toolbar, a ProgressBar, a RecyclerView and an AppCompatTextView. bind looks these up in
 * a fixed order and returns a binding only when all are found; otherwise it throws with the
 * missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityWallpaperCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included toolbar, so its children are reached through this field rather than
   * from the root.
   */
  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final ProgressBar mLoadProgress;

  @NonNull
  public final RecyclerView rvCoverList;

  @NonNull
  public final AppCompatTextView txtNoData;

  private ActivityWallpaperCoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding llTool, @NonNull ProgressBar mLoadProgress,
      @NonNull RecyclerView rvCoverList, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.llTool = llTool;
    this.mLoadProgress = mLoadProgress;
    this.rvCoverList = rvCoverList;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own LinearLayoutCompat. The addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperCoverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out at any null leaves the
    // right id for the message.
    missingId: {
      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.mLoadProgress;
      ProgressBar mLoadProgress = rootView.findViewById(id);
      if (mLoadProgress == null) {
        break missingId;
      }

      id = R.id.rvCoverList;
      RecyclerView rvCoverList = rootView.findViewById(id);
      if (rvCoverList == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      // The assignment casts the found view to AppCompatTextView; a view of another class under
      // this id throws ClassCastException.
      AppCompatTextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root cast requires a
      // LinearLayoutCompat.
      return new ActivityWallpaperCoverBinding((LinearLayoutCompat) rootView, binding_llTool,
          mLoadProgress, rvCoverList, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
