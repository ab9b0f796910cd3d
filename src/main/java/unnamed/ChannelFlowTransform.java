/*
 * Base for channel flows that read an upstream Flow and either run it straight in the collector's
 * coroutine or fall back to the channel-based collection of the parent class. collectTo pushes
 * every upstream value into a producer scope through a SendingCollector. collect takes a fast path
 * only when capacity is -3 and adding this flow's context leaves either the caller's whole context
 * or its dispatcher unchanged. Every path passes the suspension marker up and turns any finished
 * result into Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFlowTransform<S, T> extends ChannelFlow<T> {

    public final Flow<S> flow;

    public ChannelFlowTransform(Flow<? extends S> flow, CoroutineElement context, int capacity, BufferOverflow bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.flow = (Flow<S>) flow;
    }

    @Override
    public final Object collectTo(ProducerScope<? super T> scope, Continuation2<? super Unit> continuation) {
        SendingCollector collector = new SendingCollector<>(scope);
        Flow source = this.flow;
        Object objCollect = source.collect(collector, continuation);
        // Returning the marker itself lets the caller suspend; a completed collection is reported
        // as Unit whatever the upstream returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    @Override
    public final Object collect(Emitter<? super T> emitter, Continuation2<? super Unit> continuation) {
        // Only a capacity of exactly -3 allows the fast paths; any other capacity always goes
        // through super.collect.
        if (this.capacity == -3) {
            CoroutineElement context = continuation.getContext();
            CoroutineElement combined = context.plus(this.context);
            // Adding this flow's context to the caller's gives back an equal context when it adds
            // nothing new, so no switch is needed at all.
            if (Intrinsics.a(combined, context)) {
                // Same context: collect the upstream flow directly.
                Flow source = this.flow;
                Object objCollect = source.collect(emitter, continuation);
                if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return objCollect;
                }
                return Unit.INSTANCE;
            }
            CoroutineContexts.Key key = CoroutineContexts.Key.INSTANCE;
            // When only non-dispatcher elements differ, the context is swapped in place instead of
            // going through a channel.
            if (Intrinsics.a(combined.get(key), context.get(key))) {
                // Same dispatcher: switch context without dispatching.
                CoroutineElement collectContext = continuation.getContext();
                // An emitter that is already a SendingCollector is used as is; any other is
                // wrapped with the caller's context before the switch.
                Emitter collector = !(emitter instanceof SendingCollector) ? new UndispatchedContextCollector(emitter, collectContext) : emitter;
                Object result = DatePickerExtensions.withContextUndispatched(combined, collector, ThreadContextKt.threadContextElements(combined), new CollectBlock((ChannelFlowTransform<Object, Object>) this, null), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for other capacities and for a changed dispatcher, where values must cross a
        // channel between coroutines.
        Object obj = super.collect(emitter, continuation);
        if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Shows the chain from upstream to this stage, as "upstream -> " followed by the parent's
        // text.
        return this.flow + " -> " + super.toString();
    }
}
