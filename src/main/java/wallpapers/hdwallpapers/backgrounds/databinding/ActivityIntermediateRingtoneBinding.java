/*
 * Binds the activity_intermediate_ringtone layout, whose root is a RelativeLayout. That root also
 * serves as the activityAdverts field. bind looks up the other five views by id in order and
 * throws a NullPointerException naming the first one absent. inflate builds the view tree and, if
 * asked, adds it to a parent before passing the root to bind.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityIntermediateRingtoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field give back one view.
   */
  @NonNull
  public final RelativeLayout activityAdverts;

  @NonNull
  public final FrameLayout ggAdView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBlulrr;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView viewpagerRecyclerView;

  private ActivityIntermediateRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAdverts, @NonNull FrameLayout ggAdView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBlulrr, @NonNull LinearLayout mainlayout,
      @NonNull RecyclerView viewpagerRecyclerView) {
    this.rootView = rootView;
    this.activityAdverts = activityAdverts;
    this.ggAdView = ggAdView;
    this.imgBack = imgBack;
    this.imgBlulrr = imgBlulrr;
    this.mainlayout = mainlayout;
    this.viewpagerRecyclerView = viewpagerRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntermediateRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntermediateRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params based on the parent
    // while keeping it unattached until addView below.
    View root = inflater.inflate(R.layout.activity_intermediate_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntermediateRingtoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so this field can never be reported absent. A
      // root that is not a RelativeLayout throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout activityAdverts = (RelativeLayout) rootView;

      id = R.id.ggAdView;
      FrameLayout ggAdView = rootView.findViewById(id);
      if (ggAdView == null) {
        break missingId;
      }

      // The ids use underscores, as img_back and img_blulrr, while the fields use camel case; the
      // message reports the id's name.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_blulrr;
      ImageView imgBlulrr = rootView.findViewById(id);
      if (imgBlulrr == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = rootView.findViewById(id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.viewpagerRecyclerView;
      RecyclerView viewpagerRecyclerView = rootView.findViewById(id);
      if (viewpagerRecyclerView == null) {
        break missingId;
      }

      return new ActivityIntermediateRingtoneBinding((RelativeLayout) rootView, activityAdverts,
          ggAdView, imgBack, imgBlulrr, mainlayout, viewpagerRecyclerView);
    }
    // getResourceName gives the resource's full name, so an absent img_blulrr is reported by that
    // name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
