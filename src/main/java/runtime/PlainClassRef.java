package runtime;

/**
 * The reference CallableRef.compute() gives for members that are not top-level.
 */
public final class PlainClassRef implements ClassRef {
    public final Class type;

    public PlainClassRef(Class jClass) {
        Checks.requireNonNullParam(jClass, "jClass");
        this.type = jClass;
    }

    @Override
    public final Class getType() {
        return this.type;
    }
}
