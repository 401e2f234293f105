/*
 * Wraps the item_ring_category_horizantal_list layout so callers reach its header, selector, story
 * list and hashtag views through typed fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id, stops at the first one that is absent and throws with that id's resource name; otherwise it
 * builds the holder. Every field is final, so one instance stays tied to the single tree it was
 * bound from.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemRingCategoryHorizantalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout llSelector;

  @NonNull
  public final RecyclerView rvStoryList;

  @NonNull
  public final TextView txtHashtag;

  private ItemRingCategoryHorizantalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout llSelector,
      @NonNull RecyclerView rvStoryList, @NonNull TextView txtHashtag) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llSelector = llSelector;
    this.rvStoryList = rvStoryList;
    this.txtHashtag = txtHashtag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingCategoryHorizantalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes have no parent to resolve against, so
    // the caller must add the view somewhere and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingCategoryHorizantalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which is what bind expects,
    // while parent still supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ring_category_horizantal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingCategoryHorizantalListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so a break leaves exactly the id that was
    // not found for the error message below.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_selector;
      RelativeLayout llSelector = ViewBindings.findChildViewById(rootView, id);
      if (llSelector == null) {
        break missingId;
      }

      id = R.id.rvStoryList;
      RecyclerView rvStoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoryList == null) {
        break missingId;
      }

      id = R.id.txt_hashtag;
      TextView txtHashtag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtag == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemRingCategoryHorizantalListBinding((LinearLayout) rootView, llHeader,
          llSelector, rvStoryList, txtHashtag);
    }
    // For example, if only txt_hashtag is absent, the first three lookups pass, the break happens
    // with id set to R.id.txt_hashtag, and the message ends with that id's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
