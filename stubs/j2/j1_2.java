// Stand-in for the Google Mobile Ads SDK's internal request factory (R8 name): the parameters are the request.
package j2;

import android.content.Context;

public final class j1_2 {
    private j1_2() {
    }

    public static G0_2 a(Context context, G0_2 params) {
        return params;
    }
}
