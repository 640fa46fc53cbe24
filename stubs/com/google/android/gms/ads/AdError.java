// Stand-in for the Google Mobile Ads SDK's AdError: the real name of b2.a_2.
package com.google.android.gms.ads;

import b2.a_2;

public class AdError extends a_2 {
    public AdError(int code, String message) {
        super(code, message);
    }
}
