/*
 * Checks three runtime helpers with plain JUnit: the arity check TypeIntrinsics runs before
 * treating a value as a function, the equality, hash and text of ClassReference, and what compute
 * on a CallableRef returns for top-level and member owners.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RuntimeTest {

    /**
     * Reports arity 2 without implementing any numbered function interface, so the check has to
     * rely on getArity.
     */
    private static final class Arity2 implements FunctionWithArity {
        @Override
        public int getArity() {
            return 2;
        }
    }

    /**
     * An empty anonymous subclass is enough to get a CallableRef with a chosen owner and topLevel
     * flag, and the owner may be null.
     */
    private static CallableRef ref(Class owner, boolean topLevel) {
        return new CallableRef(null, owner, "name", "sig", topLevel) {
        };
    }

    @Test
    public void checkFunctionArityJudgesEachKindOfValue() {
        // A null value passes for any arity.
        TypeIntrinsics.checkFunctionArity(3, null);
        TypeIntrinsics.checkFunctionArity(1, (functions.Function1<String, String>) s -> s);
        TypeIntrinsics.checkFunctionArity(2, new Arity2());
        TypeIntrinsics.checkFunctionArity(-1, new lambda.FunctionMarker() { });

        ClassCastException notAFunction = assertThrows(ClassCastException.class,
                () -> TypeIntrinsics.checkFunctionArity(0, "text"));
        assertEquals("java.lang.String cannot be cast to kotlin.jvm.functions.Function0", notAFunction.getMessage());
        // The top stack frame is the calling test class, with the lambda's nested-class suffix
        // removed by the pattern.
        assertEquals(RuntimeTest.class.getName(), notAFunction.getStackTrace()[0].getClassName().replaceAll("\\$.*", ""));
        assertThrows(ClassCastException.class, () -> TypeIntrinsics.checkFunctionArity(3, new Arity2()));
        assertThrows(ClassCastException.class,
                () -> TypeIntrinsics.checkFunctionArity(2, (functions.Function0<String>) () -> ""));
    }

    @Test
    public void classReferencesCompareByTheirClass() {
        assertEquals(new ClassReference(String.class), new ClassReference(String.class));
        assertEquals(String.class.hashCode(), new ClassReference(String.class).hashCode());
        assertNotEquals(new ClassReference(String.class), new ClassReference(Integer.class));
        assertEquals("class java.lang.String (Kotlin reflection is not available)",
                new ClassReference(String.class).toString());
        assertThrows(NullPointerException.class, () -> new ClassReference(null));
    }

    @Test
    public void computeGivesTheOwnerReference() {
        // A null owner gives null, a top-level owner gives its ClassReference, and a member owner
        // gives a PlainClassRef of the same type.
        assertNull(ref(null, true).compute());
        assertEquals(new ClassReference(String.class), ref(String.class, true).compute());
        ClassRef member = ref(String.class, false).compute();
        assertTrue(member instanceof PlainClassRef);
        assertEquals(String.class, member.getType());
    }
}
