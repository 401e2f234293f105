/*
 * Wraps the country-code dialog layout, whose root is a LinearLayoutCompat, and exposes its close
 * icon, list and search box as typed fields. Both inflate overloads end in bind. bind finds each
 * child by id and builds the instance only when all three exist, so a caller either gets every
 * field set or an exception.
 */
package wallpapers.hdwallpapers.backgrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import wallpapers.hdwallpapers.backgrounds.R;

public final class DialogCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeDlog;

  @NonNull
  public final RecyclerView rvCountrycode;

  @NonNull
  public final SearchView searchView;

  private DialogCountryCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeDlog, @NonNull RecyclerView rvCountrycode,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.closeDlog = closeDlog;
    this.rvCountrycode = rvCountrycode;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout params are not applied and the returned view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it, and attaching is
    // left to the next step. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in the written order and the first null jumps past the return. With closeDlog
    // present and rvCountrycode missing, the message names rvCountrycode and searchView is never
    // searched.
    missingId: {
      id = R.id.closeDlog;
      AppCompatImageView closeDlog = rootView.findViewById(id);
      if (closeDlog == null) {
        break missingId;
      }

      id = R.id.rvCountrycode;
      RecyclerView rvCountrycode = rootView.findViewById(id);
      if (rvCountrycode == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException.
      return new DialogCountryCodeBinding((LinearLayoutCompat) rootView, closeDlog, rvCountrycode,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
