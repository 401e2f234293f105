/*
 * Maps the settings reply: a status string and, through Data, the payment key string. The key is
 * null when the reply lacks it, so callers check it before use.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the settings response; "data" carries the payment key.
 */
public class RazorPayData {

    @SerializedName("data")
    private Data data;
    @SerializedName("statusCode")
    private String statusCode;

    public Data getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public class Data {
        @SerializedName("razorpay_key")
        private String razorpayKey;

        public String getRazorpayKey() {
            return razorpayKey;
        }
    }
}
