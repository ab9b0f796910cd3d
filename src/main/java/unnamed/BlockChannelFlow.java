/*
 * Channel flow that holds a producer block taking a channel producer and a continuation. The
 * context, capacity and overflow policy go to the base, and toString puts the block before the
 * base text.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class BlockChannelFlow<T> extends ChannelFlowBase<T> {
    public final BinaryFunction<ChannelProducer<? super T>, Continuation2<? super UnitResult>, Object> block;

    public BlockChannelFlow(BinaryFunction<? super ChannelProducer<? super T>, ? super Continuation2<? super UnitResult>, ? extends Object> block, CoroutineElement context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        // An unchecked double cast narrows the wildcard parameter type to the field's exact type.
        this.block = (BinaryFunction<ChannelProducer<? super T>, Continuation2<? super UnitResult>, Object>) (BinaryFunction) block;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
