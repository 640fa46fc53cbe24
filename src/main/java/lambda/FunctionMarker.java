package lambda;

/**
 * Marks every function type; TypeIntrinsics rejects values without it.
 */
public interface FunctionMarker {
}
