/*
 * Binds the fragment_intro4 layout, exposing a card, an image, two text views and two linear
 * layouts. inflate hands the inflated tree to bind, which resolves the children by id in a fixed
 * order and throws on the first one it cannot find. linMain is not looked up: it is the root
 * LinearLayout itself, so linMain and getRoot return the same view.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentIntro4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTitle;

  private FragmentIntro4Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView img, @NonNull LinearLayout linMain, @NonNull LinearLayout linParent,
      @NonNull TextView txtSub, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.linMain = linMain;
    this.linParent = linParent;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; attaching is then done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      // findViewById searches the whole subtree, including the root, so cardView may sit at any
      // depth.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Assigned without a lookup, so the cast throws ClassCastException when the root is not a
      // LinearLayout; the two checks above have already run by then.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.linParent;
      LinearLayout linParent = rootView.findViewById(id);
      if (linParent == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = rootView.findViewById(id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView and linMain receive the same view.
      return new FragmentIntro4Binding((LinearLayout) rootView, cardView, img, linMain, linParent,
          txtSub, txtTitle);
    }
    // id holds whichever lookup failed; for example, a missing txt_sub produces a message ending
    // in ":id/txt_sub".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
