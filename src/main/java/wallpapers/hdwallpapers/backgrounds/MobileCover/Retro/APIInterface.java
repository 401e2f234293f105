/*
 * Declares the shop server's endpoints as Retrofit calls: catalogue data, settings, account
 * actions, cart, buy-now, checkout, order placement and order history. Each method returns an
 * unexecuted Call that the caller enqueues or executes, with paths relative to APIClient.baseUrl.
 * Bodies are form-url-encoded fields or multipart parts, and the three parameterless calls send no
 * values. Profile update and the cart, buy-now, checkout, order and order-history calls pass the
 * stored token as a raw Authorization header value; the other calls send no header.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.AllSlider;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Cart;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.CheckOut;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.MobileWallpaper;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.OrderHis;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RazorPayData;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.RegisterUser;
import wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model.Subcategory;

public interface APIInterface {

    /**
     * Has no parameters, so Retrofit sends the POST with an empty body; the reply decodes into
     * AllSlider.
     */
    @POST("getAllSlider")
    Call<AllSlider> doGetAllSlider();

    /**
     * The category list is decoded into Subcategory; no separate category model is used.
     */
    @POST("getCategory")
    Call<Subcategory> doGetSubCategory();

    /**
     * Server settings come back as RazorPayData.
     */
    @POST("settings")
    Call<RazorPayData> doSetting();

    /**
     * Sends the mobile number and the new password together; no code or token is part of this
     * request.
     */
    @FormUrlEncoded
    @POST("forgot-password")
    Call<RegisterUser> doForgetPswd(@Field("mobile_no") String mobile_no,
                                    @Field("password") String password);

    /**
     * RegisterUser is reused as the reply type here, as it is for the other account, address and
     * cart-removal calls.
     */
    @FormUrlEncoded
    @POST("feedback")
    Call<RegisterUser> doGetFeedback(@Field("customer_id") String customer_id,
                                     @Field("message") String message);

    /**
     * The customer id, old password and new password all travel as plain form fields.
     */
    @FormUrlEncoded
    @POST("change-password")
    Call<RegisterUser> doChangePswd(@Field("customer_id") String customer_id,
                                 @Field("old_password") String old_password,
                                 @Field("new_password") String new_password);

    /**
     * Each text field is its own RequestBody part. The last Part is unnamed because Retrofit takes
     * the form name and file name from the MultipartBody.Part itself.
     */
    @Multipart
    @POST("registration")
    Call<RegisterUser> doRegister(@Part("full_name") RequestBody full_name,
                                @Part("email") RequestBody email,
                                @Part("country_code") RequestBody country_code,
                                @Part("mobile_no") RequestBody mobile_no,
                                @Part("password") RequestBody password,
                                @Part("confirm_password") RequestBody confirm_password,
                                @Part MultipartBody.Part file);

    /**
     * Saves a delivery address for a customer id; all nine values are sent as form fields.
     */
    @FormUrlEncoded
    @POST("delivery-address")
    Call<RegisterUser> doGetDeliveryAdd(@Field("customer_id") String customer_id,
                                        @Field("address") String address,
                                        @Field("country") String country,
                                        @Field("state") String state,
                                        @Field("city") String city,
                                        @Field("pincode") String pincode,
                                        @Field("user_name") String user_name,
                                        @Field("mobile_no") String mobile_no,
                                        @Field("email") String email);

    /**
     * Phone-based sign-up that also sends device id, model name, push token, app version and
     * location fields along with the number.
     */
    @FormUrlEncoded
    @POST("signup")
    Call<RegisterUser> doSignUp(@Field("country_code") String country_code,
                                @Field("mobile_no") String mobile_no,
                                @Field("device_id") String device_id,
                                @Field("model_name") String model_name,
                                @Field("fcm_token") String fcm_token,
                                @Field("app_version") String app_version,
                                @Field("country") String country,
                                @Field("state") String state,
                                @Field("city") String city,
                                @Field("address") String address,
                                @Field("pincode") String pincode);

    /**
     * The only account call that carries an Authorization header.
     */
    @FormUrlEncoded
    @POST("profile/update")
    Call<RegisterUser> doProfileUpdate(@Header("Authorization") String authorizationToken,
                                @Field("customer_id") String customer_id,
                                @Field("full_name") String full_name,
                                @Field("email") String email,
                                @Field("mobile_no") String mobile_no);

    /**
     * Logs in by email and password, decoded as RegisterUser like the other account calls.
     */
    @FormUrlEncoded
    @POST("login?")
    Call<RegisterUser> doLogin(@Field("email") String email,
                               @Field("password") String password);

    /**
     * Category, subcategory and used_ids each go as a single string, so any list formatting inside
     * used_ids is up to the caller.
     */
    @FormUrlEncoded
    @POST("getWallpapers")
    Call<MobileWallpaper> doGetMobileWallpaper(@Field("cat_id") String cat_id,
                                               @Field("subcat_id") String subcat_id,
                                               @Field("used_ids") String used_ids);

    /**
     * Unlike doGetMobileWallpaper, the third value is sent under the field name used_id, although
     * the Java parameter is named used_ids.
     */
    @FormUrlEncoded
    @POST("similarWallpapers")
    Call<MobileWallpaper> doGetSimilarMobileWallpaper(@Field("cat_id") String cat_id,
                                                      @Field("subcat_id") String subcat_id,
                                                      @Field("used_id") String used_ids);



    /**
     * Posts to the same addtocart path as doAddToCart, but as a form carrying only the customer
     * id, with no product, quantity or images.
     */
    @FormUrlEncoded
    @POST("addtocart")
    Call<Cart> doGetCartHis(@Header("Authorization") String authorizationToken,
            @Field("customer_id") String customer_id);

    /**
     * Used by Constant.userAddtoCart. The caller names the two file parts image and mockup_image
     * through createFormData.
     */
    @Multipart
    @POST("addtocart")
    Call<Cart> doAddToCart(
            @Header("Authorization") String authorizationToken
            ,@Part("customer_id") RequestBody customer_id
            ,@Part("product_id") RequestBody product_id
            ,@Part("quantity") RequestBody quantity
            ,@Part MultipartBody.Part file
            ,@Part MultipartBody.Part file2
    );

    /**
     * Same part layout as doAddToCart but on buynow, decoded into CheckOut. Constant.userBuyNow
     * reads the cart id from the first entry of the reply's data list.
     */
    @Multipart
    @POST("buynow")
    Call<CheckOut> doBuyNow(
            @Header("Authorization") String authorizationToken,
            @Part("customer_id") RequestBody customer_id
            ,@Part("product_id") RequestBody product_id
            ,@Part("quantity") RequestBody quantity
            ,@Part MultipartBody.Part file
            ,@Part MultipartBody.Part file2
    );

    /**
     * Sends image and mockup_image as named RequestBody parts instead of file parts with a file
     * name, so their content is whatever the caller builds.
     */
    @Multipart
    @POST("buynow")
    Call<CheckOut> doBuyNoww(
            @Header("Authorization") String authorizationToken,
            @Part("customer_id") RequestBody customer_id
            ,@Part("product_id") RequestBody product_id
            ,@Part("quantity") RequestBody quantity
            ,@Part("image") RequestBody imagePath
            ,@Part("mockup_image") RequestBody mockUpimagePath
    );

    /**
     * Checks out one cart id for a customer and returns the totals as CheckOut.
     */
    @FormUrlEncoded
    @POST("checkout")
    Call<CheckOut> doCheckout(
            @Header("Authorization") String authorizationToken,
            @Field("customer_id") String customer_id,
            @Field("cart_id") String cart_id
    );

    /**
     * Records an order after payment. The cart ids, the payment order id, payment id and status,
     * every amount, and the two reason texts all go as strings, so formatting the amounts is the
     * caller's job.
     */
    @FormUrlEncoded
    @POST("order")
    Call<RegisterUser> doOrderItem(@Header("Authorization") String authorizationToken,
            @Field("customer_id") String customer_id,
                                   @Field("cartIDs") String cartIDs,
                                   @Field("razorpay_order_id") String razorpay_order_id,
                                   @Field("razorpay_payment_id") String razorpay_payment_id,
                                   @Field("razorpay_status") String razorpay_status,
                                   @Field("sub_total") String sub_total,
                                   @Field("discount") String discount,
                                   @Field("gst") String gst,
                                   @Field("delivery_charge") String delivery_charge,
                                   @Field("final_total") String final_total,
                                   @Field("customer_reason") String customer_reason,
                                   @Field("razorpay_reason") String razorpay_reason);


    /**
     * Removes one cart entry, identified by its cart id together with the customer id.
     */
    @FormUrlEncoded
    @POST("deleteCartData")
    Call<RegisterUser> doRemoveCartItem(@Header("Authorization") String authorizationToken,
                                        @Field("cart_id") String cart_id,
                                        @Field("customer_id") String customer_id);

    /**
     * Fetches the order history for one customer id.
     */
    @FormUrlEncoded
    @POST("orders")
    Call<OrderHis> doGetOrderHis(@Header("Authorization") String authorizationToken,
            @Field("customer_id") String customer_id);

}
