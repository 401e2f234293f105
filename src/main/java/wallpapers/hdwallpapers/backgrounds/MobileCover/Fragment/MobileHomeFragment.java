/*
 * Loads a grid of slider categories and then a list of subcategories through two chained Retrofit
 * calls, switching the screen between the list, a "no data" text and a progress indicator. Each
 * load starts from AsyncTaskExample, whose background step only posts getSliderCategory back to
 * the UI thread. getSliderCategory fills the adapter and, only when categories exist, calls
 * getSubCategory, which stores its results in the static subCategoryData and reveals the list.
 * Every ending of either call reaches refreshStart, which stops the swipe spinner and enables
 * pull-to-refresh, so a new pull can only start once a load has finished or failed.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.mobile.cover.fragment.SliderClickListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.SliderCategoryDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.AllSlider;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Subcategory;
import wallpapers.hdwallpapers.backgrounds.databinding.FragmentMobileHomeBinding;

public class MobileHomeFragment extends Fragment {

    /**
     * Static, so the subcategory list outlives any one instance of this fragment and can be read
     * by other code as MobileHomeFragment.subCategoryData; each successful subcategory response
     * replaces it.
     */
    public static ArrayList<Subcategory.Datum> subCategoryData = new ArrayList<>();

    public SliderCategoryDesign sliderAdapter;
    public FragmentMobileHomeBinding binding;

    public MobileHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the loading state before the request is sent, so old rows are hidden while a reload is
     * waiting.
     */
    private void getSliderCategory(){
        binding.rvSliderCat.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.GONE);
        binding.mLoadProgress.setVisibility(View.VISIBLE);
        APIClient.getClient().doGetAllSlider().enqueue(new Callback<AllSlider>() {
            @Override
            public void onResponse(Call<AllSlider> call, Response<AllSlider> response) {

                AllSlider allSlider = response.body();

                // A response counts as success only when the body parsed and its status code
                // string contains "201"; anything else, including a null body from an HTTP error,
                // goes to the "no data" branch.
                if (allSlider != null && allSlider.getStatusCode().contains("201")) {

                    if (allSlider.getData().getCategories().size() > 0) {
                        sliderAdapter = new SliderCategoryDesign(getActivity(), (ArrayList) allSlider.getData().getCategories());
                        binding.rvSliderCat.setAdapter(sliderAdapter);

                        // The listener gets the whole response, not only the category list, so
                        // item clicks can use any data in it.
                        sliderAdapter.OnSliderItemClick(new SliderClickListener(MobileHomeFragment.this, allSlider));
                        // Subcategories are requested only after categories succeed; until that
                        // second call answers, the list stays hidden behind the progress indicator
                        // set just below.
                        getSubCategory();
                        binding.rvSliderCat.setVisibility(View.GONE);
                        binding.txtNoData.setVisibility(View.GONE);
                        binding.mLoadProgress.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvSliderCat.setVisibility(View.GONE);
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.mLoadProgress.setVisibility(View.GONE);
                        // Calling refreshStart here and in the other failure branches is what
                        // re-enables pull-to-refresh after an empty or failed load.
                        refreshStart();
                    }
                } else {
                    binding.rvSliderCat.setVisibility(View.GONE);
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.mLoadProgress.setVisibility(View.GONE);
                    refreshStart();
                }
            }

            @Override
            public void onFailure(Call<AllSlider> call, Throwable t) {
                Log.e("TAG", "--getSliderCategory--Error-----");
                binding.rvSliderCat.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.mLoadProgress.setVisibility(View.GONE);
                refreshStart();
            }
        });
    }

    private void getSubCategory(){
        APIClient.getClient().doGetSubCategory().enqueue(new Callback<Subcategory>() {
            @Override
            public void onResponse(Call<Subcategory> call, Response<Subcategory> response) {

                // The previous list is cleared before the body is checked, so a null or non-201
                // response leaves subCategoryData empty instead of stale.
                subCategoryData.clear();
                Subcategory subCategory = response.body();

                if (subCategory != null && subCategory.getStatusCode().contains("201")){
                    // The response's own list becomes the shared field; the cast throws
                    // ClassCastException unless the parsed list is an ArrayList at runtime.
                    subCategoryData = (ArrayList<Subcategory.Datum>) subCategory.getData();

                    if (subCategory.getData().size() > 0) {
                        binding.rvSliderCat.setVisibility(View.VISIBLE);
                        binding.txtNoData.setVisibility(View.GONE);
                        binding.mLoadProgress.setVisibility(View.GONE);
                    } else {
                        binding.rvSliderCat.setVisibility(View.GONE);
                        binding.txtNoData.setVisibility(View.VISIBLE);
                        binding.mLoadProgress.setVisibility(View.GONE);
                    }
                }else{
                    binding.rvSliderCat.setVisibility(View.GONE);
                    binding.txtNoData.setVisibility(View.VISIBLE);
                    binding.mLoadProgress.setVisibility(View.GONE);
                }

                // Reached on every response branch, so pull-to-refresh comes back whether
                // subcategories arrived or not.
                refreshStart();
            }

            @Override
            public void onFailure(Call<Subcategory> call, Throwable t) {
                Log.e("TAG", "--getSubCategory--Error-----");
                binding.rvSliderCat.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.VISIBLE);
                binding.mLoadProgress.setVisibility(View.GONE);
                refreshStart();
            }
        });
    }

    /**
     * The background step does no network work itself; it only hops back to the UI thread, and the
     * Retrofit call then runs asynchronously through enqueue.
     */
    public class AsyncTaskExample extends AsyncTask<String, String, String> {
        private AsyncTaskExample() {
        }

        @Override
        public String doInBackground(String... params) {
            return postToUiThread();
        }

        // Starts the slider request back on the UI thread
        public String postToUiThread() {
            Activity activity = getActivity();
            // getActivity returns null once the fragment is detached; then no request is made and
            // the screen keeps its current state.
            if (activity == null) {
                return null;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getSliderCategory();
                }
            });
            return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMobileHomeBinding.inflate(inflater, container, false);

        // Three columns per row.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvSliderCat.setLayoutManager(gridlayoutManager);
        // Pull-to-refresh starts disabled so no second load can begin while the first runs;
        // refreshStart turns it on.
        binding.swiperefresh.setEnabled(false);

        // Starts the first load as soon as the view exists; each pull below reuses the same path.
        new AsyncTaskExample().execute();

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new AsyncTaskExample().execute();
            }
        });

        return binding.getRoot();
    }

    private void refreshStart() {
        binding.swiperefresh.setRefreshing(false);
        binding.swiperefresh.setEnabled(true);
    }

}
