/*
 * Binds the fragment_intro5 layout in the same shape as the intro4 binding, except that the view
 * with id cardView is a RelativeLayout here rather than a CardView. bind looks up five children by
 * id and stops at the first absent one to throw a NullPointerException naming it. linMain is taken
 * directly from the root, so linMain and rootView are one object.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragmentIntro5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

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

  private FragmentIntro5Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView img, @NonNull LinearLayout linMain,
      @NonNull LinearLayout linParent, @NonNull TextView txtSub, @NonNull TextView txtTitle) {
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
  public static FragmentIntro5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; passing true would make inflate
    // return the parent, so attaching is done afterwards instead.
    View root = inflater.inflate(R.layout.fragment_intro5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      // findViewById is generic, so this assignment casts the result; a cardView of another class
      // in the layout throws ClassCastException here rather than returning null.
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so the root must be a LinearLayout or this cast
      // throws.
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

      // Both rootView and linMain receive the same LinearLayout.
      return new FragmentIntro5Binding((LinearLayout) rootView, cardView, img, linMain, linParent,
          txtSub, txtTitle);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
