package runtime;

public final class Reflection {
    /**
     * Set once when the class loads; CallableRef.compute() needs it to be non-null.
     */
    public static final Object factory = new Object();

    private Reflection() {
    }
}
