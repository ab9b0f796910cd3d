/*
 * Single-method source that pushes values to the observer it is given; it may throw.
 */
package unnamed;

public interface EmitterSource<T> {
  void subscribe(ValueObserver<T> emitter) throws Exception;
}
