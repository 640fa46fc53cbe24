// Stand-in for the Google Mobile Ads SDK's AdRequest: the stand-in sends it nowhere, so it holds nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
