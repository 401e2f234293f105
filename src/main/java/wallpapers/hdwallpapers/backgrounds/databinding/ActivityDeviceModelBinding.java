/*
 * Wraps the activity_device_model layout, whose root must be a LinearLayoutCompat containing a
 * toolbar, a ProgressBar, a RecyclerView and a text view. inflate builds the tree and passes its
 * root to bind. bind resolves the four children by id and throws a NullPointerException naming the
 * first one that is absent. An instance exists only after every lookup succeeds, so all its public
 * fields are non-null.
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

public final class ActivityDeviceModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final ProgressBar mLoadProgress;

  @NonNull
  public final RecyclerView rvModelList;

  @NonNull
  public final AppCompatTextView txtNoData;

  private ActivityDeviceModelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding llTool, @NonNull ProgressBar mLoadProgress,
      @NonNull RecyclerView rvModelList, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.llTool = llTool;
    this.mLoadProgress = mLoadProgress;
    this.rvModelList = rvModelList;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; when attachToParent
    // is true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceModelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The toolbar lookup comes first, so if llTool is absent the message names it even when other
    // views are absent too.
    missingId: {
      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      // Nested binding for the view under llTool; the field keeps this object, not the raw view.
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.mLoadProgress;
      ProgressBar mLoadProgress = rootView.findViewById(id);
      if (mLoadProgress == null) {
        break missingId;
      }

      id = R.id.rvModelList;
      RecyclerView rvModelList = rootView.findViewById(id);
      if (rvModelList == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      return new ActivityDeviceModelBinding((LinearLayoutCompat) rootView, binding_llTool,
          mLoadProgress, rvModelList, txtNoData);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
