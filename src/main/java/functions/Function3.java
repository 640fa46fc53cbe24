/*
 * A function type that takes three arguments and returns an R.
 */
package functions;

public interface Function3<P1, P2, P3, R> extends lambda.FunctionMarker {
    R invoke(P1 p1, P2 p2, P3 p3);
}
