/*
 * A function type that takes two arguments and returns an R.
 */
package functions;

public interface Function2<P1, P2, R> extends lambda.FunctionMarker {
    R invoke(P1 p1, P2 p2);
}
