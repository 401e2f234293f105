/*
 * Routes a view click to one of two static OffersRowAdapter handlers. The mode fixed at
 * construction decides: 0 calls onPrimaryClick, and any other value calls onSecondaryClick.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.view.View;

public final class OffersRowClickListener implements View.OnClickListener {
  public final int mode;
  public final OffersRowAdapter adapter;

  public OffersRowClickListener(OffersRowAdapter adapter, int mode) {
    this.mode = mode;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      default: {
        OffersRowAdapter.onSecondaryClick(this.adapter, view);
        break;
      }
      case 0: {
        OffersRowAdapter.onPrimaryClick(this.adapter, view);
      }
    }
  }
}
