/*
 * Keeps the adapter, the cart row and its position from when it was built; a tap on the delete
 * icon passes both to the adapter's listener. The position is not updated if rows later shift.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.view.View;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;

/**
 * Delete icon of a cart row, handed to the adapter's listener.
 */
public class DeleteItemClickListener implements View.OnClickListener {
    private final CartHisDesign adapter;
    private final Cart.Datum item;
    private final int position;

    public DeleteItemClickListener(CartHisDesign adapter, Cart.Datum item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.OnItemClicked(item, position);
    }
}
