/*
 * Receiving side of a channel, offering cancellation, a polling read, a continuation-based receive
 * and an iterator.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel<E> {
    void cancel(CancellationException cancellationException);

    Object pollValue();

    Object receive(Continuation2<? super E> continuation);

    ChannelIterator<E> iterator();
}
