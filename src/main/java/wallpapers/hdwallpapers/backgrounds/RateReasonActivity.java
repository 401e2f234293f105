/*
 * Collects feedback on why a user rated the app, after that user has already given a rating. The
 * user toggles one or more issue chips, writes a description of at least six trimmed characters,
 * and may add up to five gallery images, which are saved as JPEG copies in app-private storage and
 * listed in a RecyclerView. On submit, the selected issues, the description and app/device details
 * go to APIManager.reviewService, and an analytics event is logged. A status of 1 marks the review
 * as done and shows a thank-you sheet that closes the screen. Back and the toolbar's up arrow open
 * a confirm-exit sheet instead of leaving.
 */
package wallpapers.hdwallpapers.backgrounds;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import wallpapers.hdwallpapers.backgrounds.Adapter.CreatePostmageAdapter;
import wallpapers.hdwallpapers.backgrounds.Controller.APIManager;
import wallpapers.hdwallpapers.backgrounds.DataBase.SettingStore;
import wallpapers.hdwallpapers.backgrounds.Utils.Constants;
import wallpapers.hdwallpapers.backgrounds.analytics.FirebaseAnalytics;
import wallpapers.hdwallpapers.backgrounds.communication.CommunicationManager;
import wallpapers.hdwallpapers.backgrounds.communication.WebServiceError;
import wallpapers.hdwallpapers.backgrounds.model.IModel;
import wallpapers.hdwallpapers.backgrounds.model.ringtone.IModelInAppNo;

public class RateReasonActivity extends BaseActivity {

