// Stand-in for the Google Mobile Ads request; it carries nothing since no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
