// Stand-in for the Google Mobile Ads SDK's NativeAd (R8 name): the stand-in never serves one.
package s2;

public abstract class f_2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract c_2 getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract void destroy();
}