    /**
     * Shared settings store; it holds the user ID sent with the report, the review-done flag, and
     * the full-screen-in-view flag that is raised while the exit sheet is showing.
     */
    public SettingStore settingStore3;
    public MaterialTextView chipErrorText;
    public MaterialTextView editErrorText;
    /**
     * Path resolved from the single-image pick branch of onActivityResult; it is null until an
     * image is picked that way.
     */
    public String selectedImagePath = null;
    private CreatePostmageAdapter adapter;
    private AppCompatImageView ivGallery;
    private MaterialTextView txtButton;
    private ChipGroup chipGroupIssue;
    private View issueView;
    private EditText edittext;
    private ArrayList<String> issueList = new ArrayList<>();
    /**
     * Labels of the chips that are toggled on, in the order they were selected; that order is the
     * order they appear in the report.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    private RecyclerView rvPhotos;
    /**
     * One entry per accepted image, holding the loop index or 1; only its size matters, and it
     * enforces the five-image limit, so it must shrink whenever an image is rejected or removed.
     */
    private ArrayList<Integer> imagePickList = new ArrayList<>();
    /**
     * Absolute paths of the saved JPEG copies, kept index-aligned with imagePickList and shown by
     * the adapter.
     */
    private ArrayList<String> imagesEncodedList = new ArrayList<>();
    private Uri mSelectedImageUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_reason);
        settingStore3 = SettingStore.getInstance(this);
        Toolbar toolbar = findViewById(R.id.app_bar);

        // These lookups must run before setList, because addIssueChip inflates chips into
        // chipGroupIssue.
        chipGroupIssue = findViewById(R.id.chipGroupIssue);
        ivGallery = findViewById(R.id.ivGallery);
        rvPhotos = findViewById(R.id.rvPhotos);
        txtButton = findViewById(R.id.txtButton);
        edittext = findViewById(R.id.edittext);
        chipErrorText = findViewById(R.id.txtChipError);
        editErrorText = findViewById(R.id.txtEditError);

        setList();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setviews();
    }

    /**
     * Shows a non-cancelable bottom sheet, so it can be closed only by its two buttons: stay
     * clears the full-screen flag and dismisses it, and leave clears the flag and finishes the
     * activity.
     */
    private void confirmExitDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        dialog.setContentView(R.layout.dialog_confirm_exit_rate);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MaterialTextView txtButton = dialog.findViewById(R.id.txtButton);
        MaterialTextView txtLeave = dialog.findViewById(R.id.txtLeave);

        txtButton.setOnClickListener(v -> stayInDialog(dialog, v));
        txtLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingStore3.setFullScreenIsInView(false);
                dialog.dismiss();
                finish();
            }
        });

        // The full-screen flag is set only when the sheet is actually shown, so it is never left
        // raised for a sheet that did not appear.
        if (!dialog.isShowing() && !this.isFinishing()) {
            settingStore3.setFullScreenIsInView(true);
            dialog.show();
        }
    }

    /**
     * Inflates one chip view into the group and makes its label toggle: each tap adds the label to
     * selectList or removes it, switching between the blue (selected) and grey (unselected)
     * background and text colour.
     */
    private void addIssueChip(String issueName, int pos) {
        issueView = getLayoutInflater().inflate(R.layout.issue_item_layout, chipGroupIssue, false);
        chipGroupIssue.addView(issueView.getRootView());

        MaterialTextView item = issueView.findViewById(R.id.textViewIssueName);
        item.setText(issueName);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectList.contains(issueName)) {
                    selectList.remove(issueName);
                    v.setBackgroundResource(R.drawable.grey_radius_8_bg);
                    ((MaterialTextView) v).setTextColor(ContextCompat.getColor(RateReasonActivity.this, R.color.color_chip_unselect_text));
                } else {
                    selectList.add(issueName);
                    v.setBackgroundResource(R.drawable.blue_radius_8_bg);
                    ((MaterialTextView) v).setTextColor(ContextCompat.getColor(RateReasonActivity.this, R.color.color_chip_select_text));

                }
            }
        });

    }

    private void stayInDialog(BottomSheetDialog dialog, View v) {
        settingStore3.setFullScreenIsInView(false);
        dialog.dismiss();
    }

    private void reviewOkAction(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    private void reviewCloseAction(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    /**
     * Removes the same index from both image lists so that the count and the paths stay aligned,
     * then refreshes the adapter. When the last image is gone, the gallery icon reverts to the
     * plain add icon.
     */
    private void removeImageAt(int pos, String removestring) {
        imagesEncodedList.remove(pos);
        imagePickList.remove(pos);
        adapter.ItemRemoveList(imagesEncodedList);
        if (imagesEncodedList.size() == 0) {
            ivGallery.setImageResource(R.drawable.ic_image_add);
        }
    }

    private void galleryClick(View view) {
        openGalleryForImage();
    }

    /**
     * Shows validation errors and sends only when at least one chip is selected and the trimmed
     * text has six or more characters. For example, with one chip and the text "ok", the too-short
     * message appears and no request is made; with no chip, the chip error appears whatever the
     * text is.
     */
    private void submitClick(View view) {
        if (selectList.isEmpty()) {
            chipErrorText.setVisibility(View.VISIBLE);
            // With no chip selected, the text error is hidden only if the text is already valid;
            // otherwise it keeps its previous state.
            if (!edittext.getText().toString().trim().isEmpty() && edittext.getText().toString().trim().length() >= 6) {
                editErrorText.setVisibility(View.INVISIBLE);
            }
        } else {
            if (edittext.getText().toString().trim().isEmpty()) {
                edittext.setFocusable(true);
                editErrorText.setVisibility(View.VISIBLE);
                editErrorText.setText(getResources().getString(R.string.txt_rate_error));
                if (!selectList.isEmpty()) {
                    chipErrorText.setVisibility(View.INVISIBLE);
                }
            } else if (edittext.getText().toString().trim().length() < 6) {
                editErrorText.setVisibility(View.VISIBLE);
                editErrorText.setText(getResources().getString(R.string.txt_rate_error2));
                if (!selectList.isEmpty()) {
                    chipErrorText.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Validity is checked again here, independently of the branches above, so this is the only
        // path to callApi.
        if (!edittext.getText().toString().trim().isEmpty() && edittext.getText().toString().trim().length() >= 6 && !selectList.isEmpty()) {
            callApi();
        }
    }

    /**
     * Builds two strings from the same parts. The email string ends with app version, brand,
     * model, hardware, SDK level and OS version, and goes to the server; the tracker string omits
     * the device part and goes to analytics. For example, chips "A" and "B" with the text "too
     * slow" give "Type: A, B,  Description: too slow".
     */
    private void callApi() {
        // Stays empty if the package lookup fails, so the report then reads "App v" followed by
        // nothing.
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder mMail = new StringBuilder();
        StringBuilder tracker = new StringBuilder();
        mMail.append("Type: ");
        tracker.append("Type: ");

        for (int i = 0; i < selectList.size(); i++) {
            mMail.append(selectList.get(i)).append(", ");
            tracker.append(selectList.get(i)).append(", ");
        }

        // The description is appended untrimmed, although validation used the trimmed length.
        mMail.append(" Description: ").append(edittext.getText().toString());
        tracker.append(" Description: ").append(edittext.getText().toString());
        mMail.append(", (").append("App v" + versionName + ", BRAND: " + Build.BRAND + ", MODEL: " + Build.MODEL + ", HARDWARE: " + Build.HARDWARE + ", SDK: " + Build.VERSION.SDK_INT + ", OS: " + System.getProperty("os.version")).append(")");

        String email = mMail.toString();
        // Default rating label for analytics; it is replaced by the "RateCount" extra when the
        // launching intent has one.
        String mtxtNo = "Not really";

        if (getIntent().hasExtra("RateCount")) {
            mtxtNo = getIntent().getStringExtra("RateCount");
        }

        FirebaseAnalytics.logEventRating(this, mtxtNo, tracker.toString(), "reason_rating");

        APIManager apiManager = new APIManager(this);
        apiManager.reviewService(settingStore3.getUserID(), email, new CommunicationManager.CommunicationListnerNew() {
            @Override
            public void onSuccess(IModel response, int tag) {
                // The response is cast to IModelInAppNo. Only a status of 1 records the review and
                // shows the thank-you sheet; other statuses and failures leave the screen
                // unchanged.
                IModelInAppNo inModel = (IModelInAppNo) response;
                if (inModel.getStatus() == 1) {
                    settingStore3.setReview(true);
                    reviewDialog();
                }
            }

            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFail(WebServiceError fail) {
            }
        });
    }

    /**
     * Request code 1002 is matched in onActivityResult. Because multiple selection is allowed, the
     * result may arrive as ClipData or as a single data Uri.
     */
    private void openGalleryForImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 1002);
    }

    /**
     * Reuses the review sheet layout as a thank-you message: the rating section is hidden and the
     * image, title, description and button text are replaced. Both OK and close dismiss the sheet
     * and finish the activity.
     */
    private void reviewDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_review, null);
        dialog.findViewById(R.id.relativeMain);
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ConstraintLayout constraintLayout = dialog.findViewById(R.id.constraintRating);
        TextView txt1 = dialog.findViewById(R.id.txt1);
        MaterialTextView txt2 = dialog.findViewById(R.id.txt2);
        MaterialTextView txtButton = dialog.findViewById(R.id.txtButton);
        AppCompatImageView ivImage = dialog.findViewById(R.id.ivImage);

        constraintLayout.setVisibility(View.GONE);
        ivImage.setImageResource(R.drawable.ic_dialog_r2);
        txt1.setText(getString(R.string.txt_rating_title3));
        txt2.setVisibility(View.VISIBLE);
        txt2.setText(getString(R.string.txt_rating_desc3));
        txtButton.setText(getString(R.string.txt_ok));

        txtButton.setOnClickListener(v -> reviewOkAction(dialog, v));
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> reviewCloseAction(dialog, v));

        if (!dialog.isShowing() && !this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 80 into the app-private "post_temp" directory, named
     * with the current time in milliseconds. The caller has already counted the image in
     * imagePickList before this runs.
     */
    private void saveImageTemp(Bitmap bitmapOrg) {
        String folderName = "post_temp";
        String fileName = folderName + System.currentTimeMillis() + ".jpeg";
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir(folderName, Context.MODE_PRIVATE);
        File mypath = new File(directory, fileName);

        try (FileOutputStream fos = new FileOutputStream(new File(mypath.getAbsolutePath()))) {
            bitmapOrg.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // The image was not saved, so it is neither attached nor counted.
            imagePickList.remove(imagePickList.size() - 1);
            return;
        }
        File f = new File(directory, fileName);
        imagesEncodedList.add(f.getAbsolutePath());

        if (imagesEncodedList.size() > 0) {
            ivGallery.setImageResource(R.drawable.ic_image_add_plus);
            rvPhotos.setVisibility(View.VISIBLE);
            // A new adapter is built over the same path list after every save. Its remove callback
            // is the only way images are dropped from both lists.
            adapter = new CreatePostmageAdapter(imagesEncodedList, (pos, removestring) -> removeImageAt(pos, removestring));
            rvPhotos.setAdapter(adapter);
        } else {
            ivGallery.setImageResource(R.drawable.ic_image_add);
        }

    }

    /**
     * Create the list of All Reason for Reporting
     */
    private void setList() {
        // Eight fixed reason strings, added in this order; the chips appear in the same order.
        issueList.add(getResources().getString(R.string.txt_i1));
        issueList.add(getResources().getString(R.string.txt_i2));
        issueList.add(getResources().getString(R.string.txt_i3));
        issueList.add(getResources().getString(R.string.txt_i4));
        issueList.add(getResources().getString(R.string.txt_i5));
        issueList.add(getResources().getString(R.string.txt_i6));
        issueList.add(getResources().getString(R.string.txt_i7));
        issueList.add(getResources().getString(R.string.txt_i8));

        for (int i = 0; i < issueList.size(); i++) {
            addIssueChip(issueList.get(i), i);
        }
    }

    private void setviews() {
        ivGallery.setOnClickListener(v -> galleryClick(v));
        txtButton.setOnClickListener(v -> submitClick(v));
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored apart from the super call.
        if ((requestCode == 1002) && (resultCode == Activity.RESULT_OK)) {
            // Get the url from data
            if ((null != data) && data.getClipData() != null) {
                ivGallery.setImageResource(R.drawable.ic_image_add_plus);
                ClipData mClipData = data.getClipData();
                // The limit is checked for each item. For example, with 3 images already held and
                // 4 picked, the first 2 are accepted and each of the other 2 shows the limit
                // toast.
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    if ((imagePickList.size() != 0) && (imagePickList.size() >= 5)) {
                        Toast.makeText(RateReasonActivity.this, "pick image limit 5", Toast.LENGTH_SHORT).show();
                    } else {
                        imagePickList.add(i);
                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri uri = item.getUri();
                        String mSelectedImageURI = Constants.convertMediaUriToPath(RateReasonActivity.this, uri);

                        if (mSelectedImageURI != null) {

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            Bitmap bitmapOrg = BitmapFactory.decodeFile(mSelectedImageURI, options);
                            if (bitmapOrg != null) {
                                saveImageTemp(bitmapOrg);
                                // Recycled after saving, because the image now lives on disk as a
                                // file.
                                bitmapOrg.recycle();
                            } else {
                                // Undoes the count for an image that could not be decoded, so a
                                // failed image does not use up one of the five slots.
                                imagePickList.remove(imagePickList.size() - 1);
                            }
                        }
                    }
                }
            } else if ((null != data) && data.getData() != null) {
                ivGallery.setImageResource(R.drawable.ic_image_add_plus);
                // Counts the image first, then tests size < 6, which allows at most five. With
                // five already held, the count reaches 6, the entry is taken back out and the
                // limit toast appears.
                imagePickList.add(1);
                if (imagePickList.size() < 6) {
                    mSelectedImageUri = data.getData();
                    if (mSelectedImageUri != null) {

                        selectedImagePath = Constants.convertMediaUriToPath(RateReasonActivity.this, mSelectedImageUri);
                        if (selectedImagePath != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            Bitmap bitmapOrg = BitmapFactory.decodeFile(selectedImagePath, options);
                            if (bitmapOrg != null) {
                                saveImageTemp(bitmapOrg);
                                bitmapOrg.recycle();
                            } else {
                                imagePickList.remove(imagePickList.size() - 1);
                                Toast.makeText(RateReasonActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(RateReasonActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(RateReasonActivity.this, "Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    imagePickList.remove(imagePickList.size() - 1);
                    Toast.makeText(RateReasonActivity.this, "pick image limit 5", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Routes the toolbar up arrow through onBackPressed, so it also opens the exit
        // confirmation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExitDialog();
    }
}
