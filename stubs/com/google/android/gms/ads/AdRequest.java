// Stand-in for the Google Mobile Ads SDK's AdRequest: the real name of b2.g_2.
package com.google.android.gms.ads;

import b2.g_2;

public class AdRequest extends g_2 {
    public AdRequest(C.b_2 builder) {
        super(builder);
    }

    public static class Builder extends C.b_2 {
        public Builder() {
            super(11);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
