/*
 * Base state value whose offer always throws UnsupportedOperationException; offer is final, so
 * subclasses keep that behavior.
 */
package unnamed;

public abstract class RejectingOfferQueue<T> implements MutableStateValue<T> {
  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called");
  }
}
