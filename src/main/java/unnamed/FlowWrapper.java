/*
 * Exposes a StateFlow through the fusible-flow interfaces: collect and getValue are forwarded to
 * the wrapped flow, and method a decides whether a requested buffering change needs a new
 * operator.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowWrapper<T> implements StateFlow<T>, qa0, FusibleFlow<T> {
    public final StateFlow<T> delegate;

    public FlowWrapper(StateFlow stateFlow) {
        this.delegate = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    // Returns this flow when the requested buffering already matches it, otherwise wraps it in a channel operator
    @Override
    public final qa0<T> a(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The wrapper itself comes back only for capacity 0, 1 or -2 with DROP_OLDEST, or for
        // capacity 0 or -3 with SUSPEND. For example, capacity 1 with DROP_OLDEST returns this,
        // but capacity 1 with SUSPEND builds a ChannelFlowOperatorImpl.
        return ((capacity >= 0 && capacity < 2 ? 1 : 0) == 0 && capacity != -2 || onBufferOverflow != BufferOverflow.DROP_OLDEST)
                && (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND)
                ? new ChannelFlowOperatorImpl<>(this, context, capacity, onBufferOverflow) : this;
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
