/*
 * Gives typed access to the activity_signup_cover layout: inflate builds the view tree, and bind
 * finds the toolbar include and the frame or fails on the first missing id. The root must be a
 * LinearLayoutCompat, or the cast in bind throws.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivitySignupCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final FrameLayout mainLgnFrame;

  private ActivitySignupCoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding llTool, @NonNull FrameLayout mainLgnFrame) {
    this.rootView = rootView;
    this.llTool = llTool;
    this.mainLgnFrame = mainLgnFrame;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the layout root itself. The addView below then
    // attaches it, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signup_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupCoverBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched, so the
    // exception below names the first missing view.
    missingId: {
      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      // llTool is an included layout and is bound as its own LayoutToolbarBinding.
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.mainLgnFrame;
      FrameLayout mainLgnFrame = rootView.findViewById(id);
      if (mainLgnFrame == null) {
        break missingId;
      }

      return new ActivitySignupCoverBinding((LinearLayoutCompat) rootView, binding_llTool,
          mainLgnFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
