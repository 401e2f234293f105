/*
 * Loads the ringtone list page by page and appends each page to one list that the adapter shows.
 * Paging runs on four fields: currentPage names the page to ask for, isLoading blocks a second
 * request while one is out, isLastPage stops paging, and paginationCount is the expected page
 * length. The scroll listener raises the page and asks again, and onSuccess or onFail clears
 * isLoading on the UI thread. A tapped row goes to the cutter through cutterLauncher, and the
 * adapter's player stops when the screen pauses.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import wallpapers.hdwallpapers.backgrounds.Adapter.Mp3CutterRowAdapter;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.Utils.Common;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityMp3CutterBinding;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.Post;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.RingToneResponse;

/**
 * Lists the server's ringtones to pick one to cut. A card tap opens it in the cutter (TempActivity),
 * and a saved cut is confirmed with a toast.
 */
public class Mp3CutterActivity extends BaseActivity implements CommunicationManager.CommunicationListnerNew, Mp3CutterRowAdapter.OnItemClickListener {
    /**
     * Pages are counted from 1, and the spinner shows only while this first page loads.
     */
    private static final int PAGE_START = 1;
    private ActivityMp3CutterBinding binding;
    private Mp3CutterRowAdapter adapter;
    /**
     * Backs the adapter directly: rows are only appended here and then announced with
     * notifyItemRangeInserted, so the list and the adapter stay in step.
     */
    private final List<Post> ringtones = new ArrayList<>();
    private int currentPage = PAGE_START;
    /**
     * Read once in onCreate from the app settings.
     */
    private int paginationCount;
    /**
     * Set in getRingtoneList and cleared in both callbacks; without it every scroll event past the
     * last row would start another request.
     */
    private boolean isLoading;
    private boolean isLastPage;

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * only RESULT_OK from the cutter shows the saved toast, and a back press shows nothing.
     */
    public ActivityResultLauncher<Intent> cutterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Toast.makeText(Mp3CutterActivity.this, R.string.text_saved_success, Toast.LENGTH_SHORT).show();
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMp3CutterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusMode(this);
        setSupportActionBar(binding.appBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.mp3_cutter));
        setFbBannerAds(this, binding.AdContainer1);

        paginationCount = WallpaperApplication.getApplication().getSettings().getPost_count();
        adapter = new Mp3CutterRowAdapter(this, ringtones, null);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The next page is asked for once the last row is on screen.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // currentPage is raised before the call, so getRingtoneList asks for the following
                // page; on an empty list size() - 1 is -1, so only the two flags decide.
                if (!isLoading && !isLastPage && manager.findLastVisibleItemPosition() >= ringtones.size() - 1) {
                    currentPage++;
                    getRingtoneList();
                }
            }
        });
        getRingtoneList();
    }

    /**
     * Marks the request as in flight before sending it; the page number goes as text, and the
     * reply comes back to this activity's onStartLoading, onSuccess or onFail.
     */
    private void getRingtoneList() {
        isLoading = true;
        APIManager apiManager = new APIManager(this);
        apiManager.getPostListServiceRingTone(Common.getDomain() + "api/ringtonelist.php", currentPage + "", "3", "", null, "", this);
    }

    @Override
    public void onStartLoading() {
        // The callbacks are wrapped in runOnUiThread because they touch views and the paging
        // fields.
        runOnUiThread(() -> {
            if (currentPage == PAGE_START)
                binding.progressBar.setVisibility(View.VISIBLE);
        });
    }

    /**
     * A page shorter than the server's page size is the last one.
     */
    @Override
    public void onSuccess(IModel model, int operationCode) {
        runOnUiThread(() -> {
            isLoading = false;
            binding.progressBar.setVisibility(View.GONE);
            RingToneResponse response = (RingToneResponse) model;
            if (response != null && response.getStatus() == 1 && response.getPost() != null) {
                // Example: with 20 rows shown and a page of 10, start is 20 and rows 20 to 29 are
                // inserted; with paginationCount 10, a page of 7 would set isLastPage.
                int start = ringtones.size();
                ringtones.addAll(response.getPost());
                adapter.notifyItemRangeInserted(start, response.getPost().size());
                isLastPage = response.getPost().size() < paginationCount;
            } else {
                isLastPage = true;
            }
            // Runs after every reply, so the empty view appears when the first page brings
            // nothing.
            showEmpty();
        });
    }

    @Override
    public void onFail(WebServiceError error) {
        runOnUiThread(() -> {
            isLoading = false;
            // No further page is asked for after a failure, so a bad connection does not loop.
            isLastPage = true;
            binding.progressBar.setVisibility(View.GONE);
            showEmpty();
        });
    }

    private void showEmpty() {
        binding.empty.setVisibility(ringtones.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(ringtones.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The adapter hands over the ringtone's address on the image host.
     */
    @Override
    public void onItemClick(int position, Uri uri) {
        // The row's address becomes the intent data that TempActivity opens, and its result lands
        // in cutterLauncher.
        Intent intent = new Intent(this, TempActivity.class);
        intent.setData(uri);
        cutterLauncher.launch(intent);
    }

    @Override
    public void onPause() {
        // Stops the adapter's preview playback so it does not keep playing while the screen is
        // away.
        adapter.stopPlayer();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
