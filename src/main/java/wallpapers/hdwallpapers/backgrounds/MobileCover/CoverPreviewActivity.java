/*
 * Previews a user-made cover on a phone model, with the same product details, quantity counter,
 * cart buttons and similar-covers row as the detail screen. The cover is the static bitmap
 * CusttomCoverImageAddActivity.mCover rather than a downloaded image, so it must be set before
 * this screen starts. After the model image loads, the cover view is laid out at the model's size.
 * The cover is then layered under the stretched model into a mockup, and both are saved to files
 * whose paths are kept in fields.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import static android.view.View.GONE;
import static wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant.saveImageFile;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.SimilarMobileWallPaperDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityCoverPreviewBinding;

public class CoverPreviewActivity extends AppCompatActivity {
    public ActivityCoverPreviewBinding binding;
    public MobileWallpaper.Datum coverData;
    /**
     * Absolute path of the app-private files directory, set in onCreate.
     */
    public String filesPath;
    public Dialog dialog;
    /**
     * modelBitmap is the downloaded model image. mockupBitmap is the overlay and stays null until
     * the cover view's pre-draw pass has run.
     */
    public Bitmap modelBitmap, mockupBitmap;
    public int quantity = 1;
    /**
     * Paths returned by saveImageFile, null until the model image has loaded and the cover view
     * has been drawn once.
     */
    public String coverImagePath, mockupImagePath;
    public SettingStore settingStore;
    /**
     * Category ids from the extras, 0 when absent. They are used for the cart calls, the
     * similar-covers request and any similar cover opened from here.
     */
    public int catId, subCatId;

    /**
     * Same overlay as the detail screen, but built on the shared mCover. The model is stretched to
     * mCover's width and height and drawn on top, so the mockup has mCover's size and config.
     * mCover and modelBitmap must both be non-null.
     */
    private Bitmap createBitmapFromView() {
        Bitmap resizedModel = Bitmap.createScaledBitmap(modelBitmap, CusttomCoverImageAddActivity.mCover.getWidth(), CusttomCoverImageAddActivity.mCover.getHeight(), false);
        Bitmap combinedBitmap = Bitmap.createBitmap(CusttomCoverImageAddActivity.mCover.getWidth(), CusttomCoverImageAddActivity.mCover.getHeight(), CusttomCoverImageAddActivity.mCover.getConfig());
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(CusttomCoverImageAddActivity.mCover, new Matrix(), null);
        canvas.drawBitmap(resizedModel, new Matrix(), null);
        return combinedBitmap;
    }

    /**
     * Called from the cover view's pre-draw listener, after modelBitmap has been set.
     */
    public static Bitmap captureMockup(CoverPreviewActivity activity) {
        return activity.createBitmapFromView();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoverPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        filesPath = getFilesDir().getAbsolutePath();
        File dummyFile = new File(filesPath, "CoverDummy");

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Preview");

        binding.llTool.rlCount.setVisibility(View.VISIBLE);
        Constant.setCountText(binding.llTool.tvCartCount);


        binding.llTool.imgCart.setOnClickListener(v -> {
            SignUpCoverActivity.openActivity(CoverPreviewActivity.this, 6, 0, "", "", false);
        });

        // Read with the same extra keys the detail screen uses. The later getters have no null
        // check on coverData.
        coverData = (MobileWallpaper.Datum) getIntent().getSerializableExtra("CoverDetail");
        catId = getIntent().getIntExtra("CatId", 0);
        subCatId = getIntent().getIntExtra("SubCatId", 0);

        settingStore = SettingStore.getInstance(this);

        // Same theme rule as the detail screen: 2 gives the dark image, 1 the light one, and
        // anything else keeps the layout default.
        if (2 == settingStore.getTheme()) {
            binding.imgMblDesc.setImageResource(R.drawable.mbl_cover_detail_dark);
        } else if (1 == settingStore.getTheme()) {
            binding.imgMblDesc.setImageResource(R.drawable.mbl_cover_detail_light);
        }

        binding.txtMblCoverName.setText(coverData.getName() + " " + coverData.getModalName());
        binding.txtMblCoverPrice.setText("INR " + coverData.getPrice());
        binding.txtMblCoverDummyPrice.setText("\u20B9 " + coverData.getDummyPrice());
        // Strikes through the old price and keeps the view's other paint flags.
        binding.txtMblCoverDummyPrice.setPaintFlags(binding.txtMblCoverDummyPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.tvCoverQuntity.setText("" + quantity);
        binding.tvProductDesc.setText(coverData.getDescription());

        // The details panel starts expanded. The click below always toggles the arrow image and
        // the panel together.
        binding.imgDropDown.setImageResource(R.drawable.mbl_arrow_up);
        binding.hiddenView.setVisibility(View.VISIBLE);

        binding.imgDropDown.setOnClickListener(v -> {
            if (binding.hiddenView.getVisibility() == View.VISIBLE) {
                binding.imgDropDown.setImageResource(R.drawable.mbl_arrow_down);
                binding.hiddenView.setVisibility(GONE);
            } else {
                binding.imgDropDown.setImageResource(R.drawable.mbl_arrow_up);
                binding.hiddenView.setVisibility(View.VISIBLE);
            }
        });

        binding.imgAddItem.setOnClickListener(view -> {
            quantity = quantity + 1;
            binding.tvCoverQuntity.setText("" + quantity);
        });

        // Clamped at 1. The counter text is rewritten even when the value did not change.
        binding.imgRemoveItem.setOnClickListener(view -> {
            if (quantity > 1) {
                quantity = quantity - 1;
            }
            binding.tvCoverQuntity.setText("" + quantity);
        });


        // Only the model image is downloaded here; the cover comes from mCover.
        Glide.with(this)
                .asBitmap()
                .load(APIClient.imgBase + coverData.getnModalImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        modelBitmap = resource;
                        binding.imgMblModel.setImageBitmap(resource);
                        OneShotPreDrawListener.add(binding.imgMblModel, () -> {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The cover view takes the model view's measured pixel size so both
                            // overlap in the frame. It is also made visible here before mCover is
                            // set.
                            params.width = binding.imgMblModel.getMeasuredWidth();
                            params.height = binding.imgMblModel.getMeasuredHeight();
                            binding.imgMblCover.setLayoutParams(params);
                            binding.imgMblCover.setVisibility(View.VISIBLE);
                            binding.imgMblCover.setImageBitmap(CusttomCoverImageAddActivity.mCover);
                            // Runs on the cover view's next pre-draw. No view is captured here:
                            // mCover itself is saved, and the file names carry no cover id, unlike
                            // on the detail screen.
                            OneShotPreDrawListener.add(binding.imgMblCover, () -> {
                                mockupBitmap = captureMockup(CoverPreviewActivity.this);
                                coverImagePath = saveImageFile(CusttomCoverImageAddActivity.mCover, CoverPreviewActivity.this, "CoverBG");
                                mockupImagePath = saveImageFile(mockupBitmap, CoverPreviewActivity.this, "MockupModel");
                            });
                        });
                    }
                });

        // The callback gets whether the cover was already in the cart. The shared listener, when
        // set, gets the stored total count before the matching toast.
        binding.llBtnAddtocart.setOnClickListener(view -> Constant.addCoverToCart(CoverPreviewActivity.this, coverData, catId, subCatId, existMsg -> {
            if (Constant.OnCartData != null) {
                Constant.OnCartData.AddCountData(Preferences.getTotalCount());
            }
            if (existMsg) {
                Toast.makeText(CoverPreviewActivity.this, "Cover already exists in cart", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CoverPreviewActivity.this, "Cover added to cart", Toast.LENGTH_SHORT).show();
            }
        }));

        // Adds the cover without a toast and opens the shipping screen right after the call is
        // made, not from its callback.
        binding.llBtnByNow.setOnClickListener(view -> {
            Constant.addCoverToCart(CoverPreviewActivity.this, coverData, catId, subCatId, existMsg -> {
                if (Constant.OnCartData != null) {
                    Constant.OnCartData.AddCountData(Preferences.getTotalCount());
                }

            });
            Intent a = new Intent(CoverPreviewActivity.this, ShippingAddressActivity.class);
            startActivity(a);
        });

        // Horizontal row for similar covers, filled by the request started next.
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getSimilarMobileWallpaper();

    }

    private void getSimilarMobileWallpaper() {
        // The progress bar shows and the list hides until the reply arrives; every outcome below
        // hides the progress bar again.
        binding.progressData.setVisibility(View.VISIBLE);
        binding.rvProduct.setVisibility(GONE);
        // Sends both category ids and this cover's id as strings. Retrofit calls back on the main
        // thread, so views are changed directly.
        APIClient.getClient().doGetSimilarMobileWallpaper(String.valueOf(catId), String.valueOf(subCatId), String.valueOf(coverData.getId())).enqueue(new Callback<MobileWallpaper>() {
            @Override
            public void onResponse(Call<MobileWallpaper> call, Response<MobileWallpaper> response) {
                MobileWallpaper responseData = response.body();
                // Success needs a body and a status code containing "201". A null body or any
                // other code hides the row.
                if (responseData != null && responseData.getStatusCode().contains("201")) {
                    if (responseData.getData().size() > 0) {
                        // The cast works only if getData returns an ArrayList at runtime.
                        SimilarMobileWallPaperDesign similarWall = new SimilarMobileWallPaperDesign(CoverPreviewActivity.this, (ArrayList<MobileWallpaper.Datum>) responseData.getData());
                        binding.rvProduct.setAdapter(similarWall);
                        // A tap opens the detail screen for the tapped cover on the same phone
                        // model.
                        similarWall.OnCoverItemClick((similarCover, position) -> {
                            // A similar cover opens the stock detail screen, not this preview, and
                            // it keeps this screen's category ids.
                            Intent coverDetail = new Intent(CoverPreviewActivity.this, CoverDetailActivity.class);
                            coverDetail.putExtra("CoverDetail", similarCover);
                            coverDetail.putExtra("CatId", catId);
                            coverDetail.putExtra("SubCatId", subCatId);
                            startActivity(coverDetail);
                        });
                        binding.tvViewSimiler.setVisibility(View.VISIBLE);
                        binding.rvProduct.setVisibility(View.VISIBLE);
                        binding.progressData.setVisibility(View.GONE);
                    } else {
                        binding.rvProduct.setVisibility(GONE);
                        binding.progressData.setVisibility(View.GONE);
                        binding.tvViewSimiler.setVisibility(GONE);
                    }
                } else {
                    binding.rvProduct.setVisibility(GONE);
                    binding.progressData.setVisibility(View.GONE);
                    binding.tvViewSimiler.setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(Call<MobileWallpaper> call, Throwable t) {
                // A failure gets the same hidden state as an empty result, plus a log line.
                Log.e("TAG", "--getSimilarMobileWallpaper--Error-----");
                binding.rvProduct.setVisibility(GONE);
                binding.progressData.setVisibility(View.GONE);
                binding.tvViewSimiler.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen comes back, so changes made on the cart screen
        // show here.
        Constant.setCountText(binding.llTool.tvCartCount);
    }
}
