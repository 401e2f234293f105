/*
 * Holds one parsed server reply for Gson. The account screens check getStatusCode for "201" before
 * reading token or user. ShippingAddressActivity copies the user's address, city, state, pin code
 * and country into preferences.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model shared by the account, cart-removal and order replies. token, cartCount and user are
 * present only where the reply carries them.
 */
public class RegisterUser {

    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("message")
    private String message;
    @SerializedName("token")
    private String token;
    /**
     * Integer, so a reply without cartCount gives null rather than 0.
     */
    @SerializedName("cartCount")
    private Integer cartCount;
    /**
     * Null in replies that carry no user; RegisterFragment and ShippingAddressActivity read it
     * only after a 201 status.
     */
    @SerializedName("user")
    private User user;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public Integer getCartCount() {
        return cartCount;
    }

    public User getUser() {
        return user;
    }

    public class User {
        /**
         * This id is stored as the customer id that later requests send back.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("email")
        private String email;
        @SerializedName("country_code")
        private String countryCode;
        @SerializedName("mobile_no")
        private String mobileNo;
        @SerializedName("country")
        private String country;
        @SerializedName("state")
        private String state;
        @SerializedName("city")
        private String city;
        /**
         * Kept as a string, so leading zeros of a postal code survive.
         */
        @SerializedName("pincode")
        private String pincode;
        @SerializedName("address")
        private String address;

        public Integer getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }

        public String getEmail() {
            return email;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getCountry() {
            return country;
        }

        public String getState() {
            return state;
        }

        public String getCity() {
            return city;
        }

        public String getPincode() {
            return pincode;
        }

        public String getAddress() {
            return address;
        }
    }
}
