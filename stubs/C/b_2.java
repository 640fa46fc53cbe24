// Stand-in for the Google Mobile Ads SDK's AdRequest.Builder under R8's merged name (the int picks the merged class).
package C;

public class b_2 {
    public b_2(int kind) {
    }
}
