// Stand-in for the Google Mobile Ads SDK's AdRequest (R8 name): the stand-in sends it nowhere, so it holds nothing.
package b2;

public class g_2 {
    public g_2(C.b_2 builder) {
    }
}
