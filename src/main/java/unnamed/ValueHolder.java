/*
 * Joins FusibleObservable and Disposable2 into one generic interface.
 */
package unnamed;

public interface ValueHolder<T> extends FusibleObservable<T>, Disposable2 {}
