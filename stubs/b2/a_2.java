// Stand-in for the Google Mobile Ads SDK's AdError (R8 name): an error code and its message.
package b2;

public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        a = code;
        b = message;
    }
}
