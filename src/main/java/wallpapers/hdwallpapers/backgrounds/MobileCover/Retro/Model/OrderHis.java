/*
 * Holds a parsed order history reply: Gson fills message, statusCode and orders from the JSON keys
 * named in each @SerializedName, and the getters only read them back. Each element of orders is an
 * Order that describes one purchased item. Nothing here checks statusCode, so callers must read it
 * themselves.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHis {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "orders" key, so callers must check getOrders() for null
     * before iterating.
     */
    @SerializedName("orders")
    @Expose
    private List<Order> orders = null;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    public String getMessage() {
        return message;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * One line of the history. Amounts such as price and sub_total arrive as strings, while
     * order_id and quantity are boxed Integers that are null if their key is absent.
     */
    public class Order {

        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("order_id")
        @Expose
        private Integer orderId;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        @SerializedName("ordersdate")
        @Expose
        private String ordersdate;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        @SerializedName("sub_total")
        @Expose
        private String subTotal;

        @SerializedName("n_modal_image")
        @Expose
        private String nModalImage;

        public String getImage() {
            return image;
        }

        public Integer getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrdersdate() {
            return ordersdate;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public String getnModalImage() {
            return nModalImage;
        }
    }
}
