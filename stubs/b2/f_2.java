// Stand-in for the Google Mobile Ads SDK's AdLoader (R8 name): its context and the loader that sends requests.
package b2;

import android.content.Context;

import j2.T0_2;

public class f_2 {
    public final Context a;
    public final T0_2 b;

    public f_2(Context context, T0_2 loader) {
        a = context;
        b = loader;
    }
}
