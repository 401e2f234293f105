/*
 * Holds shared helpers for the cover shop screens: they read the stored login data, build
 * multipart requests, run add-to-cart and buy-now through APIClient, and update stored cart data,
 * badges or screens from the reply. Country-code support loads CountryCodes.json from assets, both
 * to resolve the current dial code and to fill a searchable picker dialog. userAddtoCart copies
 * its inputs into static fields that SignupWithImageTask later reads to repeat the upload with a
 * plain OkHttp request, so userAddtoCart has to run first. Small callback interfaces carry results
 * back to callers: country picks, cart counts, add outcomes and the OTP hand-off.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Adapter.CountryCodeDesign;
import wallpapers.hdwallpapers.backgrounds.MobileCover.BuyNowActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CoverDetailActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CoverDetailCartCountListener;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CoverPreviewActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.CoverPreviewCartCountListener;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.CartFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Fragment.MyAccountFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.NavigationMobileCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.SignUpCoverActivity;
import wallpapers.hdwallpapers.backgrounds.MobileCover.LoginReg.RegisterFragment;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Preferences;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CheckOut;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CountryCodes;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.R;
import wallpapers.hdwallpapers.backgrounds.Utils.AppUtils;

public class Constant {

    /**
     * Set on each userAddtoCart call and read by SignupWithImageTask; null until the first
     * add-to-cart.
     */
    public static String UimgCoverPath;
    public static String UimgMocupPath;
    public static String UmProductId;
    public static String UmQuntity;

    /**
     * Walks every entry of the countries array and keeps the dial code of the last entry whose
     * code appears inside the stored country value. For example, a stored "IN" matches the entry
     * with code "IN" and yields its dial_code. Falls back to +91 when nothing matches or the JSON
     * fails to parse.
     */
    public static String getCountryCode(Activity activity){
        String jsonString = "";
        String finallyCode ="+91";
        try {
            jsonString = RegisterFragment.getJsonFromAssets(activity, "CountryCodes.json");
            JSONObject obj = new JSONObject(jsonString);
            JSONArray jArray = obj.getJSONArray("countries");
            String loadCountry = (String) Preferences.getPrefsHelper().getPref("PREF_CURRENT_COUNTRY_NAME_CODE","");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jo_inside = jArray.getJSONObject(i);
                if(loadCountry.contains(jo_inside.getString("code"))){
                    finallyCode = jo_inside.getString("dial_code");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return finallyCode;
    }


    /**
     * Creates the CoverDummy folder under the app's private files directory when needed and
     * returns a .png path inside it. The same dummyName always maps to the same file, so a later
     * save overwrites the earlier one.
     */
    private static String getFilename(Activity activity,String dummyName) {
        File file;
        String filepath = activity.getFilesDir().getAbsolutePath();
        file = new File(filepath, "CoverDummy");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath() + "/" + dummyName +".png";

    }
    /**
     * Writes the bitmap as PNG; Android ignores the quality value for this lossless format. An
     * IOException is only printed, and the path is returned either way.
     */
    public static String saveImageFile(Bitmap imageToSave, Activity activity, String pathName) {
        String fullPath = getFilename(activity,pathName);
        try (FileOutputStream fout = new FileOutputStream(fullPath)) {
            imageToSave.compress(Bitmap.CompressFormat.PNG, 100, fout);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fullPath;
    }
    private void loadData() {
        String json = (String) Preferences.getPrefsHelper().getPref("PREF_CART_DATA");
        Gson gson = new Gson();
        ArrayList<Cart.Datum> taskList = gson.fromJson(json , new TypeToken<ArrayList<Cart.Datum>>(){}.getType());
        if (taskList == null){
            taskList = new ArrayList<>();

        }
    }

    /**
     * Reads the customer id and token from preferences, wraps both image files and the text fields
     * as multipart parts, and enqueues doAddToCart, whose callbacks Retrofit delivers on the
     * Android main thread. A reply whose status contains "201" stores the new count, the items and
     * the total, then notifies cart_count. Any other reply, or a failure, only shows a toast.
     * Every path hides progressDialog.
     */
    public static void userAddtoCart(Activity activity,String imgCoverPath,String imgMocupPath,String pid,String qnty,Dialog progressDialog,OnCartData cart_count){
        int user_id = (int) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);
        String authorizationToken = (String) Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", "");
        RequestBody coverBody = RequestBody.create(MediaType.parse("image/*"), new File(imgCoverPath));
        RequestBody mockupBody = RequestBody.create(MediaType.parse("image/*"), new File(imgMocupPath));

        // Copies the inputs into the static fields before sending, so SignupWithImageTask can
        // rebuild the same upload later.
        UimgCoverPath =imgCoverPath;
        UimgMocupPath =imgMocupPath;
        UmProductId =pid;
        UmQuntity =qnty;

        // The customer id defaults to 0 when none is stored and is sent as a text part like the
        // product id and quantity.
        RequestBody userId = RequestBody.create(String.valueOf(user_id), MediaType.parse("text/plain"));
        RequestBody prod_id = RequestBody.create(pid, MediaType.parse("text/plain"));
        RequestBody quantity = RequestBody.create(qnty, MediaType.parse("text/plain"));
        // The form names image and mockup_image travel inside each Part, since APIInterface leaves
        // these parts unnamed. The server sees each file's own name.
        MultipartBody.Part coverPart = MultipartBody.Part.createFormData("image", new File(imgCoverPath).getName(), coverBody);
        MultipartBody.Part mockupPart = MultipartBody.Part.createFormData("mockup_image", new File(imgMocupPath).getName(), mockupBody);


        APIInterface apiInterface = APIClient.getClient();
        Call<Cart> call = apiInterface.doAddToCart(authorizationToken,userId,prod_id,quantity,coverPart,mockupPart);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                Cart res = response.body();
                // Retrofit returns a null body for non-2xx responses, whose content goes to
                // errorBody instead, so those replies land here as well.
                if (res == null) {
                    Toast.makeText(activity, "Failed to Add Item! Try Again!", Toast.LENGTH_LONG).show();
                    AppUtils.HideLoading(progressDialog);
                    return;
                }
                // Any status string that contains 201 counts as success.
                if(res.getStatusCode().contains("201")){
                    Toast.makeText(activity, res.getMessage(), Toast.LENGTH_LONG).show();

                    Preferences.getPrefsHelper().setData("PREF_CART_COUNT",res.getCartCount());
                    // The cart items are stored as Gson JSON under PREF_CART_DATA, the same key
                    // and Cart.Datum list type that loadData reads back.
                    String json = new Gson().toJson(res.getData());
                    Preferences.getPrefsHelper().setData("PREF_CART_DATA",json);
                    Preferences.getPrefsHelper().setData("PREF_CART_AMOUNT",res.getTotal());

                    // cart_count may be null, in which case only the preferences are updated.
                    // addCover passes a lambda here that also reports whether the cover was new.
                    if(cart_count != null)
                    cart_count.AddCountData(res.getCartCount());
                }else {
                    Toast.makeText(activity, res.getMessage(), Toast.LENGTH_LONG).show();
                }

                AppUtils.HideLoading(progressDialog);

            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                Log.e("TAG", "--userAddtoCart--Error-----");
                Toast.makeText(activity, "Failed to Add Item! Try Again!", Toast.LENGTH_LONG).show();
                AppUtils.HideLoading(progressDialog);
            }
        });

    }

    /**
     * Builds the request the same way as userAddtoCart but calls doBuyNow, with the file bodies
     * typed multipart/form-data and the static fields left unchanged. On success it opens
     * BuyNowActivity with the reply's totals instead of touching the stored cart.
     */
    public static void userBuyNow(Activity activity,String imgCoverPath,String imgMocupPath,String pid,String qnty,Dialog progressDialog){
        int user_id = (int) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);

        String authorizationToken = (String) Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", "");
        RequestBody coverBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imgCoverPath));
        RequestBody mockupBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imgMocupPath));

        RequestBody userId = RequestBody.create(String.valueOf(user_id), MediaType.parse("text/plain"));
        RequestBody prod_id = RequestBody.create(pid, MediaType.parse("text/plain"));
        RequestBody quantity = RequestBody.create(qnty, MediaType.parse("text/plain"));
        MultipartBody.Part coverPart = MultipartBody.Part.createFormData("image", new File(imgCoverPath).getName(), coverBody);
        MultipartBody.Part mockupPart = MultipartBody.Part.createFormData("mockup_image", new File(imgMocupPath).getName(), mockupBody);

        // Buy-now covers a single cart entry, so the item count handed to the checkout screen is
        // fixed at 1.
        int countItem = 1;

        APIInterface apiInterface = APIClient.getClient();
        Call<CheckOut> call = apiInterface.doBuyNow(authorizationToken,userId,prod_id,quantity,coverPart,mockupPart);
        call.enqueue(new Callback<CheckOut>() {
            @Override
            public void onResponse(Call<CheckOut> call, Response<CheckOut> response) {
                CheckOut res = response.body();
                if (res == null) {
                    Toast.makeText(activity, "Failed to Buy Item! Try Again!", Toast.LENGTH_LONG).show();
                    AppUtils.HideLoading(progressDialog);
                    return;
                }
                if(res.getStatusCode().contains("201")){
                    Intent intent = new Intent(activity, BuyNowActivity.class);
                    intent.putExtra("TotalAmt", res.getSubTotal());
                    // The reply has to hold at least one data entry; that entry's cart id is
                    // passed on as a string under CatID.
                    intent.putExtra("CatID", String.valueOf(res.getDataList().get(0).getCartId()));
                    intent.putExtra("ChargeDelivery", res.getDeliveryCharge());
                    intent.putExtra("GstCharge", res.getGst());
                    intent.putExtra("PayAmt", res.getFinalTotal());
                    intent.putExtra("items", countItem);
                    activity.startActivity(intent);



                }else {
                    Toast.makeText(activity, res.getMessage(), Toast.LENGTH_LONG).show();
                }

                AppUtils.HideLoading(progressDialog);

            }

            @Override
            public void onFailure(Call<CheckOut> call, Throwable t) {
                Log.e("TAG", "--userBuyNow--Error-----");
                Toast.makeText(activity, "Failed to Buy Item! Try Again!", Toast.LENGTH_LONG).show();
                AppUtils.HideLoading(progressDialog);
            }
        });

    }



    /**
     * Shows the dialog first, then loads the countries into its list. The dialog can't be
     * dismissed with back or an outside touch, only with the close icon or a pick. Any exception
     * while loading is only printed, and the dialog is still returned.
     */
    public static Dialog ShowCountryCode(final Activity context, OnCountryData callback) {
        final Dialog dialog = new Dialog(context);

        try {
            dialog.setContentView(R.layout.dialog_country_code);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            RecyclerView rvCountrycode = dialog.findViewById(R.id.rvCountrycode);
            AppCompatImageView closeDlog = dialog.findViewById(R.id.closeDlog);
            closeDlog.setOnClickListener(v -> dialog.dismiss());

            // Kept as the full list so that every search filters from all countries rather than
            // from the previous result.
            final ArrayList<CountryCodes> countryCodes = new ArrayList<>();
            String jsonString = RegisterFragment.getJsonFromAssets(context, "CountryCodes.json");
            JSONObject obj = new JSONObject(jsonString);
            JSONArray jArray = obj.getJSONArray("countries");

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jo_inside = jArray.getJSONObject(i);
                CountryCodes countryCodes1 = new CountryCodes();
                countryCodes1.setName(jo_inside.getString("name"));
                countryCodes1.setDial_code(jo_inside.getString("dial_code"));
                countryCodes1.setCode(jo_inside.getString("code"));
                countryCodes.add(countryCodes1);
            }

            rvCountrycode.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            final CountryCodeDesign cd = new CountryCodeDesign(context, countryCodes);
            rvCountrycode.setAdapter(cd);

            SearchView searchView = dialog.findViewById(R.id.searchView);
            searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Matches the query against each name as a case-insensitive substring and
                    // rebuilds the list from the full set on every text change.
                    final ArrayList<CountryCodes> filterLit = new ArrayList<>();
                    for (CountryCodes listModel : countryCodes) {
                        final String text = listModel.getName().toLowerCase();
                        if (text.contains(newText.toLowerCase())) {
                            filterLit.add(listModel);
                        }
                    }
                    cd.setFilertLit(filterLit);
                    return false;
                }
            });

            // hand the picked country to the caller and close the dialog
            cd.OnCoverItemClick(countryCode -> {
                callback.showCounty(countryCode);
                dialog.dismiss();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * Receives the whole picked entry: name, dial code and code.
     */
    public interface OnCountryData {
        void showCounty(CountryCodes countryCodes);
    }



    /**
     * AsyncTask that repeats the last add-to-cart upload on a background thread with a bare OkHttp
     * request instead of Retrofit. It reads the static fields, so userAddtoCart must have run
     * before it. The raw response text is only logged.
     */
    public static class SignupWithImageTask extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Log.e("hello", "---111->");
        }

        /**
         * Blocks, because execute runs synchronously; it is called from doInBackground so it stays
         * off the main thread. It returns an empty result when the I/O fails.
         */
        public String uploadCartWithImages(){
            String result = "";
            int user_id = (int) Preferences.getPrefsHelper().getPref("PREF_CUSTOMER_ID", 0);
            String authorizationToken = (String) Preferences.getPrefsHelper().getPref("PREF_USER_TOKEN", "");
            RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), new File(UimgCoverPath));
            RequestBody mFile2 = RequestBody.create(MediaType.parse("image/*"), new File(UimgMocupPath));

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("image", new File(UimgCoverPath).getName(), mFile)
                    .addFormDataPart("mockup_image", new File(UimgMocupPath).getName(), mFile2)
                    .addFormDataPart("customer_id", String.valueOf(user_id))
                    .addFormDataPart("product_id", UmProductId)
                    .addFormDataPart("quantity", UmQuntity)
                    .build();

            // The URL is built by concatenation, which relies on baseUrl ending in a slash.
            Request request = new Request.Builder()
                    .addHeader("Authorization", authorizationToken)
                    .url(APIClient.baseUrl + "addtocart")
                    .post(requestBody)
                    .build();

            OkHttpClient client = new OkHttpClient();
            try {
                result = client.newCall(request).execute().body().string();
                Log.e("hello", "---res->" + result);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        public String doInBackground(String... strings) {
            String repto = uploadCartWithImages();
            return repto;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            Log.e("hello", "---2222->" + result);

        }
    }





    public  Constant() {}



    /**
     * Receives the new cart count after a successful add.
     */
    public interface OnCartData {
        void AddCountData(int position);
    }

    /**
     * Pushes a new cart count into the shop home's and the account screen's badges, whichever of
     * them exist.
     */
    public static OnCartData OnCartData = count -> {
        if (NavigationMobileCoverActivity.NavonCartData != null) {
            NavigationMobileCoverActivity.NavonCartData.AddCountData(count);
        }
        if (MyAccountFragment.AconCartData != null) {
            MyAccountFragment.AconCartData.AddCountData(count);
        }
    };

    /**
     * existMsg is true when the server's count did not grow, meaning the cover was merged into an
     * existing entry.
     */
    public interface OnCoverAdded {
        void onAdded(boolean existMsg);
    }

    public interface OnCountryCode {
        void onCountryCode(String dialCode);
    }

    public interface OnSendOTPCallbackListener {
        void onSendOTPCallback();
    }

    /**
     * Shows whatever total Preferences.getTotalCount() holds at the moment of the call.
     */
    public static void setCountText(AppCompatTextView countText) {
        countText.setText(String.valueOf(Preferences.getTotalCount()));
    }

    /**
     * Adds the detail screen's captured cover, at its chosen quantity, to the cart.
     */
    public static void addCoverToCart(CoverDetailActivity activity, MobileWallpaper.Datum coverData, int catId, int subCatId, OnCoverAdded added) {
        // The paths and quantity come from the activity's fields; addCover rejects the call while
        // either path is still null.
        addCover(activity, coverData, activity.coverImagePath, activity.mockupImagePath, activity.quantity,
                new CoverDetailCartCountListener(activity), added);
    }

    /**
     * Adds the preview screen's custom cover, at its chosen quantity, to the cart.
     */
    public static void addCoverToCart(CoverPreviewActivity activity, MobileWallpaper.Datum coverData, int catId, int subCatId, OnCoverAdded added) {
        // The badge listener wraps this preview activity, so its own cart count is updated.
        addCover(activity, coverData, activity.coverImagePath, activity.mockupImagePath, activity.quantity,
                new CoverPreviewCartCountListener(activity), added);
    }

    /**
     * A logged-out user is sent to the login first. The cover is "already in the cart" when the
     * server merged it into an existing entry, so the count did not grow.
     */
    private static void addCover(Activity activity, MobileWallpaper.Datum coverData, String coverPath, String mockupPath,
                                 int quantity, OnCartData badge, OnCoverAdded added) {
        if (!Preferences.getIsLogin()) {
            SignUpCoverActivity.openActivity(activity, 0, 0, "", "", false);
            return;
        }
        if (coverPath == null || mockupPath == null) {
            Toast.makeText(activity, "Please wait, the cover is still loading", Toast.LENGTH_SHORT).show();
            return;
        }
        // Count taken before the request. For example, 3 before and 4 after gives onAdded(false),
        // a new entry, while 3 after gives onAdded(true), merged. onAdded fires only on a 201
        // reply, because userAddtoCart calls back only then.
        int countBefore = Preferences.getTotalCount();
        Dialog progressDialog = AppUtils.ShowProcessDilog(activity);
        userAddtoCart(activity, coverPath, mockupPath, String.valueOf(coverData.getProductId()), String.valueOf(quantity),
                progressDialog, count -> {
                    badge.AddCountData(count);
                    added.onAdded(count <= countBefore);
                });
    }

    /**
     * Shows the country list; the pick is remembered as the current country and its dial code is
     * handed to the caller.
     */
    public static void DialogCountryCodeGet(Activity activity, OnCountryCode callback) {
        ShowCountryCode(activity, country -> {
            // Stores the country's code, which getCountryCode later matches against each entry's
            // code to find the dial code.
            Preferences.getPrefsHelper().setData(Preferences.PREF_CURRENT_COUNTRY_NAME_CODE, country.getCode());
            callback.onCountryCode(country.getDial_code());
        });
    }

    /**
     * Sends the code to the number in the cart's logged-out form and opens the OTP screen for a
     * sign-up.
     */
    public static void sendOTP(Activity activity, OnSendOTPCallbackListener listener) {
        // Reads the number from CartFragment's static binding, so the cart fragment's views must
        // exist when this runs.
        AppCompatEditText mobile = CartFragment.binding.llAppBarMobile.edtUserMobile;
        // Only a number that passes validate opens the OTP screen and notifies the listener.
        // Otherwise the field shows an error and nothing else happens.
        if (validate(mobile)) {
            SignUpCoverActivity.openActivity(activity, 4, 1,
                    CartFragment.binding.llAppBarMobile.tvCountryCode.getText().toString(),
                    mobile.getText().toString(), false);
            listener.onSendOTPCallback();
        }
    }


    public void filterList(String filterString, ArrayList<CountryCodes> countryCodes) {

        ArrayList<CountryCodes> filterLit = new ArrayList();

        for (CountryCodes listModel : countryCodes) {
            final String text = listModel.getName().toLowerCase();
            if (text.contains(filterString.toLowerCase())) {
                filterLit.add(listModel);
            }
        }
    }

    /**
     * Accepts any input of 10 or more characters and does not check that they are digits. For
     * example, 9 characters fail and set the error, while 10 pass.
     */
    public static boolean validate(AppCompatEditText editText) {
        if (editText.length() >= 1 && editText.length() >= 10) {
            return true;
        }
        editText.setError("Please enter valid mobile number");
        return false;
    }

}
