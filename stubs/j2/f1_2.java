// Stand-in for the Google Mobile Ads SDK's internal AdListener adapter (R8 name).
package j2;

import b2.c_2;

public class f1_2 {
    final c_2 a;

    public f1_2(c_2 adListener) {
        a = adListener;
    }
}
