/*
 * Function that takes four arguments of separate types and returns an R.
 */
package unnamed;

public interface Function4<P1, P2, P3, P4, R> extends FunctionBase<R> {

    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
