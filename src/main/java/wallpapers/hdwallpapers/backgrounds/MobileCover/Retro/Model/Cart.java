/*
 * Holds the JSON body of a cart response, which Gson fills field by field by matching each
 * @SerializedName key. The top level carries a count, a total, a message, a status code and a list
 * of cart lines. Each line is a Datum, which mixes order, payment, print and shipping fields and
 * nests one Products catalogue record. Nothing is computed or checked here: total, every sub_total
 * and every price are kept exactly as the server sent them. @Expose only matters if the Gson
 * instance is built to skip unexposed fields. The setters let other code overwrite any value after
 * parsing.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a boxed type or a reference, so a key that is missing or sent as JSON null leaves
 * the field null rather than zero. For example, {"cartCount": 2, "data": []} gives cartCount 2, an
 * empty data list, and null for total, message and statusCode.
 */
public class Cart {

    /**
     * Gson's integer reading also accepts a quoted number, so "3" becomes 3, but a fractional
     * value such as 3.5 makes the whole parse fail.
     */
    @SerializedName("cartCount")
    @Expose
    private Integer cartCount;
    /**
     * Stored as sent; nothing here checks it against the sum of the lines' sub_total values.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * The explicit null start value means a missing "data" key leaves null, while "data": [] gives
     * an empty list, so callers must tell the two apart before iterating. Gson reads the element
     * type Datum from this field's generic declaration.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Held as text: a JSON number such as 200 is stored as the string "200", so compare it with
     * equals rather than parsing or using ==.
     */
    @SerializedName("statusCode")
    @Expose
    private String statusCode;

    /**
     * Returns the boxed value; unboxing it to int throws NullPointerException when the key was
     * absent.
     */
    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this Cart;
     * may be null.
     */
    public List<Datum> getData() {
        return data;
    }

    /**
     * Stores the reference it is given without copying or checking, so null or a list shared with
     * the caller is kept as is.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Same null rule as getCartCount; the value is the server's, not a sum over getData().
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One cart line as the server returns it: identifiers, quantity and money fields, image
     * strings, payment and shipping state, and the nested Products object. Field types here differ
     * from the same keys in other models, so values can't be compared directly across them.
     */
    public class Datum {

        /**
         * Nothing ties this to products.id; the two come from different levels of the JSON and are
         * not checked against each other.
         */
        @SerializedName("product_id")
        @Expose
        private Integer productId;
        @SerializedName("customer_id")
        @Expose
        private Integer customerId;
        /**
         * Integer count as sent; no range check, so zero or negative values pass through.
         */
        @SerializedName("quantity")
        @Expose
        private Integer quantity;
        @SerializedName("id")
        @Expose
        private Integer id;
        /**
         * An Integer, while price on this line is a String, so arithmetic that mixes the two must
         * parse price first.
         */
        @SerializedName("sub_total")
        @Expose
        private Integer subTotal;
        /**
         * Null when "products" is missing or null, so a chain such as getProducts().getPrice() can
         * throw NullPointerException.
         */
        @SerializedName("products")
        @Expose
        private Products products;
        /**
         * A String even though Gson will accept a JSON number here, storing its text, so 499
         * becomes "499"; parse before any arithmetic.
         */
        @SerializedName("price")
        @Expose
        private String price;
        /**
         * Text here, although CheckOut reads the same "gst" key as an Integer.
         */
        @SerializedName("gst")
        @Expose
        private String gst;

        /**
         * Text, like gst; CheckOut maps "delivery_charge" to an Integer.
         */
        @SerializedName("delivery_charge")
        @Expose
        private String deliveryCharge;
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("mockup_image")
        @Expose
        private String mockupImage;
        /**
         * The key "n_modal_image" also appears inside Products; the two fields are filled
         * separately from different levels of the JSON.
         */
        @SerializedName("n_modal_image")
        @Expose
        private String nModalImage;
        @SerializedName("type")
        @Expose
        private Integer type;
        /**
         * Declared as Object, so by default Gson stores whatever JSON type arrives: a String, a
         * Double for any number (7 becomes 7.0), a map, a list or null. Check the type before
         * casting.
         */
        @SerializedName("payment_id")
        @Expose
        private Object paymentId;
        @SerializedName("order_status")
        @Expose
        private Integer orderStatus;
        @SerializedName("product_name")
        @Expose
        private String productName;
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * Object here, while Products maps its own "status" key to an Integer.
         */
        @SerializedName("status")
        @Expose
        private Object status;
        @SerializedName("track_id")
        @Expose
        private String trackId;
        @SerializedName("ship_status")
        @Expose
        private Integer shipStatus;
        /**
         * This and the next three razorpay fields follow the same Object rule as paymentId.
         */
        @SerializedName("razorpay_status")
        @Expose
        private Object razorpayStatus;
        @SerializedName("razorpay_reason")
        @Expose
        private Object razorpayReason;
        @SerializedName("razorpay_order_id")
        @Expose
        private Object razorpayOrderId;
        @SerializedName("razorpay_payment_id")
        @Expose
        private Object razorpayPaymentId;
        @SerializedName("picker_key_order")
        @Expose
        private String pickerKeyOrder;
        @SerializedName("print_flag")
        @Expose
        private Integer printFlag;
        /**
         * The JSON key is spelled exactly "lable_print"; the Java name can change freely, but the
         * annotation string must match the server.
         */
        @SerializedName("lable_print")
        @Expose
        private String lablePrint;

