/*
 * A function type that takes no arguments and returns an R.
 */
package functions;

public interface Function0<R> extends lambda.FunctionMarker {
    R invoke();
}
