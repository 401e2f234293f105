/*
 * Binds the cancel-payment screen layout to typed fields: three numbered groups of base_llExpand,
 * hidden_view and imgDropDown views, plus imgCart, llBtnPlaceOrder and the included toolbar.
 * inflate creates activity_cancel_payment and delegates to bind. bind resolves each id in turn,
 * wraps the toolbar include in LayoutToolbarBinding and constructs the binding. The first id not
 * found aborts with a NullPointerException carrying its resource name.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ActivityCancelPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The numbered fields come in three sets that share a suffix: base_llExpandN, hidden_viewN and
   * imgDropDownN for N from 1 to 3.
   */
  @NonNull
  public final LinearLayoutCompat baseLlExpand1;

  @NonNull
  public final LinearLayoutCompat baseLlExpand2;

  @NonNull
  public final LinearLayoutCompat baseLlExpand3;

  @NonNull
  public final LinearLayoutCompat hiddenView1;

  @NonNull
  public final LinearLayoutCompat hiddenView2;

  @NonNull
  public final LinearLayoutCompat hiddenView3;

  @NonNull
  public final AppCompatImageView imgCart;

  @NonNull
  public final AppCompatImageView imgDropDown1;

  @NonNull
  public final AppCompatImageView imgDropDown2;

  @NonNull
  public final AppCompatImageView imgDropDown3;

  @NonNull
  public final LinearLayoutCompat llBtnPlaceOrder;

  /**
   * Holds the included toolbar's own binding rather than a view, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding llTool;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivityCancelPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat baseLlExpand1, @NonNull LinearLayoutCompat baseLlExpand2,
      @NonNull LinearLayoutCompat baseLlExpand3, @NonNull LinearLayoutCompat hiddenView1,
      @NonNull LinearLayoutCompat hiddenView2, @NonNull LinearLayoutCompat hiddenView3,
      @NonNull AppCompatImageView imgCart, @NonNull AppCompatImageView imgDropDown1,
      @NonNull AppCompatImageView imgDropDown2, @NonNull AppCompatImageView imgDropDown3,
      @NonNull LinearLayoutCompat llBtnPlaceOrder, @NonNull LayoutToolbarBinding llTool) {
    this.rootView = rootView;
    this.baseLlExpand1 = baseLlExpand1;
    this.baseLlExpand2 = baseLlExpand2;
    this.baseLlExpand3 = baseLlExpand3;
    this.hiddenView1 = hiddenView1;
    this.hiddenView2 = hiddenView2;
    this.hiddenView3 = hiddenView3;
    this.imgCart = imgCart;
    this.imgDropDown1 = imgDropDown1;
    this.imgDropDown2 = imgDropDown2;
    this.imgDropDown3 = imgDropDown3;
    this.llBtnPlaceOrder = llBtnPlaceOrder;
    this.llTool = llTool;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added by addView instead, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared, so only the earliest missing view is
      // named in the error.
      id = R.id.base_llExpand1;
      LinearLayoutCompat baseLlExpand1 = rootView.findViewById(id);
      if (baseLlExpand1 == null) {
        break missingId;
      }

      id = R.id.base_llExpand2;
      LinearLayoutCompat baseLlExpand2 = rootView.findViewById(id);
      if (baseLlExpand2 == null) {
        break missingId;
      }

      id = R.id.base_llExpand3;
      LinearLayoutCompat baseLlExpand3 = rootView.findViewById(id);
      if (baseLlExpand3 == null) {
        break missingId;
      }

      id = R.id.hidden_view1;
      LinearLayoutCompat hiddenView1 = rootView.findViewById(id);
      if (hiddenView1 == null) {
        break missingId;
      }

      id = R.id.hidden_view2;
      LinearLayoutCompat hiddenView2 = rootView.findViewById(id);
      if (hiddenView2 == null) {
        break missingId;
      }

      id = R.id.hidden_view3;
      LinearLayoutCompat hiddenView3 = rootView.findViewById(id);
      if (hiddenView3 == null) {
        break missingId;
      }

      id = R.id.imgCart;
      AppCompatImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.imgDropDown1;
      AppCompatImageView imgDropDown1 = rootView.findViewById(id);
      if (imgDropDown1 == null) {
        break missingId;
      }

      id = R.id.imgDropDown2;
      AppCompatImageView imgDropDown2 = rootView.findViewById(id);
      if (imgDropDown2 == null) {
        break missingId;
      }

      id = R.id.imgDropDown3;
      AppCompatImageView imgDropDown3 = rootView.findViewById(id);
      if (imgDropDown3 == null) {
        break missingId;
      }

      id = R.id.llBtnPlaceOrder;
      LinearLayoutCompat llBtnPlaceOrder = rootView.findViewById(id);
      if (llBtnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.llTool;
      // Typed as View because it is only handed to LayoutToolbarBinding.bind and is not stored
      // directly.
      View llTool = rootView.findViewById(id);
      if (llTool == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTool = LayoutToolbarBinding.bind(llTool);

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityCancelPaymentBinding((LinearLayoutCompat) rootView, baseLlExpand1,
          baseLlExpand2, baseLlExpand3, hiddenView1, hiddenView2, hiddenView3,
          imgCart, imgDropDown1, imgDropDown2, imgDropDown3, llBtnPlaceOrder,
          binding_llTool);
    }
    // Reached only by a break, when id holds the failed lookup's id. For example, a missing
    // imgCart makes the message end with id/imgCart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
