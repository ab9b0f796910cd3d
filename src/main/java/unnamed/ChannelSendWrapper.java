/*
 * Forwards channel close and send calls to a ChannelImpl that each wrapper creates for itself.
 */
package unnamed;

public final class ChannelSendWrapper<E> implements MessageChannel {
    public final ChannelImpl<E> delegate;

    @Override
    public final boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public final Object send(final Object o, final Continuation2 continuation2) {
        // The unchecked cast to E is not checked at run time, so a wrongly typed element is only
        // caught where it is later read.
        return this.delegate.send((E) o, continuation2);
    }

    public ChannelSendWrapper() {
        this.delegate = new ChannelImpl<E>();
    }
}
