/*
 * Binds the no_data_layout layout. Its RelativeLayout root also serves as the public rlNoContent
 * field, and its only required child is the txt_no TextView. bind casts the root first, then looks
 * up txt_no. If txt_no is absent, bind throws a NullPointerException naming it; otherwise it
 * builds the binding with the root and that one child.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpapers.hdwallpapers.backgrounds.R;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as the root held in rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final TextView txtNo;

  private NoDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNoContent, @NonNull TextView txtNo) {
    this.rootView = rootView;
    this.rlNoContent = rlNoContent;
    this.txtNo = txtNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with a ClassCastException
      // before the txt_no lookup runs.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for rlNoContent.
      return new NoDataLayoutBinding((RelativeLayout) rootView, rootView1, txtNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
