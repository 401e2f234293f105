/*
 * Gives typed access to the views of activity_profile_edit: two edit texts, a circular image view,
 * a toolbar include and two text views under a LinearLayoutCompat root. inflate creates the layout
 * without attaching, optionally adds it to a parent, then hands the root to bind. bind searches
 * for each required ID in a fixed order, recording the current ID before each search so a failure
 * reports which view is absent. It constructs the instance through the private constructor only
 * when all six lookups succeed.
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

import de.hdodenhof.circleimageview.CircleImageView;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtUserEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final CircleImageView imgUserSelect;

  @NonNull
  public final LayoutToolbarBinding llTool;

  @NonNull
  public final AppCompatTextView tvBtnUpdate;

  @NonNull
  public final AppCompatTextView tvUserMobile;

  private ActivityProfileEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtUserEmail, @NonNull AppCompatEditText edtUserName,
      @NonNull CircleImageView imgUserSelect, @NonNull LayoutToolbarBinding llTool,
      @NonNull AppCompatTextView tvBtnUpdate, @NonNull AppCompatTextView tvUserMobile) {
    this.rootView = rootView;
    this.edtUserEmail = edtUserEmail;
    this.edtUserName = edtUserName;
    this.imgUserSelect = imgUserSelect;
    this.llTool = llTool;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root, for example by
    // passing getRoot to an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    // Attaching requires a non-null parent; the root is added after inflation so bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to that view's ID, and the
    // code after the block throws with its name.
    missingId: {
      id = R.id.edtUserEmail;
      AppCompatEditText edtUserEmail = (AppCompatEditText) rootView.findViewById(id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = (AppCompatEditText) rootView.findViewById(id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgUserSelect;
      // The cast needs the view with this ID to be a CircleImageView; a view of another class
      // throws ClassCastException instead of the missing-view error.
      CircleImageView imgUserSelect = (CircleImageView) rootView.findViewById(id);
      if (imgUserSelect == null) {
        break missingId;
      }

      id = R.id.llTool;
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      // The include is bound through LayoutToolbarBinding, so its children are reached as llTool's
      // fields.
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      id = R.id.tvBtnUpdate;
      AppCompatTextView tvBtnUpdate = (AppCompatTextView) rootView.findViewById(id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      AppCompatTextView tvUserMobile = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast; it becomes rootView, returned by
      // getRoot.
      return new ActivityProfileEditBinding((LinearLayoutCompat) rootView, edtUserEmail, edtUserName,
          imgUserSelect, binding_llTool, tvBtnUpdate, tvUserMobile);
    }
    // Only reached after a break; the numeric ID is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
