/*
 * Lists mobile covers for the category and subcategory read from the launching intent, loading
 * them page by page as the grid scrolls. onCreate fills the toolbar and cart count, shows the
 * progress view, then setRVdata builds the two-column grid and adapter, attaches the scroll
 * listener and requests the first page. Each request sends strLoadID, a comma-joined list of the
 * ids of all entries received so far. Three flags steer the responses: isFirstPage becomes true
 * once any page has been listed, isLoading blocks repeat requests while one is pending, and
 * isLastPage stops paging after an empty page.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.MobileWallPaperDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityWallpaperCoverBinding;

public class WallPaperCoverActivity extends AppCompatActivity {

    public ActivityWallpaperCoverBinding binding;
    public MobileWallPaperDesign adapter;

    /**
     * Both ids come from intent extras and default to 0 when absent. They are sent as strings with
     * every page request.
     */
    public int catId   = 0,
               subCatId = 0;

    /**
     * Static, so the value outlives this activity instance. onCreate clears it before the first
     * request.
     */
    private static String strLoadID = "";

    /**
     * Set by the scroll listener before a request. It is cleared only when a response has status
     * 201.
     */
    private boolean isLoading   = false;
    private boolean isLastPage  = false;
    /**
     * Becomes true after the first non-empty page. From then on, later failures and empty pages
     * touch only the footer instead of switching to the no-data view.
     */
    private boolean isFirstPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWallpaperCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without this reset, ids collected by an earlier visit to this screen would be sent with
        // the first request.
        strLoadID   = "";

        catId       = getIntent().getIntExtra("CatId",   0);
        subCatId    = getIntent().getIntExtra("SubCatId",0);

        binding.llTool.imgToolBack.setOnClickListener(new CoverListBackClickListener(this));
        binding.llTool.txtToolTitle.setText("Cover Style");

        binding.llTool.rlCount.setVisibility(View.VISIBLE);
        // Concatenating with an empty string makes a String argument, so setText does not treat
        // the count as a resource id.
        binding.llTool.tvCartCount.setText(""+ Preferences.getTotalCount());

        binding.llTool.imgCart.setOnClickListener(new CoverListCartClickListener(this));

        binding.rvCoverList.setVisibility(View.GONE);
        binding.txtNoData.setVisibility(View.GONE);
        binding.mLoadProgress.setVisibility(View.VISIBLE);

        setRVdata();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    //--------------------------Set RecyclerView Data Function--------------------------------//
    private void setRVdata(){
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The loading footer (type 1) spans both columns, while cards take one. This keeps
                // the even/odd column layout the adapter's divider logic relies on.
                return adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        });
        binding.rvCoverList.setLayoutManager(layoutManager);
        adapter = new MobileWallPaperDesign(this, new ArrayList<>());
        binding.rvCoverList.setAdapter(adapter);

        adapter.OnCoverItemClick(new CoverSelectListener(this));

        binding.rvCoverList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount   = layoutManager.getItemCount();
                // This is -1 when no child is laid out, which the check below excludes.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    // Fires when the last visible row reaches the end. For example, with 4 visible
                    // from position 6 in 10 total, 6 + 4 >= 10 triggers the next request.
                    // isLoading is set first so further scroll events do not send duplicates.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        isLoading   = true;
                        loadNextPage(WallPaperCoverActivity.this);
                    }
                }
            }
        });

        getMobileWallPaper();
    }

    //-----------------------------Mobile WallPaper List----------------------------------//
    private void getMobileWallPaper(){
        APIClient.getClient().doGetMobileWallpaper(
                String.valueOf(catId),
                String.valueOf(subCatId),
                strLoadID)
                .enqueue(new Callback<MobileWallpaper>() {
                    @Override
                    public void onResponse(Call<MobileWallpaper> call, Response<MobileWallpaper> response) {
                        MobileWallpaper responseDesign = response.body();
                        // A null body, as Retrofit returns for unsuccessful HTTP responses, or a
                        // status without "201" falls to the final else.
                        if (responseDesign != null && responseDesign.getStatusCode().contains("201")) {
                            if (responseDesign.getData().size() > 0) {
                                // The first non-empty page replaces the progress view with the
                                // list.
                                if (!isFirstPage) {
                                    binding.rvCoverList.setVisibility(View.VISIBLE);
                                    binding.txtNoData.setVisibility(View.GONE);
                                    binding.mLoadProgress.setVisibility(View.GONE);
                                }

                                //-------------------strLoadId Set here---------------
                                for (int id=0;id<responseDesign.getData().size();id++){
                                    if (TextUtils.isEmpty(strLoadID))
                                        setLoadId(""+responseDesign.getData().get(id).getId());
                                    else
                                        setLoadId(strLoadID
                                                +","+responseDesign.getData().get(id).getId());
                                }

                                // On later pages the old footer is removed before appending, so
                                // the placeholder is never left between cards.
                                if (isFirstPage){
                                    adapter.removeLoading();
                                }
                                adapter.addItems(responseDesign.getData());

                                // A footer is added after every non-empty page. It stays until the
                                // next response removes it.
                                adapter.addLoading();

                                isFirstPage = true;

                            } else if (isFirstPage) {
                                // An empty page after content marks the end, so the scroll
                                // listener stops requesting. The footer from the previous page
                                // is removed.
                                isLastPage = true;
                                adapter.removeLoading();
                            }else{
                                binding.rvCoverList.setVisibility(View.GONE);
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.mLoadProgress.setVisibility(View.GONE);
                            }

                            // isLoading is reset only on this path. After a non-201 response or a
                            // failure it stays true, so the scroll listener sends no further
                            // requests.
                            isLoading = false;

                        }else {
                            // A rejected first page shows the no-data view; a rejected later page
                            // only drops the footer.
                            if (!isFirstPage) {
                                binding.rvCoverList.setVisibility(View.GONE);
                                binding.txtNoData.setVisibility(View.VISIBLE);
                                binding.mLoadProgress.setVisibility(View.GONE);
                            }else {
                                adapter.removeLoading();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<MobileWallpaper> call, Throwable t) {
                        Log.e("TAG", "--getMobileWallPaper--Error-----");

                        // A failure shows the no-data view only when nothing is listed yet.
                        if (!isFirstPage) {
                            binding.rvCoverList.setVisibility(View.GONE);
                            binding.txtNoData.setVisibility(View.VISIBLE);
                            binding.mLoadProgress.setVisibility(View.GONE);
                        } else {
                            adapter.removeLoading();
                        }
                    }
        });
    }



    //-----------------------------Load Next Page---------------------------------------//
    private static void loadNextPage(WallPaperCoverActivity activity) {
        // Static entry point that forwards to the given activity's request method.
        activity.getMobileWallPaper();
    }


    //-----------------------------Set Load Id--------------------------------------//
    public static String setLoadId(String loadId) {
        // Replaces the shared id list and returns it. Callers here ignore the return value.
        strLoadID = loadId;
        return strLoadID;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart count each time the screen returns to the front, picking up changes
        // made while another screen was shown.
        binding.llTool.tvCartCount.setText(""+Preferences.getTotalCount());
    }
}
