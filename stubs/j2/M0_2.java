// Stand-in for the Google Mobile Ads SDK's MobileAds core singleton (R8 name): its lock, settings manager (none)
// and request configuration.
package j2;

import java.util.ArrayList;

public class M0_2 {
    private static final M0_2 INSTANCE = new M0_2();
    public final Object d = new Object();
    public d0_2 f;
    public b2.s_2 g = new b2.s_2(new ArrayList<>());

    public static M0_2 e() {
        return INSTANCE;
    }
}
