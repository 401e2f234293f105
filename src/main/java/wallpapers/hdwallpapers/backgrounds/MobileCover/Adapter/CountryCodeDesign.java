/*
 * Lists country names with their dial codes in a RecyclerView, one row layout per entry. Each
 * row's whole view gets a CountryClickListener built from the adapter and that row's item.
 * setFilertLit swaps in a different list and redraws every row, so a filtered subset can replace
 * the full list. The Activity passed to the constructor is not kept.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CountryCodes;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblCoutryCodeBinding;

public class CountryCodeDesign extends RecyclerView.Adapter {
    public ArrayList<CountryCodes> items = new ArrayList<>();
    public OnViewClick             listener;

    /**
     * Only the list is stored; the context argument is ignored.
     */
    public CountryCodeDesign(Activity context, ArrayList<CountryCodes> items){
        this.items = items;
    }

    public void OnCoverItemClick(OnViewClick listener){
        this.listener = listener;
    }

    //-----------Get Item View Type-------------//
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    //-----------Item rendering in adapter counts-------------//
    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never touches it.
        return items == null? 0: items.size();
    }

    //-----------------View Holder---------------//
    @Override
    @NonNull
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Only type 2 is produced by getItemViewType. Any other value returns null.
        switch ( viewType ) {
            case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mbl_coutry_code, parent, false);
                return new MyCodeHolder(view2);
            default:
                return null;
            }
    }

    //-----------------Set Data In RecyclerView---------------//
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

        CountryCodes item = items.get(position);

        switch ( getItemViewType(position) ) {
            case 2:
                MyCodeHolder myCodeHolder = (MyCodeHolder) holder;
                myCodeHolder.binding.txtCountryName.setText(item.getName());
                myCodeHolder.binding.txtCountryCode.setText(item.getDial_code());
                // The click handler captures the item object rather than the position, so it stays
                // correct if the list is swapped and the row is not rebound yet.
                myCodeHolder.itemView.setOnClickListener(new CountryClickListener(this, item));
                break;
        }
    }

    //-----------------------Set list in Filter List-----------------------//
    public void setFilertLit(ArrayList<CountryCodes> items) {
        // Keeps the caller's list reference without copying it. notifyDataSetChanged then rebinds
        // all visible rows, because the old and new lists may differ in size and order.
        this.items = items;
        notifyDataSetChanged();
    }

    //-----------------View Holder Implement---------------//
    public class MyCodeHolder extends RecyclerView.ViewHolder {
        public ItemMblCoutryCodeBinding binding;
        public MyCodeHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = ItemMblCoutryCodeBinding.bind(itemView);
        }
    }

    /**
     * Callback that receives the tapped country entry.
     */
    public interface OnViewClick {
        void OnItemClicked(CountryCodes item);
    }
}
