// Stand-in for the Google Mobile Ads SDK's AdView: the real name of b2.i.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends b2.i {
    public AdView(Context context) {
        super(context);
    }
}
