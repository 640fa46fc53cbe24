// Stand-in for Play's app-update service client (R8 name): a is its connection to the stand-in Play Store, e its logger.
package O3;

public final class l_2 {
    public static final F4.f_2 e = new F4.f_2("AppUpdateService");

    public final P3.q a = new P3.q();
}
