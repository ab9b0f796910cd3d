/*
 * Combines FusibleObservable and Disposable into one type, adding no members of its own.
 */
package unnamed;

public interface MutableStateValue<T> extends FusibleObservable<T>, Disposable {
}
