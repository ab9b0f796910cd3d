/*
 * Single-argument function type that maps P1 to R.
 */
package unnamed;

public interface Function1<P1, R> extends FunctionBase<R> {
    R invoke(P1 arg);
}
