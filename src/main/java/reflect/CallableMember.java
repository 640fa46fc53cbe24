package reflect;

/**
 * Marks a callable member reference.
 */
public interface CallableMember {
}
