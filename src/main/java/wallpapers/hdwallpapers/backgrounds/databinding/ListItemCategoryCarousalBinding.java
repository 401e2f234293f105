/*
 * Wraps the list_item_category_carousal layout, exposing two LinearLayout containers, a hashtag
 * text view and the app's RecyclerViewPager under a LinearLayout root. inflate builds the tree and
 * passes the root to bind, which looks up llCarousalParent, ll_header, txt_hashtag and
 * vpRecyclerView in that order. The first id that returns null ends the lookups and is thrown as a
 * NullPointerException naming that resource; when all are found the holder is constructed once
 * with final fields.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.CustomView.RecyclerViewPager;
import wallpapers.hdwallpapers.backgrounds.R;

public final class ListItemCategoryCarousalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llCarousalParent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView txtHashtag;

  /**
   * The view at vpRecyclerView must be the app's RecyclerViewPager class, or its lookup throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final RecyclerViewPager vpRecyclerView;

  private ListItemCategoryCarousalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCarousalParent, @NonNull LinearLayout llHeader,
      @NonNull TextView txtHashtag, @NonNull RecyclerViewPager vpRecyclerView) {
    this.rootView = rootView;
    this.llCarousalParent = llCarousalParent;
    this.llHeader = llHeader;
    this.txtHashtag = txtHashtag;
    this.vpRecyclerView = vpRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryCarousalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryCarousalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so bind gets the layout root; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_item_category_carousal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryCarousalBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the lookup in progress, which a break carries to the
    // message below.
    missingId: {
      id = R.id.llCarousalParent;
      LinearLayout llCarousalParent = ViewBindings.findChildViewById(rootView, id);
      if (llCarousalParent == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.txt_hashtag;
      TextView txtHashtag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtag == null) {
        break missingId;
      }

      id = R.id.vpRecyclerView;
      // The last required lookup; reaching the return means all four children were found.
      RecyclerViewPager vpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vpRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ListItemCategoryCarousalBinding((LinearLayout) rootView, llCarousalParent,
          llHeader, txtHashtag, vpRecyclerView);
    }
    // For example, if vpRecyclerView is absent, the first three lookups pass and the message names
    // vpRecyclerView's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
