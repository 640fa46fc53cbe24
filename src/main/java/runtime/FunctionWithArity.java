package runtime;

/**
 * A function that reports its own number of parameters.
 */
public interface FunctionWithArity extends lambda.FunctionMarker {
    int getArity();
}
