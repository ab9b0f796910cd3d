/*
 * Nine-parameter function type returning R, adding no methods to FunctionBase.
 */
package unnamed;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends FunctionBase<R> {
}
