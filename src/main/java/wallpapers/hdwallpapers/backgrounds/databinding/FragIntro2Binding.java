/*
 * Wraps an intro page layout holding a card, a nested container, title and subtitle text and a
 * VideoView. bind finds five children by id and uses the root LinearLayout itself as linMain. A
 * missing child raises a NullPointerException naming the first absent id. The inflate overloads
 * create the tree and pass it to bind.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class FragIntro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the root view, not a separate child, so linMain and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linParent;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final VideoView videoView;

  private FragIntro2Binding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linMain, @NonNull LinearLayout linParent, @NonNull TextView txtSub,
      @NonNull TextView txtTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linMain = linMain;
    this.linParent = linParent;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and asking to attach
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.frag_intro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIntro2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // A cast rather than a lookup, placed between cardView and linParent. No null check follows,
      // so id is not updated for it and still holds R.id.cardView.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.linParent;
      LinearLayout linParent = rootView.findViewById(id);
      if (linParent == null) {
        break missingId;
      }

      // The id txt_sub fills the field txtSub, and txt_title fills txtTitle below.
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

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when cardView, linParent, txtSub, txtTitle and videoView were all found; a
      // non-LinearLayout root would already have failed at the linMain cast.
      return new FragIntro2Binding((LinearLayout) rootView, cardView, linMain, linParent, txtSub,
          txtTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
