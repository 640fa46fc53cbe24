// Stand-in for the UMP SDK's FormError (R8 name): an error code and its message.
package T3;

public final class i {
    public final int a;
    public final String b;

    public i(int code, String message) {
        a = code;
        b = message;
    }
}
