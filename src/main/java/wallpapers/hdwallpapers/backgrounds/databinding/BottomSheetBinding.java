/*
 * Inflates the bottom_sheet layout and binds its LinearLayout root together with two LinearLayout
 * children, ll_4k and ll_hd, so callers get typed references without calling findViewById
 * themselves. Both inflate overloads end in bind. bind looks up each required child in turn, then
 * either builds the binding or throws NullPointerException naming the first id it could not find.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll4k;

  @NonNull
  public final LinearLayout llHd;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll4k,
      @NonNull LinearLayout llHd) {
    this.rootView = rootView;
    this.ll4k = ll4k;
    this.llHd = llHd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching is done
    // by addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ll_4k;
      LinearLayout ll4k = ViewBindings.findChildViewById(rootView, id);
      if (ll4k == null) {
        break missingId;
      }

      id = R.id.ll_hd;
      LinearLayout llHd = ViewBindings.findChildViewById(rootView, id);
      if (llHd == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new BottomSheetBinding((LinearLayout) rootView, ll4k, llHd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
