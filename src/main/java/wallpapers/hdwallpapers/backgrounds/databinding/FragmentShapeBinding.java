/*
 * Holds typed references to the root RelativeLayout and the single RecyclerView of the shape
 * fragment layout. The inflate overloads inflate the layout without attaching it, add it to the
 * parent if asked, and pass the root to bind. bind looks up the RecyclerView by ID and throws at
 * once if it is absent.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentShapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listHome;

  private FragmentShapeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listHome) {
    this.rootView = rootView;
    this.listHome = listHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView makes the method return the
    // layout root rather than the parent. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShapeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the shared error path while id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.listHome;
      RecyclerView listHome = (RecyclerView) rootView.findViewById(id);
      if (listHome == null) {
        break missingId;
      }

      return new FragmentShapeBinding((RelativeLayout) rootView, listHome);
    }
    // getResourceName turns the int ID back into its full resource name, so the message names the
    // view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
