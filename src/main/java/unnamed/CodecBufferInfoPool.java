/*
 * Pools BufferInfoHolder entries, each created with a fresh MediaCodec.BufferInfo and the
 * constructor's initialValue, with Integer.MAX_VALUE passed as the pool's first argument.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class CodecBufferInfoPool extends ObjectPool<BufferInfoHolder> {
   public CodecBufferInfoPool(int initialValue) {
      super(Integer.MAX_VALUE, () -> {
         BufferInfoHolder entry = new BufferInfoHolder();
         entry.value = initialValue;
         entry.bufferInfo = new MediaCodec.BufferInfo();
         return entry;
      });
   }
}
