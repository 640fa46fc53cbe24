// Stand-in for the Google Mobile Ads SDK's NativeAd.Image (R8 name).
package s2;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    public abstract Drawable getDrawable();
}
