/*
 * Binds the activity_feedback layout: one edit text, the toolbar and a text view, under a
 * LinearLayoutCompat root. bind checks each id in turn and throws, naming the first one absent.
 * inflate reaches bind after inflating the layout and, if asked, adding it to a parent.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final AppCompatTextView tvBtnSubmit;

  /**
   * Only bind calls this, after each argument was found in the layout.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtFeedback, @NonNull LayoutToolbarBinding llTool,
      @NonNull AppCompatTextView tvBtnSubmit) {
    this.rootView = rootView;
    this.edtFeedback = edtFeedback;
    this.llTool = llTool;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument overload passes, the root comes back unattached and
    // without parent layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If only tvBtnSubmit is absent, edtFeedback and llTool are found and the toolbar binding is
    // built before the break, and the message names tvBtnSubmit.
    missingId: {
      id = R.id.edtFeedback;
      AppCompatEditText edtFeedback = rootView.findViewById(id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.tvBtnSubmit;
      AppCompatTextView tvBtnSubmit = rootView.findViewById(id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, edtFeedback, binding_llTool,
          tvBtnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