        /**
         * The getters below hand back the stored values unchanged, with no defaults for null.
         */
        public Integer getProductId() {
            return productId;
        }

        public Integer getCustomerId() {
            return customerId;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSubTotal() {
            return subTotal;
        }

        public Products getProducts() {
            return products;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getMockupImage() {
            return mockupImage;
        }

        public Integer getType() {
            return type;
        }

        /**
         * Returns the raw Object that Gson produced, so callers must check its runtime type before
         * using it.
         */
        public Object getPaymentId() {
            return paymentId;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public String getProductName() {
            return productName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Object getStatus() {
            return status;
        }

        public String getTrackId() {
            return trackId;
        }

        public Integer getShipStatus() {
            return shipStatus;
        }

        public Object getRazorpayStatus() {
            return razorpayStatus;
        }

        public Object getRazorpayReason() {
            return razorpayReason;
        }

        public Object getRazorpayOrderId() {
            return razorpayOrderId;
        }

        public Object getRazorpayPaymentId() {
            return razorpayPaymentId;
        }

        public String getPickerKeyOrder() {
            return pickerKeyOrder;
        }

        public Integer getPrintFlag() {
            return printFlag;
        }

        public String getLablePrint() {
            return lablePrint;
        }

        public String getnModalImage() {
            return nModalImage;
        }

        /**
         * The setters below store their argument with no validation; null is accepted everywhere.
         */
        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSubTotal(Integer subTotal) {
            this.subTotal = subTotal;
        }

        public void setProducts(Products products) {
            this.products = products;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMockupImage(String mockupImage) {
            this.mockupImage = mockupImage;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setPaymentId(Object paymentId) {
            this.paymentId = paymentId;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setTrackId(String trackId) {
            this.trackId = trackId;
        }

        public void setShipStatus(Integer shipStatus) {
            this.shipStatus = shipStatus;
        }

        public void setRazorpayStatus(Object razorpayStatus) {
            this.razorpayStatus = razorpayStatus;
        }

        public void setRazorpayReason(Object razorpayReason) {
            this.razorpayReason = razorpayReason;
        }

        public void setRazorpayOrderId(Object razorpayOrderId) {
            this.razorpayOrderId = razorpayOrderId;
        }

        public void setRazorpayPaymentId(Object razorpayPaymentId) {
            this.razorpayPaymentId = razorpayPaymentId;
        }

        public void setPickerKeyOrder(String pickerKeyOrder) {
            this.pickerKeyOrder = pickerKeyOrder;
        }

        public void setPrintFlag(Integer printFlag) {
            this.printFlag = printFlag;
        }

        public void setLablePrint(String lablePrint) {
            this.lablePrint = lablePrint;
        }

        public void setnModalImage(String nModalImage) {
            this.nModalImage = nModalImage;
        }

        /**
         * Null when the key is absent; otherwise text that needs parsing before use in sums.
         */
        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        /**
         * Same text-and-null rule as getGst.
         */
        public String getDeliveryCharge() {
            return deliveryCharge;
        }

        public void setDeliveryCharge(String deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }
    }

    /**
     * Catalogue record nested inside each cart line. It holds many image strings in thumbnail and
     * full variants, stock and price numbers, display sizes and category ids, all stored exactly
     * as sent.
     */
    public class Products {

        /**
         * Independent of Datum.id, which identifies the cart line rather than this product.
         */
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("seller_id")
        @Expose
        private Integer sellerId;
        @SerializedName("international_n_mug_thumb_image")
        @Expose
        private String internationalNMugThumbImage;
        @SerializedName("international_n_mug_image")
        @Expose
        private String internationalNMugImage;
        @SerializedName("international_video_url")
        @Expose
        private String internationalVideoUrl;
        @SerializedName("n_mask_thumb_image")
        @Expose
        private String nMaskThumbImage;
        @SerializedName("n_mask_image")
        @Expose
        private String nMaskImage;
        @SerializedName("n_modal_thumb_image")
        @Expose
        private String nModalThumbImage;
        @SerializedName("n_modal_image")
        @Expose
        private String nModalImage;
        @SerializedName("n_mug_thumb_image")
        @Expose
        private String nMugThumbImage;
        @SerializedName("n_mug_image")
        @Expose
        private String nMugImage;
        @SerializedName("n_new_mask_thumb_image")
        @Expose
        private String nNewMaskThumbImage;
        @SerializedName("n_new_mask_image")
        @Expose
        private String nNewMaskImage;
        @SerializedName("n_new_modal_thumb_image")
        @Expose
        private String nNewModalThumbImage;
        @SerializedName("n_new_modal_image")
        @Expose
        private String nNewModalImage;
        @SerializedName("web_thumb_image")
        @Expose
        private String webThumbImage;
        @SerializedName("web_image")
        @Expose
        private String webImage;
        /**
         * Integer as sent; no fixed range is checked.
         */
        @SerializedName("groups")
        @Expose
        private Integer groups;
        @SerializedName("video_url")
        @Expose
        private String videoUrl;
        @SerializedName("position")
        @Expose
        private Integer position;
        @SerializedName("bind")
        @Expose
        private Integer bind;
        /**
         * Integer, not boolean: a JSON true or false here makes Gson's integer reading fail, and
         * so does the whole parse.
         */
        @SerializedName("cod")
        @Expose
        private Integer cod;
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * Same boolean rule as cod: only numeric or numeric-string values parse.
         */
        @SerializedName("is_hidden")
        @Expose
        private Integer isHidden;
        @SerializedName("image_type")
        @Expose
        private Integer imageType;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Integer here but String on Datum.price; a fractional price such as 199.5 fails the
         * parse, while 199.0 is read as 199.
         */
        @SerializedName("price")
        @Expose
        private Integer price;
        @SerializedName("net_price")
        @Expose
        private Integer netPrice;
        /**
         * Stock count as sent; nothing here compares it with Datum.quantity.
         */
        @SerializedName("available_stock")
        @Expose
        private Integer availableStock;
        @SerializedName("dummy_price")
        @Expose
        private Integer dummyPrice;
        /**
         * Object, so it may hold null, a String or by default a Double, depending on the JSON.
         */
        @SerializedName("deleted_at")
        @Expose
        private Object deletedAt;
        /**
         * Kept as raw text; no date parsing happens here.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;
        /**
         * Text, as are height and the display sizes, so convert them before using them as numbers.
         */
        @SerializedName("width")
        @Expose
        private String width;
        @SerializedName("height")
        @Expose
        private String height;
        @SerializedName("display_width")
        @Expose
        private String displayWidth;
        @SerializedName("display_height")
        @Expose
        private String displayHeight;
        @SerializedName("modal_code")
        @Expose
        private String modalCode;
        /**
         * Object, with the same type rule as deletedAt.
         */
        @SerializedName("sku")
        @Expose
        private Object sku;
        @SerializedName("general_category_id")
        @Expose
        private Integer generalCategoryId;
        /**
         * Unlike most keys, this one is camelCase, so the server must send exactly "modalName",
         * not "modal_name".
         */
        @SerializedName("modalName")
        @Expose
        private String modalName;

        public Integer getId() {
            return id;
        }

        public Integer getSellerId() {
            return sellerId;
        }

        public String getInternationalNMugThumbImage() {
            return internationalNMugThumbImage;
        }

        public String getInternationalNMugImage() {
            return internationalNMugImage;
        }

        public String getInternationalVideoUrl() {
            return internationalVideoUrl;
        }

        public String getnMaskThumbImage() {
            return nMaskThumbImage;
        }

        public String getnModalThumbImage() {
            return nModalThumbImage;
        }

        public String getnModalImage() {
            return nModalImage;
        }

        public String getnMugThumbImage() {
            return nMugThumbImage;
        }

        public String getnNewMaskThumbImage() {
            return nNewMaskThumbImage;
        }

        public String getnNewMaskImage() {
            return nNewMaskImage;
        }

        public String getnNewModalThumbImage() {
            return nNewModalThumbImage;
        }

        public String getnNewModalImage() {
            return nNewModalImage;
        }

        public String getWebThumbImage() {
            return webThumbImage;
        }

        public String getWebImage() {
            return webImage;
        }

        public Integer getGroups() {
            return groups;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public Integer getPosition() {
            return position;
        }

        public Integer getBind() {
            return bind;
        }

        public Integer getCod() {
            return cod;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getIsHidden() {
            return isHidden;
        }

        public Integer getImageType() {
            return imageType;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the boxed Integer; unboxing throws when the key was absent.
         */
        public Integer getPrice() {
            return price;
        }

        public Integer getAvailableStock() {
            return availableStock;
        }

        public Integer getDummyPrice() {
            return dummyPrice;
        }

        public Object getDeletedAt() {
            return deletedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getDisplayWidth() {
            return displayWidth;
        }

        public String getDisplayHeight() {
            return displayHeight;
        }

        public String getModalCode() {
            return modalCode;
        }

        public Object getSku() {
            return sku;
        }

        public Integer getGeneralCategoryId() {
            return generalCategoryId;
        }

        public String getModalName() {
            return modalName;
        }

        public String getnMaskImage() {
            return nMaskImage;
        }

        public String getnMugImage() {
            return nMugImage;
        }

        /**
         * Returned as sent; nothing derives it from price or dummyPrice.
         */
        public Integer getNetPrice() {
            return netPrice;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSellerId(Integer sellerId) {
            this.sellerId = sellerId;
        }

        public void setInternationalNMugThumbImage(String internationalNMugThumbImage) {
            this.internationalNMugThumbImage = internationalNMugThumbImage;
        }

        public void setInternationalNMugImage(String internationalNMugImage) {
            this.internationalNMugImage = internationalNMugImage;
        }

        public void setInternationalVideoUrl(String internationalVideoUrl) {
            this.internationalVideoUrl = internationalVideoUrl;
        }

        public void setnMaskThumbImage(String nMaskThumbImage) {
            this.nMaskThumbImage = nMaskThumbImage;
        }

        public void setnModalThumbImage(String nModalThumbImage) {
            this.nModalThumbImage = nModalThumbImage;
        }

        public void setnModalImage(String nModalImage) {
            this.nModalImage = nModalImage;
        }

        public void setnMugThumbImage(String nMugThumbImage) {
            this.nMugThumbImage = nMugThumbImage;
        }

        public void setnNewMaskThumbImage(String nNewMaskThumbImage) {
            this.nNewMaskThumbImage = nNewMaskThumbImage;
        }

        public void setnNewMaskImage(String nNewMaskImage) {
            this.nNewMaskImage = nNewMaskImage;
        }

        public void setnNewModalThumbImage(String nNewModalThumbImage) {
            this.nNewModalThumbImage = nNewModalThumbImage;
        }

        public void setnNewModalImage(String nNewModalImage) {
            this.nNewModalImage = nNewModalImage;
        }

        public void setWebThumbImage(String webThumbImage) {
            this.webThumbImage = webThumbImage;
        }

        public void setWebImage(String webImage) {
            this.webImage = webImage;
        }

        public void setGroups(Integer groups) {
            this.groups = groups;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public void setBind(Integer bind) {
            this.bind = bind;
        }

        public void setCod(Integer cod) {
            this.cod = cod;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setIsHidden(Integer isHidden) {
            this.isHidden = isHidden;
        }

        public void setImageType(Integer imageType) {
            this.imageType = imageType;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setAvailableStock(Integer availableStock) {
            this.availableStock = availableStock;
        }

        public void setDummyPrice(Integer dummyPrice) {
            this.dummyPrice = dummyPrice;
        }

        /**
         * Accepts any Object, so a later reader must check its type as with the parsed value.
         */
        public void setDeletedAt(Object deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setDisplayWidth(String displayWidth) {
            this.displayWidth = displayWidth;
        }

        public void setDisplayHeight(String displayHeight) {
            this.displayHeight = displayHeight;
        }

        public void setModalCode(String modalCode) {
            this.modalCode = modalCode;
        }

        public void setSku(Object sku) {
            this.sku = sku;
        }

        public void setGeneralCategoryId(Integer generalCategoryId) {
            this.generalCategoryId = generalCategoryId;
        }

        public void setModalName(String modalName) {
            this.modalName = modalName;
        }

        public void setnMaskImage(String nMaskImage) {
            this.nMaskImage = nMaskImage;
        }

        public void setnMugImage(String nMugImage) {
            this.nMugImage = nMugImage;
        }

        /**
         * Overwrites only netPrice; price and dummyPrice are not adjusted.
         */
        public void setNetPrice(Integer netPrice) {
            this.netPrice = netPrice;
        }
    }

}
