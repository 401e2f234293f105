/*
 * Shows one phone cover product: its name, prices and description, a quantity counter, a
 * collapsible details panel, and a row of similar covers fetched from the server. The phone model
 * image and the cover thumbnail load one after the other through Glide, and each step waits for a
 * layout pass. Once both are drawn, the framed preview is captured into a print-size cover bitmap
 * and layered with the model image into a mockup. Both bitmaps are saved to files whose paths stay
 * in fields. Add to Cart and Buy Now both pass the cover and its category ids to
 * Constant.addCoverToCart and refresh the shared cart-count listener.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import static android.view.View.GONE;
import static wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Constant.saveImageFile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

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
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityCoverDetailBinding;

public class CoverDetailActivity extends AppCompatActivity {
    /**
     * Inflated in onCreate. The cart-count listener class writes the toolbar badge through this
     * field, so it must be set before any count update arrives.
     */
    public ActivityCoverDetailBinding binding;
    public Dialog dialog;
    public SettingStore settingStore;
    /**
     * Read from the "CoverDetail" extra in onCreate and used there without a null check, so
     * starting this screen without that extra fails at the first getter.
     */
    public MobileWallpaper.Datum coverData;
    /**
     * Category and subcategory ids from the extras, 0 when absent. They are reused for the
     * similar-covers request, both cart calls and any similar cover opened from here.
     */
    public int catId, subCatId;
    /**
     * coverBitmap is the print-size capture of the framed preview, modelBitmap the raw model image
     * from Glide, and mockupBitmap the two layered. They are filled in the order model, cover,
     * mockup inside the loading callbacks and stay null until then.
     */
    public Bitmap coverBitmap, modelBitmap, mockupBitmap;
    /**
     * Shown in the counter. It starts at 1 and the remove button never takes it below 1.
     */
    public int quantity = 1;
    /**
     * Paths returned by saveImageFile for the two captures. They stay null until both image loads
     * and both captures have finished.
     */
    public String coverImagePath, mockupImagePath;

    /**
     * Static entry used from the Glide callback; it forwards to the instance method that renders
     * the view and crops it to print size.
     */
    public static Bitmap captureView(CoverDetailActivity activity, View view) {
        return activity.createBitmapFromView(view);
    }

    /**
     * Forwards to the overlay method, which needs coverBitmap and modelBitmap to be set already.
     */
    public static Bitmap captureCover(CoverDetailActivity activity) {
        return activity.createBitmapFromView();
    }

    /**
     * Stretches the model image to exactly the cover bitmap's width and height, without filtering
     * and without keeping its aspect ratio. It then draws it over the cover on a fresh canvas, so
     * the model's opaque pixels hide the cover and its transparent pixels let the cover show. For
     * example, a 1200x2400 cover with an 800x1500 model gives a 1200x2400 mockup, with the model
     * stretched to fill it.
     */
    private Bitmap createBitmapFromView() {
        Bitmap resizedModel = Bitmap.createScaledBitmap(modelBitmap, coverBitmap.getWidth(), coverBitmap.getHeight(), false);
        Bitmap combinedBitmap = Bitmap.createBitmap(coverBitmap.getWidth(), coverBitmap.getHeight(), coverBitmap.getConfig());
        Canvas canvas = new Canvas(combinedBitmap);
        canvas.drawBitmap(coverBitmap, new Matrix(), null);
        canvas.drawBitmap(resizedModel, new Matrix(), null);
        return combinedBitmap;
    }

    // Renders the view and center-crops it to the cover's print size.
    private Bitmap createBitmapFromView(View mCustomLayout) {

        // Setting new params only requests a layout. The bitmap below is sized from the last
        // measure pass, which is why this runs from a pre-draw listener. A view that was never
        // measured gives width 0, and createBitmap throws.
        mCustomLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Bitmap returnedBitmap = Bitmap.createBitmap(mCustomLayout.getMeasuredWidth(), mCustomLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        mCustomLayout.draw(canvas);

        // Target pixel size comes from the cover's width and height through inchToPixel.
        // Fractional pixels are dropped when the bitmap is created below.
        double width = CusttomCoverImageAddActivity.inchToPixel(coverData.getWidth());
        double height = CusttomCoverImageAddActivity.inchToPixel(coverData.getHeight());

        float scaleX = (float) width / returnedBitmap.getWidth();
        float scaleY = (float) height / returnedBitmap.getHeight();
        // The larger scale fills the whole target and lets the other axis overflow, which makes a
        // center crop. Example: a 540x960 capture aimed at 1200x2400 gives scaleX 2.22 and scaleY
        // 2.5, so scale is 2.5 and the image becomes 1350x2400.
        float scale = Math.max(scaleX, scaleY); // Use the maximum scale to maintain aspect ratio

        // These offsets center the scaled image. In the example, dx = (1200 - 1350) / 2 = -75 and
        // dy = 0, so 75 pixels fall outside on each side.
        float dx = ((float) width - returnedBitmap.getWidth() * scale) / 2;
        float dy = ((float) height - returnedBitmap.getHeight() * scale) / 2;

        RectF destRect = new RectF(dx, dy, returnedBitmap.getWidth() * scale + dx, returnedBitmap.getHeight() * scale + dy);
        Bitmap croppedBitmap = Bitmap.createBitmap((int) width, (int) height, returnedBitmap.getConfig());
        Canvas croppedCanvas = new Canvas(croppedBitmap);
        // A null source rect draws the whole capture into destRect, and anything outside the
        // target bitmap is clipped off.
        croppedCanvas.drawBitmap(returnedBitmap, null, destRect, null);

        return croppedBitmap;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoverDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Product Detail");


        settingStore = SettingStore.getInstance(this);
        coverData = (MobileWallpaper.Datum) getIntent().getSerializableExtra("CoverDetail");
        catId = getIntent().getIntExtra("CatId", 0);
        subCatId = getIntent().getIntExtra("SubCatId", 0);

        // Theme value 2 picks the dark description image and 1 the light one. Any other value
        // keeps the layout's default image.
        if (2 == settingStore.getTheme()) {
            binding.imgMblDesc.setImageResource(R.drawable.mbl_cover_detail_dark);
        } else if (1 == settingStore.getTheme()) {
            binding.imgMblDesc.setImageResource(R.drawable.mbl_cover_detail_light);
        }

        binding.llTool.rlCount.setVisibility(View.VISIBLE);
        // Shows the current cart count. onResume repeats this so the badge is up to date after
        // returning from the cart screen.
        Constant.setCountText(binding.llTool.tvCartCount);

        binding.llTool.imgCart.setOnClickListener(v -> {
            SignUpCoverActivity.openActivity(CoverDetailActivity.this, 6, 0, "", "", false);
        });

        binding.txtMblCoverName.setText(coverData.getName() + " " + coverData.getModalName());
        binding.txtMblCoverPrice.setText("INR " + coverData.getPrice());
        binding.txtMblCoverDummyPrice.setText("\u20B9 " + coverData.getDummyPrice());
        // Adds strike-through to the old price while keeping the text view's other paint flags.
        binding.txtMblCoverDummyPrice.setPaintFlags(binding.txtMblCoverDummyPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvProductDesc.setText(coverData.getDescription());

        // The details panel starts expanded with the up arrow. The click below always switches the
        // arrow and the panel's visibility together.
        binding.imgDropDown.setImageResource(R.drawable.mbl_arrow_up);
        binding.hiddenView.setVisibility(View.VISIBLE);

        binding.tvCoverQuntity.setText("" + quantity);
        binding.imgDropDown.setOnClickListener(v -> {
            if (binding.hiddenView.getVisibility() == View.VISIBLE) {
                binding.imgDropDown.setImageResource(R.drawable.mbl_arrow_down);
                binding.hiddenView.setVisibility(GONE);
            } else {
                binding.imgDropDown.setImageResource(R.drawable.mbl_arrow_up);
                binding.hiddenView.setVisibility(View.VISIBLE);
            }
        });


        // First load is the model image. The cover load is nested inside its callbacks so the
        // cover view can take the model's measured size before the cover image is set.
        Glide.with(this)
                .asBitmap()
                .load(APIClient.imgBase + coverData.getnModalImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        modelBitmap = resource;
                        binding.imgMblModel.setImageBitmap(resource);
                        // Deferred until the next layout has measured the model with its new image.
                        OneShotPreDrawListener.add(binding.imgMblModel, () -> {
                            // The cover view gets exactly the model view's measured pixel size, so
                            // the two overlap one to one in the frame.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.width = binding.imgMblModel.getMeasuredWidth();
                            params.height = binding.imgMblModel.getMeasuredHeight();
                            binding.imgMblCover.setLayoutParams(params);
                            Glide.with(CoverDetailActivity.this)
                                    .asBitmap()
                                    .load(APIClient.imgBase + coverData.getThumbWallpaperImage())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            binding.imgMblCover.setImageBitmap(resource);
                                            OneShotPreDrawListener.add(binding.imgMblCover, () -> {
                                                // Order matters here: captureCover reads
                                                // coverBitmap, so the frame must be captured first.
                                                // Both file names end with the cover id.
                                                coverBitmap = captureView(CoverDetailActivity.this, binding.frmSS);
                                                mockupBitmap = captureCover(CoverDetailActivity.this);
                                                coverImagePath = saveImageFile(coverBitmap, CoverDetailActivity.this, "CoverBG" + coverData.getId());
                                                mockupImagePath = saveImageFile(mockupBitmap, CoverDetailActivity.this, "MockupModel" + coverData.getId());
                                            });

                                        }
                                    });
                        });
                    }
                });


        // The callback gets whether the cover was already in the cart. In both cases the shared
        // listener, when one is set, receives the stored total count before the toast is shown.
        binding.llBtnAddtocart.setOnClickListener(view -> Constant.addCoverToCart(CoverDetailActivity.this, coverData, catId, subCatId, existMsg -> {
            if (Constant.OnCartData != null) {
                Constant.OnCartData.AddCountData(Preferences.getTotalCount());
            }
            if (existMsg) {
                Toast.makeText(CoverDetailActivity.this, "Cover already exists in cart", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CoverDetailActivity.this, "Cover added to cart", Toast.LENGTH_SHORT).show();
            }
        }));

        // Adds the cover the same way but shows no toast. The shipping screen starts right after
        // the call is made, not from its callback.
        binding.llBtnByNow.setOnClickListener(view -> {
            Constant.addCoverToCart(CoverDetailActivity.this, coverData, catId, subCatId, existMsg -> {
                if (Constant.OnCartData != null) {
                    Constant.OnCartData.AddCountData(Preferences.getTotalCount());
                }

            });
            Intent a = new Intent(CoverDetailActivity.this, ShippingAddressActivity.class);
            startActivity(a);
        });


        // No upper limit on quantity. The value only updates this counter's text.
        binding.imgAddItem.setOnClickListener(view -> {
            quantity = quantity + 1;
            binding.tvCoverQuntity.setText("" + quantity);
        });

        binding.imgRemoveItem.setOnClickListener(view -> {
            if (quantity > 1) {
                quantity = quantity - 1;
            }
            binding.tvCoverQuntity.setText("" + quantity);
        });


        // Horizontal row for similar covers, filled by the request started next.
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getSimilarMobileWallpaper();
    }

    private void getSimilarMobileWallpaper() {
        // The progress bar shows and the list hides until the reply arrives; each outcome below
        // hides the progress bar again.
        binding.progressData.setVisibility(View.VISIBLE);
        binding.rvProduct.setVisibility(GONE);
        // Sends the category, subcategory and this cover's id as strings. Retrofit delivers the
        // callback on the main thread, so views are changed directly.
        APIClient.getClient().doGetSimilarMobileWallpaper(String.valueOf(catId), String.valueOf(subCatId), String.valueOf(coverData.getId())).enqueue(new Callback<MobileWallpaper>() {
            @Override
            public void onResponse(Call<MobileWallpaper> call, Response<MobileWallpaper> response) {
                MobileWallpaper responseData = response.body();
                // Success needs a body and a status code containing "201"; because contains is
                // used, longer codes that include 201 also pass. A missing body, as on an HTTP
                // error, falls to the hidden state.
                if (responseData != null && responseData.getStatusCode().contains("201")) {
                    if (responseData.getData().size() > 0) {
                        // The cast works only if getData returns an ArrayList at runtime.
                        SimilarMobileWallPaperDesign similarWall = new SimilarMobileWallPaperDesign(CoverDetailActivity.this, (ArrayList<MobileWallpaper.Datum>) responseData.getData());
                        binding.rvProduct.setAdapter(similarWall);
                        // The tapped cover opens in a new detail screen for the same phone model.
                        similarWall.OnCoverItemClick((similarCover, position) -> {
                            Intent coverDetail = new Intent(CoverDetailActivity.this, CoverDetailActivity.class);
                            coverDetail.putExtra("CoverDetail", similarCover);
                            coverDetail.putExtra("CatId", catId);
                            coverDetail.putExtra("SubCatId", subCatId);
                            startActivity(coverDetail);
                        });
                        // The heading and list are shown only when at least one similar cover came
                        // back.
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
                // A network or parsing failure gets the same hidden state as an empty result, plus
                // one log line.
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
        Constant.setCountText(binding.llTool.tvCartCount);
    }
}
