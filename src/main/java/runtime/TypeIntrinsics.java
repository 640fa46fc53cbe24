/*
 * Runtime checks that a value is a function object of an expected arity. checkFunctionArity makes
 * the decision and hands any mismatch to throwCastException, which throws a ClassCastException
 * naming the actual class and the expected function interface, after trimming frames via
 * Checks.trimStackTrace.
 */
package runtime;

import functions.Function2;
import functions.Function3;
import functions.Function6;

public abstract class TypeIntrinsics {
    /**
     * Null always passes. A value that reports its own arity is judged by getArity before any
     * interface test. Otherwise the arity comes from the function interface it implements, or -1
     * if none match. Example: a Function2 value checked against 3 gives 2, so the call throws
     * naming Function3.
     */
    public static void checkFunctionArity(int expectedArity, Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof lambda.FunctionMarker)) {
            throwCastException(value, "kotlin.jvm.functions.Function" + expectedArity);
            // Never reached, because throwCastException always throws. The statement only tells
            // the compiler that this branch ends here.
            throw null;
        }
        if (value instanceof FunctionWithArity) {
            int arity = ((FunctionWithArity) value).getArity();
            if (arity == expectedArity) {
                return;
            }
            throwCastException(value, "kotlin.jvm.functions.Function" + expectedArity);
            throw null;
        }
        int actualArity = -1;
        if (value instanceof functions.Function0) {
            actualArity = 0;
        } else if (value instanceof functions.Function1) {
            actualArity = 1;
        } else if (value instanceof Function2) {
            actualArity = 2;
        } else if (value instanceof Function3) {
            actualArity = 3;
        } else if (value instanceof callbacks.Function4) {
            actualArity = 4;
        } else if (value instanceof Function6) {
            actualArity = 6;
        }
        if (actualArity == expectedArity) {
            return;
        }
        throwCastException(value, "kotlin.jvm.functions.Function" + expectedArity);
        throw null;
    }

    /**
     * A null value is named "null" rather than dereferenced for its class name.
     */
    public static void throwCastException(Object value, String targetName) {
        String actualName;
        if (value == null) {
            actualName = "null";
        } else {
            actualName = value.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(
                com.google.android.gms.internal.ads.c_2.f(actualName, " cannot be cast to ", targetName));
        Checks.trimStackTrace(classCastException, TypeIntrinsics.class.getName());
        throw classCastException;
    }
}
