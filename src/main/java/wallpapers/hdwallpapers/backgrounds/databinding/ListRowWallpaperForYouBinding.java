/*
 * Holds the views of list_row_wallpaper_for_you: a LinearLayout root with two title texts, a
 * RecyclerView and a see-more text. inflate creates the tree and passes it to bind. bind resolves
 * the four children by id and throws with the name of the first one absent. llItem is not looked
 * up, because it is the root itself.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ListRowWallpaperForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitleTrending;

  /**
   * Refers to the root LinearLayout, not a child, so getRoot() returns this same object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSeeMore;

  private ListRowWallpaperForYouBinding(@NonNull LinearLayout rootView, @NonNull TextView ivTitle,
      @NonNull TextView ivTitleTrending, @NonNull LinearLayout llItem,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.ivTitleTrending = ivTitleTrending;
    this.llItem = llItem;
    this.recyclerView = recyclerView;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowWallpaperForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowWallpaperForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below runs on
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_wallpaper_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowWallpaperForYouBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      TextView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        id = R.id.iv_title;
        break missingId;
      }

      TextView ivTitleTrending = rootView.findViewById(R.id.iv_title_trending);
      if (ivTitleTrending == null) {
        id = R.id.iv_title_trending;
        break missingId;
      }

      // Set between lookups with no check, because the root always exists; this path can never
      // take the missing-id exit.
      LinearLayout llItem = (LinearLayout) rootView;

      // bind returns the RecyclerView exactly as found and sets neither an adapter nor a layout
      // manager on it.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView tvSeeMore = rootView.findViewById(R.id.tv_see_more);
      if (tvSeeMore == null) {
        id = R.id.tv_see_more;
        break missingId;
      }

      return new ListRowWallpaperForYouBinding((LinearLayout) rootView, ivTitle, ivTitleTrending,
          llItem, recyclerView, tvSeeMore);
    }
    // Names the first view whose lookup came back null, resolved from its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
