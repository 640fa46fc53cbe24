// Stand-in for the Google Mobile Ads SDK's LoadAdError: the real name of b2.m_2; the stand-in's loads report this.
package com.google.android.gms.ads;

import b2.m_2;

public final class LoadAdError extends m_2 {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
