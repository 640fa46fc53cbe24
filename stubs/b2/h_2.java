// Stand-in for the Google Mobile Ads SDK's AdSize (R8 name): a banner width and height in dp.
package b2;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class h_2 {
    final int width;
    final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** getCurrentOrientationAnchoredAdaptiveBannerAdSize under R8's name. */
    public static h_2 a(Context context, int width) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
