/*
 * Holds the parsed slider reply for Gson. Only data and statusCode have getters, so the message is
 * parsed but cannot be read. Each category's image is a path to be joined to APIClient.imgBase
 * before loading.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the slider listing: "statusCode", "message" and "data" holding the categories.
 */
public class AllSlider {

    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;
    @SerializedName("statusCode")
    private String statusCode;

    public Data getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public class Data {
        @SerializedName("categories")
        private List<Category> categories = null;

        public List<Category> getCategories() {
            return categories;
        }
    }

    /**
     * One brand; image is a path under APIClient.imgBase.
     */
    public class Category {
        /**
         * Integer rather than int, so a missing id reads as null instead of 0.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
