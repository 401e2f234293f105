/*
 * Lets the user pick a gallery photo and previews it over the phone-model image loaded from the
 * server. On Done it scales and centre-crops the photo to the model's size in inches at PRINT_DPI.
 * The picked bitmap waits in photo until Done, and the result goes to the static mCover. The next
 * screen then starts with this screen's extras copied over, so CoverDetail, CatId and SubCatId
 * travel along. Done needs a decoded photo and the CoverDetail extra's width and height strings.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.io.InputStream;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.APIClient;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.databinding.ActivityCusttomCoverImageAddBinding;

/**
 * A cover from the user's own photo: the photo is shown under the phone model, and Done crops it
 * to the model's print size (mCover) for the preview screen.
 */
public class CusttomCoverImageAddActivity extends AppCompatActivity {
    /** Print resolution of the covers, in dots per inch. */
    public static final int PRINT_DPI = 300;

    /** The last cropped custom cover, read by CoverPreviewActivity. */
    public static Bitmap mCover;

    public ActivityCusttomCoverImageAddBinding binding;
    public MobileWallpaper.Datum coverData;
    public Bitmap photo;

    /**
     * Converts a decimal inch string to pixels at 300 dpi, e.g. "2.5" gives 750.0. A non-numeric
     * string throws NumberFormatException, and null throws NullPointerException.
     */
    public static double inchToPixel(String inches) {
        return Double.parseDouble(inches) * PRINT_DPI;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCusttomCoverImageAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // CoverDetail must be present: the model image path and the print width and height are all
        // read from it.
        coverData = (MobileWallpaper.Datum) getIntent().getSerializableExtra("CoverDetail");

        binding.llTool.imgToolBack.setOnClickListener(v -> finish());
        binding.llTool.txtToolTitle.setText("Custom Cover");
        binding.llTool.rlCount.setVisibility(View.GONE);

        // The photo view takes the model view's size once the model is laid out, as on the detail
        // screen.
        Glide.with(this).asBitmap().load(APIClient.imgBase + coverData.getnModalImage())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imgMblModel.setImageBitmap(resource);
                        // post queues the sizing until after the pending layout, so it reads the
                        // size of the view that already holds the new bitmap.
                        binding.imgMblModel.post(() -> {
                            // The WRAP_CONTENT values are overwritten right away; only the
                            // explicit width and height take effect.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.width = binding.imgMblModel.getMeasuredWidth();
                            params.height = binding.imgMblModel.getMeasuredHeight();
                            binding.imgMblCover.setLayoutParams(params);
                        });
                    }
                });

        binding.llAddImage.setOnClickListener(v -> {
            // Request code 1000 is the one onActivityResult accepts for this pick.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1000);
        });

        binding.tvBtnDn.setOnClickListener(v -> {
            // cropToPrint reads the source's width and height, so it cannot run without a decoded
            // photo.
            if (photo == null) {
                Toast.makeText(this, "Please add a photo", Toast.LENGTH_SHORT).show();
                return;
            }
            // E.g. a width of "2.5" and a height of "6" give a 750 x 1800 bitmap; the int cast
            // drops any fraction of a pixel.
            mCover = cropToPrint(photo, (int) inchToPixel(coverData.getWidth()), (int) inchToPixel(coverData.getHeight()));
            Intent intent = new Intent(this, CoverPreviewActivity.class);
            // putExtras copies every extra of this screen's intent, so the preview receives the
            // same CoverDetail, CatId and SubCatId.
            intent.putExtras(getIntent());
            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves photo as it was.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // If opening the stream throws, photo keeps its earlier value. If decoding fails,
            // decodeStream returns null and replaces any earlier photo, which the check below
            // reports.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                photo = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (photo == null) {
                Toast.makeText(this, "This photo cannot be read", Toast.LENGTH_SHORT).show();
            } else {
                binding.imgMblCover.setImageBitmap(photo);
            }
        }
    }

    /**
     * Scales the photo to fill width x height and cuts off what overflows, keeping the centre.
     */
    public static Bitmap cropToPrint(Bitmap source, int width, int height) {
        // The larger ratio makes the scaled photo cover both sides. E.g. a 1000 x 1000 photo aimed
        // at 750 x 1800 scales by max(0.75, 1.8) = 1.8 to 1800 x 1800.
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        // dx and dy are zero or negative and centre the overflow. In the example dx = (750 - 1800)
        // / 2 = -525 and dy = 0, so 525 pixels are cut from each side.
        float dx = (width - source.getWidth() * scale) / 2;
        float dy = (height - source.getHeight() * scale) / 2;
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A null source rect draws the whole photo into the destination rect, and the canvas clips
        // whatever falls outside the bitmap.
        new Canvas(cropped).drawBitmap(source, null,
                new RectF(dx, dy, dx + source.getWidth() * scale, dy + source.getHeight() * scale), null);
        return cropped;
    }
}
