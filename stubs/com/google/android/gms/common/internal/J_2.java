// Thin class under R8's name for play-services-basement's Preconditions: hands on to the real class.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class J_2 {
    private J_2() {
    }

    public static void a(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static String e(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T j(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /**
     * R8 merged ApiExceptionUtil into this class: fromStatus(status).
     */
    public static ApiException n(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
