/*
 * Builds the Retrofit implementation of APIInterface that the app's network calls go through. Each
 * endpoint path is resolved against baseUrl, and JSON replies are decoded with Gson.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static String imgBase = "https://api.shopfront.example/public/";
    /**
     * APIInterface paths are relative, and Retrofit requires this root to end in a slash.
     * SignupWithImageTask also appends "addtocart" to it by plain string concatenation.
     */
    public static String baseUrl = "https://api.shopfront.example/api/v3/";
    private static Retrofit retrofit = null;

    /**
     * Every call builds a new OkHttp client and a new Retrofit instance, overwriting the static
     * field, so each caller gets its own service object. The logging interceptor is attached but
     * set to NONE, so no traffic is logged.
     */
    public static APIInterface getClient() {
        HttpLoggingInterceptor interceptor=new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        APIInterface apiService = retrofit.create(APIInterface.class);

        return apiService;
    }
}
