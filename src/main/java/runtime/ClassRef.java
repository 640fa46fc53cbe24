package runtime;

/**
 * A reference to a class, as CallableRef.compute() hands it out.
 */
public interface ClassRef {
    Class getType();
}
