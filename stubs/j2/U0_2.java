// Stand-in for the Google Mobile Ads SDK's internal AdLoader listener set (R8 name): the native-ad and AdListener
// adapters a loader reports to; a new one has none.
package j2;

import com.google.android.gms.internal.ads.zzbuv;

public class U0_2 {
    zzbuv a;
    f1_2 b;
}
