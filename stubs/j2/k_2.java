// Stand-in for the Google Mobile Ads SDK's internal AdLoader-builder creator (R8 name): d() gives a new builder.
package j2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbrb;

public class k_2 {
    public k_2(o_2 clientApi, Context context, String adUnitId, zzbrb adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new G_2();
    }
}
