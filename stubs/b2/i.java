// Stand-in for the Google Mobile Ads SDK's AdView (R8 name).
package b2;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class i extends BaseAdView {
    public i(Context context) {
        super(context);
    }
}
