/*
 * Binds the bottom-sheet emoji layout, which has a LinearLayout root and one RecyclerView,
 * rclEmoji. The inflate overloads create the tree, attach it to the parent only when asked, and
 * call bind. bind finds the RecyclerView by ID or throws NullPointerException naming the missing
 * resource.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemBottomsheetEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclEmoji;

  private ItemBottomsheetEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclEmoji) {
    this.rootView = rootView;
    this.rclEmoji = rclEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the return value is its own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_bottomsheet_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rclEmoji;
      // findViewById searches the root and all its descendants, so rclEmoji may be nested at any
      // depth.
      RecyclerView rclEmoji = (RecyclerView) rootView.findViewById(id);
      if (rclEmoji == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemBottomsheetEmojiBinding((LinearLayout) rootView, rclEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
