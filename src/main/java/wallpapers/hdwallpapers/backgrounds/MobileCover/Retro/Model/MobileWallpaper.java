/*
 * Holds a JSON list response of wallpaper entries, each carrying ids, a name, several image-string
 * variants, prices, sizes and a description, plus a message and status code. Gson fills it by
 * @SerializedName keys. The outer class and its nested Datum both implement Serializable, so a
 * parsed response can also be passed through Java serialization. It has only getters, so values
 * come only from deserialization.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes the data list, which works because Datum is
 * Serializable and Gson fills a List field with an ArrayList.
 */
public class MobileWallpaper implements Serializable {

    /**
     * A missing "data" key leaves null, while an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")

    @Expose
    private String message;
    /**
     * A JSON number here is stored as its text, so compare it with equals.
     */
    @SerializedName("statusCode")

    @Expose
    private String statusCode;

    /**
     * Returns the held list itself, so changes made through it affect this object.
     */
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
     * No args constructor for use in serialization
     *
     */
    public MobileWallpaper() {
    }

    /**
     * Static, so Gson and Java serialization can create it without an enclosing MobileWallpaper
     * instance.
     */
    public static class Datum implements Serializable {

        /**
         * Separate from id below; neither is checked against the other.
         */
        @SerializedName("product_id")

        @Expose
        private Integer productId;
        @SerializedName("id")

        @Expose
        private Integer id;
        @SerializedName("name")

        @Expose
        private String name;
        @SerializedName("image")

        @Expose
        private String image;
        /**
         * The image fields are strings kept exactly as sent; nothing here picks between the small,
         * HD, thumbnail and modal variants.
         */
        @SerializedName("small_wallpaper_image")

        @Expose
        private String smallWallpaperImage;
        @SerializedName("hd_wallpaper_image")

        @Expose
        private String hdWallpaperImage;
        @SerializedName("main_modal_image")

        @Expose
        private String mainModalImage;

        @SerializedName("thumb_wallpaper_image")
        @Expose
        private String thumbWallpaperImage;
        @SerializedName("n_modal_image")
        @Expose
        private String nModalImage;
        @SerializedName("n_mask_image")
        @Expose
        private String nMaskImage;
        /**
         * Camel-case key, so the server must send exactly "modalName".
         */
        @SerializedName("modalName")
        @Expose
        private String modalName;
        /**
         * Integer, so a fractional price fails the parse; dummyPrice follows the same rule and
         * nothing relates the two.
         */
        @SerializedName("price")

        @Expose
        private Integer price;
        @SerializedName("dummy_price")

        @Expose
        private Integer dummyPrice;
        /**
         * Text, like height, so convert it before any numeric use.
         */
        @SerializedName("width")

        @Expose
        private String width;
        @SerializedName("height")

        @Expose
        private String height;

        @SerializedName("n_mask_thumb_image")
        @Expose
        private String nMaskThumbImage;
        @SerializedName("n_modal_thumb_image")
        @Expose
        private String nModalThumbImage;

        /**
         * Null when the key is absent, as with every field here.
         */
        @SerializedName("description")

        @Expose
        private String description;


        /**
         * No args constructor for use in serialization
         *
         */
        public Datum() {
        }


        public Integer getProductId() {
            return productId;
        }



        public Integer getId() {
            return id;
        }



        public String getName() {
            return name;
        }


        public String getImage() {
            return image;
        }


        public String getSmallWallpaperImage() {
            return smallWallpaperImage;
        }


        public String getHdWallpaperImage() {
            return hdWallpaperImage;
        }


        public String getMainModalImage() {
            return mainModalImage;
        }


        public Integer getPrice() {
            return price;
        }


        public Integer getDummyPrice() {
            return dummyPrice;
        }


        public String getWidth() {
            return width;
        }


        public String getHeight() {
            return height;
        }




        public String getDescription() {
            return description;
        }

        public String getThumbWallpaperImage() {
            return thumbWallpaperImage;
        }

        public String getnModalImage() {
            return nModalImage;
        }

        public String getModalName() {
            return modalName;
        }

        public String getnMaskImage() {
            return nMaskImage;
        }

        public String getnMaskThumbImage() {
            return nMaskThumbImage;
        }

        /**
         * Returns the stored string unchanged, null if the key was missing.
         */
        public String getnModalThumbImage() {
            return nModalThumbImage;
        }
    }
}
