/*
 * Declares a function type that takes no arguments and returns a value of type R.
 */
package unnamed;

public interface ResultSupplier<R> extends FunctionBase<R> {

    R invoke();

}
