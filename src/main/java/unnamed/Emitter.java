/*
 * Receives values one at a time through a suspending emit call.
 */
package unnamed;

public interface Emitter<T> {
    Object emit(final T value, final Continuation2<? super Unit> $completion);
}
