// Stand-in for the Google Mobile Ads SDK's internal client singleton holder (R8 name).
package j2;

public final class q {
    public static final q f = new q();
    public final o_2 b = new o_2();
}
