/*
 * Holds a parsed subcategory listing reply: Gson maps the "data", "message" and "statusCode" keys
 * onto the fields, and the getters return them unchanged. Each Datum in data carries one entry's
 * category, prices, image paths and size. Nothing here validates or converts, so each value is
 * exactly what the JSON held.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Subcategory {

    /**
     * Stays null rather than becoming an empty list when the "data" key is missing, so check it
     * before looping.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * One entry of the listing. category_id and id are boxed Integers, so an absent key reads back
     * as null rather than 0.
     */
    public class Datum {

        @SerializedName("category_id")
        @Expose
        private Integer categoryId;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * Both prices are Integer, so unboxing either into an int throws NullPointerException when
         * its key was missing.
         */
        @SerializedName("dummy_price")
        @Expose
        private Integer dummyPrice;
        @SerializedName("final_price")
        @Expose
        private Integer finalPrice;
        /**
         * Height and width arrive as strings, so any numeric use needs the caller to parse them.
         */
        @SerializedName("height")
        @Expose
        private String height;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("mask_image")
        @Expose
        private String maskImage;
        @SerializedName("mask_thumb_image")
        @Expose
        private String maskThumbImage;
        @SerializedName("modal_image")
        @Expose
        private String modalImage;
        @SerializedName("modal_name")
        @Expose
        private String modalName;
        @SerializedName("modal_thumb_image")
        @Expose
        private String modalThumbImage;
        @SerializedName("width")
        @Expose
        private String width;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public Integer getDummyPrice() {
            return dummyPrice;
        }

        public Integer getFinalPrice() {
            return finalPrice;
        }

        public String getHeight() {
            return height;
        }

        public Integer getId() {
            return id;
        }

        public String getMaskImage() {
            return maskImage;
        }

        public String getMaskThumbImage() {
            return maskThumbImage;
        }

        public String getModalImage() {
            return modalImage;
        }

        public String getModalName() {
            return modalName;
        }

        public String getModalThumbImage() {
            return modalThumbImage;
        }

        public String getWidth() {
            return width;
        }

    }

}
