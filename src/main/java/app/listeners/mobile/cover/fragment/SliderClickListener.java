/*
 * Handles a tap on a slider brand by filtering the static MobileHomeFragment.subCategoryData for
 * that brand's id. The matches are listed in a full-screen dialog built from the device-model
 * layout. Picking a model starts WallPaperCoverActivity with the brand and model ids as extras,
 * then closes the dialog. Nothing is fetched here, so the list reflects whatever subCategoryData
 * holds at tap time.
 */
package app.listeners.mobile.cover.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.SliderCategoryDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.SubCategoryDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MobileHomeFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.AllSlider;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Subcategory;
import wallpapers.hdwallpapers.backgrounds.MobileCover.WallPaperCoverActivity;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityDeviceModelBinding;

/**
 * A tapped brand shows its phone models (from MobileHomeFragment.subCategoryData); a tapped model
 * opens its covers.
 */
public class SliderClickListener implements SliderCategoryDesign.OnViewClick {
    private final MobileHomeFragment fragment;
    private final AllSlider allSlider;

    public SliderClickListener(MobileHomeFragment fragment, AllSlider allSlider) {
        this.fragment = fragment;
        this.allSlider = allSlider;
    }

    @Override
    public void OnItemClicked(int posi) {
        // posi must be a valid index into the slider's categories, or get throws.
        AllSlider.Category category = allSlider.getData().getCategories().get(posi);
        ArrayList<Subcategory.Datum> models = new ArrayList<>();
        for (Subcategory.Datum model : MobileHomeFragment.subCategoryData) {
            // equals is called on the brand id, so that id must not be null. Models whose category
            // id is null simply do not match. For example, a brand with id 5 keeps only models
            // whose getCategoryId equals 5.
            if (category.getId().equals(model.getCategoryId())) {
                models.add(model);
            }
        }

        // The no-action-bar light Material theme makes the dialog fill the screen like an
        // activity.
        Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Material_Light_NoActionBar);
        ActivityDeviceModelBinding binding = ActivityDeviceModelBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.llTool.txtToolTitle.setText(category.getName());
        binding.llTool.rlCount.setVisibility(View.GONE);
        binding.llTool.imgToolBack.setOnClickListener(v -> dialog.dismiss());
        // The data is already local, so the spinner is hidden straight away and the empty text
        // shows only when nothing matched.
        binding.mLoadProgress.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);

        SubCategoryDesign modelAdapter = new SubCategoryDesign(fragment.getActivity(), models);
        modelAdapter.OnSubModelItemClick(position -> {
            Intent intent = new Intent(fragment.getActivity(), WallPaperCoverActivity.class);
            intent.putExtra("CatId", category.getId());
            // SubCatId is stored as an int, so the receiver has to read it as an int. CatId keeps
            // the type that getId returns.
            intent.putExtra("SubCatId", (int) models.get(position).getId());
            fragment.startActivity(intent);
            dialog.dismiss();
        });
        binding.rvModelList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        binding.rvModelList.setAdapter(modelAdapter);
        // Each tap builds a new dialog and adapter. Nothing is reused between taps.
        dialog.show();
    }
}
