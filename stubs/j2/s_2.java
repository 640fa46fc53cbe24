// Stand-in for the Google Mobile Ads SDK's internal flag-store holder (R8 name).
package j2;

import com.google.android.gms.internal.ads.zzbep;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final zzbep c = new zzbep();
}
