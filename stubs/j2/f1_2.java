// Stand-in for the Google Mobile Ads SDK's internal AdListener adapter (R8 name).
package j2;

import com.google.android.gms.ads.AdListener;

public class f1_2 {
    final AdListener a;

    public f1_2(AdListener adListener) {
        a = adListener;
    }
}
