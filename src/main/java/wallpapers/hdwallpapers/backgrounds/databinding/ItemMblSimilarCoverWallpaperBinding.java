/*
 * Holds typed references to the views of the item_mbl_similar_cover_wallpaper layout: one card,
 * two images and two text views. Both inflate overloads inflate the layout, optionally attach it
 * to a parent, then hand it to bind. bind looks up every child once and throws if any is absent.
 * The object never changes after construction, and every field points into the tree returned by
 * getRoot.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class ItemMblSimilarCoverWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView crdMain;

  @NonNull
  public final AppCompatImageView imgMblCover;

  @NonNull
  public final AppCompatImageView imgMblModel;

  @NonNull
  public final AppCompatTextView txtMblCoverName;

  @NonNull
  public final AppCompatTextView txtMblCoverPricce;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup.
   */
  private ItemMblSimilarCoverWallpaperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView crdMain, @NonNull AppCompatImageView imgMblCover,
      @NonNull AppCompatImageView imgMblModel, @NonNull AppCompatTextView txtMblCoverName,
      @NonNull AppCompatTextView txtMblCoverPricce) {
    this.rootView = rootView;
    this.crdMain = crdMain;
    this.imgMblCover = imgMblCover;
    this.imgMblModel = imgMblModel;
    this.txtMblCoverName = txtMblCoverName;
    this.txtMblCoverPricce = txtMblCoverPricce;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMblSimilarCoverWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and it stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMblSimilarCoverWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets it supply layout params. When
    // attachToParent is true the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.item_mbl_similar_cover_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMblSimilarCoverWallpaperBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves the block. For example, if imgMblCover
    // is absent, the message names imgMblCover and imgMblModel is never searched.
    missingId: {
      id = R.id.crdMain;
      CardView crdMain = rootView.findViewById(id);
      if (crdMain == null) {
        break missingId;
      }

      id = R.id.imgMblCover;
      AppCompatImageView imgMblCover = rootView.findViewById(id);
      if (imgMblCover == null) {
        break missingId;
      }

      id = R.id.imgMblModel;
      AppCompatImageView imgMblModel = rootView.findViewById(id);
      if (imgMblModel == null) {
        break missingId;
      }

      id = R.id.txtMblCoverName;
      AppCompatTextView txtMblCoverName = rootView.findViewById(id);
      if (txtMblCoverName == null) {
        break missingId;
      }

      id = R.id.txtMblCoverPricce;
      AppCompatTextView txtMblCoverPricce = rootView.findViewById(id);
      if (txtMblCoverPricce == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayoutCompat.
      return new ItemMblSimilarCoverWallpaperBinding((LinearLayoutCompat) rootView, crdMain,
          imgMblCover, imgMblModel, txtMblCoverName, txtMblCoverPricce);
    }
    // Only reached through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
