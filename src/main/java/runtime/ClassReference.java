/*
 * Wraps a Class so that two references are equal exactly when Checks.areEqual accepts their types.
 * hashCode comes from the type, so equal references hash alike, and toString appends a note that
 * reflection is unavailable.
 */
package runtime;

public final class ClassReference implements ClassRef {
    public final Class type;

    public ClassReference(Class jClass) {
        Checks.requireNonNullParam(jClass, "jClass");
        this.type = jClass;
    }

    @Override
    public final Class getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ClassReference) {
            Class otherType = ((ClassReference) o).type;
            if (Checks.areEqual(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This dereferences type, so it depends on the constructor having stored a non-null class.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
