// Stand-in for the Google Mobile Ads SDK's BaseAdView (R8 name): a banner container that no ad ever fills.
package b2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    private String adUnitId;
    private h_2 adSize;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    /** loadAd under R8's name: no ad is served, so the view stays empty. */
    public void a(g_2 request) {
        String size = adSize == null ? "" : " " + adSize.width + "x" + adSize.height + " dp";
        Log.i("Ads", "No fill for banner " + adUnitId + size);
    }
}
