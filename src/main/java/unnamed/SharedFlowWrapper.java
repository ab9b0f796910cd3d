/*
 * Exposes an upstream shared stream through a narrower read-only type. collect forwards each
 * collector to the upstream unchanged, and fuse decides whether a buffering request needs a new
 * operator. A request for capacity 0 or -3 with SUSPEND returns this wrapper itself and ignores
 * the context argument. Anything else is wrapped in a FusedFlowOperator.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedFlowWrapper<T> implements SharedStream<T>, Stream, FlowFuser<T> {
   public final SharedStream<T> upstream;

   public SharedFlowWrapper(MutableSharedStream upstream) {
      this.upstream = upstream;
   }

   @Nullable
   @Override
   public final Object collect(@NotNull Emitter collector, @NotNull Continuation $completion) {
      return this.upstream.collect(collector, $completion);
   }

   @NotNull
   @Override
   public final Stream<T> fuse(@NotNull CoroutineElement context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
      // Worked cases: capacity 64 with SUSPEND, or capacity 0 with DROP_OLDEST, builds a
      // FusedFlowOperator, while capacity -3 with SUSPEND returns this.
      if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
         return new FusedFlowOperator<>(this, context, capacity, onBufferOverflow);
      } else {
         return this;
      }
   }
}
