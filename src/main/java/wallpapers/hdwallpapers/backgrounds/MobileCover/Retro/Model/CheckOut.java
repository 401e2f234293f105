/*
 * Holds the JSON body of a checkout response: a list of priced lines plus order-level gst,
 * sub_total, delivery_charge and final_total, read by Gson through @SerializedName keys. The class
 * exposes only getters, so its private fields are set only by reflective deserialization.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckOut {

    /**
     * The Java name differs from the "data" key; the annotation does the mapping. A missing key
     * leaves null.
     */
    @SerializedName("data")
    @Expose
    private List<Data> dataList = null;


    /**
     * Integer here, while Cart.Datum keeps "gst" as a String, so a fractional amount would fail
     * this parse.
     */
    @SerializedName("gst")

    @Expose
    private Integer gst;
    @SerializedName("sub_total")

    @Expose
    private Integer subTotal;
    @SerializedName("delivery_charge")

    @Expose
    private Integer deliveryCharge;
    /**
     * Stored as sent; it is not recomputed from subTotal, gst and deliveryCharge.
     */
    @SerializedName("final_total")

    @Expose
    private Integer finalTotal;
    @SerializedName("message")

    @Expose
    private String message;
    @SerializedName("statusCode")

    @Expose
    private String statusCode;

    /**
     * Returns the held list, not a copy; may be null.
     */
    public List<Data> getDataList() {
        return dataList;
    }

    public Integer getGst() {
        return gst;
    }

    public Integer getSubTotal() {
        return subTotal;
    }

    public Integer getDeliveryCharge() {
        return deliveryCharge;
    }

    public Integer getFinalTotal() {
        return finalTotal;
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
    public CheckOut() {
    }

    /**
     * One checkout line. Each money field is an Integer, so null means the key was missing, and a
     * fractional value makes the parse fail.
     */
    public class Data {

        /**
         * The cart line this checkout entry refers to, as the server sends it.
         */
        @SerializedName("cart_id")

        @Expose
        private Integer cartId;
        @SerializedName("image")

        @Expose
        private String image;
        @SerializedName("product_name")

        @Expose
        private String productName;
        @SerializedName("price")

        @Expose
        private Integer price;

        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        @SerializedName("gst")

        @Expose
        private Integer gst;
        @SerializedName("delivery_charge")

        @Expose
        private Integer deliveryCharge;


        @SerializedName("sub_total")

        @Expose
        private Integer subTotal;

        /**
         * No args constructor for use in serialization
         *
         */
        public Data() {
        }



        public Integer getCartId() {
            return cartId;
        }

        public Integer getGst() {
            return gst;
        }

        public Integer getDeliveryCharge() {
            return deliveryCharge;
        }

        public String getImage() {
            return image;
        }


        public String getProductName() {
            return productName;
        }


        public Integer getPrice() {
            return price;
        }


        public Integer getQuantity() {
            return quantity;
        }


        public Integer getSubTotal() {
            return subTotal;
        }

    }
}
