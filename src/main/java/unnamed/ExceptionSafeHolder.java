/*
 * Abstract base that joins ExceptionSafeSource with Holder2 without adding members.
 */
package unnamed;

public abstract class ExceptionSafeHolder<T> extends ExceptionSafeSource<T> implements Holder2<T> {
}
