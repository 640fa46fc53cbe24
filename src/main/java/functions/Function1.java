/*
 * A function type that takes one argument and returns an R.
 */
package functions;

public interface Function1<P1, R> extends lambda.FunctionMarker {
    R invoke(P1 p1);
}
