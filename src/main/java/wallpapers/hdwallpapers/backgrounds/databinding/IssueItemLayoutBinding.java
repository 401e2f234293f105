/*
 * Binds issue_item_layout, a ConstraintLayout root that holds one required MaterialTextView,
 * textViewIssueName. inflate builds the layout and hands its root to bind. bind looks up the text
 * view and returns the binding, or throws a NullPointerException naming the id when the text view
 * is absent.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class IssueItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind never yields an instance without it.
   */
  @NonNull
  public final MaterialTextView textViewIssueName;

  private IssueItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewIssueName) {
    this.rootView = rootView;
    this.textViewIssueName = textViewIssueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so the inflater returns the layout root. parent must be non-null when
   * attachToParent is true, because the root is then added with parent.addView.
   */
  @NonNull
  public static IssueItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.issue_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Unlike the ad bindings, the root is not exposed as its own field, so the cast to
    // ConstraintLayout happens only after the lookup succeeds. A missing text view is therefore
    // reported even when the root is of another class.
    missingId: {
      id = R.id.textViewIssueName;
      MaterialTextView textViewIssueName = ViewBindings.findChildViewById(rootView, id);
      if (textViewIssueName == null) {
        break missingId;
      }

      return new IssueItemLayoutBinding((ConstraintLayout) rootView, textViewIssueName);
    }
    // Reached only when textViewIssueName was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
