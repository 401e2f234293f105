/*
 * Connects the set_more_info_dialog layout to two typed text fields, one for an author name and
 * one for a link, under a RelativeLayout root. The inflate methods inflate the layout and pass the
 * root to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class SetMoreInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvLink;

  private SetMoreInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAuthorName, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvAuthorName = tvAuthorName;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetMoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetMoreInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added to
    // parent on the next lines, and bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.set_more_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetMoreInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_author_name is checked before tv_link, so if both are missing the exception names only
    // tv_author_name.
    missingId: {
      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new SetMoreInfoDialogBinding((RelativeLayout) rootView, tvAuthorName, tvLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
