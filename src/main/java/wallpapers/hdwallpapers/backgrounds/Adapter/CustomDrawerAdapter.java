/*
 * An ArrayAdapter over DrawerItem that inflates each row from the given layout resource and fills
 * its name, icon and background. It keeps one selected index. A row tap updates that index,
 * redraws every row, and then calls the drawer fragment's SelectItem with the position.
 */
package wallpapers.hdwallpapers.backgrounds.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import wallpapers.hdwallpapers.backgrounds.databinding.CustomDrawerItemBinding;
import wallpapers.hdwallpapers.backgrounds.fragment.NavigationDrawerFragment;
import wallpapers.hdwallpapers.backgrounds.model.DrawerItem;

/**
 * Rows of the navigation drawer. The selected row is highlighted; a tap selects its row and hands
 * the position to the drawer fragment.
 */
public class CustomDrawerAdapter extends ArrayAdapter<DrawerItem> {

    private final NavigationDrawerFragment fragment;
    private final int layoutResID;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedItem is called.
     */
    private int selectedItem;

    public CustomDrawerAdapter(NavigationDrawerFragment fragment, Context context, int layoutResourceID, List<DrawerItem> listItems) {
        super(context, layoutResourceID, listItems);
        this.fragment = fragment;
        this.layoutResID = layoutResourceID;
    }

    /**
     * Callers can also move the highlight from code. The change repaints every visible row through
     * notifyDataSetChanged.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only rebound, so each field below has to be set on every
        // call.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutResID, parent, false);
        CustomDrawerItemBinding binding = CustomDrawerItemBinding.bind(view);
        DrawerItem item = getItem(position);
        binding.drawerItemName.setText(item.getItemName());
        binding.drawerIcon.setImageResource(item.getImgResID());
        // Both colours are set explicitly because a recycled view may still carry the grey of a
        // row that used to be selected.
        binding.itemLayout.setBackgroundColor(position == selectedItem ? Color.LTGRAY : Color.TRANSPARENT);
        // The listener is attached again on every bind so it captures this call's position, not
        // the one from the recycled view's earlier use.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated before the fragment is told, so the drawer already
                // shows the new row while SelectItem runs.
                setSelectedItem(position);
                fragment.SelectItem(position);
            }
        });
        return view;
    }
}
