/*
 * Plain holder for a country's code, dialling code and name, with all three fields null until
 * their setters are called.
 */
package wallpapers.hdwallpapers.backgrounds.MobileCover.Retro.Model;

public class CountryCodes {
    private String code;
    /**
     * Without an annotation, a Gson reader would need the JSON key to be exactly "dial_code".
     */
    private String dial_code;
    private String name;

    public CountryCodes(){

    }

    public String getCode() {
        return code;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDial_code(String dial_code) {
        this.dial_code = dial_code;
    }

    public void setName(String name) {
        this.name = name;
    }


}
