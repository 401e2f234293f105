/*
 * Wraps the frag_intro1 layout, a LinearLayout root holding an ImageView and two TextViews, with
 * the root also exposed as linMain. Instances come from inflate, which inflates the layout and
 * hands the root to bind, or from bind directly. bind looks up img, txt_sub and txt_title and
 * throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragIntro1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTitle;

  private FragIntro1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linMain, @NonNull TextView txtSub, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.linMain = linMain;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIntro1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // linMain is the root itself, taken by cast rather than looked up, so it needs no null
      // check; linMain and getRoot return the same object.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.txt_sub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts act on the same object.
      return new FragIntro1Binding((LinearLayout) rootView, img, linMain, txtSub, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
