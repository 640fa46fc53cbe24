// R8-outlined string helper that R8 placed in this package (not an ads class): joins three strings.
package com.google.android.gms.internal.ads;

public final class c_2 {
    private c_2() {
    }

    public static String f(String first, String second, String third) {
        return first + second + third;
    }
}
