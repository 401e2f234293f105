/*
 * Retrofit interface with two POST endpoints relative to the client's base URL: a splash call with
 * no body, and a review call that sends a JSON object body.
 */
package wallpapers.hdwallpapers.backgrounds;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import wallpapers.hdwallpapers.backgrounds.model.ReviewModel;
import wallpapers.hdwallpapers.backgrounds.model.SplashModel;

public interface RetrofitAPI {
    @POST("splashintro.php")
    Call<SplashModel> createPost();

    @POST("review.php")
    Call<ReviewModel> reviewApp(@Body JsonObject jsonObject);

}
