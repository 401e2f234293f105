/*
 * Lists sub-category model names as text-only rows. A tap reports the position the row was bound
 * at to the listener set through OnSubModelItemClick. Every position uses view type 2, which is
 * the one layout the holder creation handles.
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

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Subcategory;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ItemMblModelNameBinding;

public class SubCategoryDesign extends RecyclerView.Adapter {
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    public ArrayList<Subcategory.Datum> subcategories = new ArrayList<>();

    public OnViewClick clickListener;

    public SubCategoryDesign(Activity activity,
                             ArrayList<Subcategory.Datum> subcategories) {
        this.subcategories = subcategories;
    }

    public void OnSubModelItemClick(OnViewClick clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
                                                      int viewType) {
        // Every position reports type 2, so this branch inflates each row.
        switch (viewType) {
            case 2:
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mbl_model_name, parent, false);
                return new MyCatHolder(view1);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        Subcategory.Datum subcategory = subcategories.get(position);

        if (getItemViewType(position) == 2) {
            MyCatHolder modelHolder = (MyCatHolder) holder;

            modelHolder.binding.txtMblModelName.setText(subcategory.getModalName());

            // The position is fixed when the row is bound; each rebind installs a new listener
            // with the new position.
            modelHolder.itemView.setOnClickListener(v -> clickListener.OnItemClicked(
                    position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public int getItemCount() {
        // A null list is not guarded here, unlike the other list adapters.
        return subcategories.size();
    }

    /**
     * Binds the row view once so each bind can set the model name without looking it up.
     */
    public class MyCatHolder extends RecyclerView.ViewHolder {

        public ItemMblModelNameBinding binding;

        public MyCatHolder(View view1) {
            super(view1);

            binding = ItemMblModelNameBinding.bind(view1);
        }
    }

    public interface OnViewClick {
        void OnItemClicked(int posi);
    }
}
