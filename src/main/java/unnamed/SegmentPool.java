/*
 * Pools reusable BufferSegment objects in buckets chosen by thread id. Each bucket is an
 * AtomicReference to the head of a linked stack. take briefly swaps in the LOCK sentinel to claim
 * a bucket, and recycle gives up rather than wait when it sees that sentinel or loses a race.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
   public static final BufferSegment LOCK;
   public static final int HASH_BUCKET_COUNT;
   public static final AtomicReference<BufferSegment>[] hashBuckets;

   static {
      int i = 0;
      LOCK = new BufferSegment(new byte[0], 0, 0, false, false);
      // Rounds 2 × processors − 1 down to a power of two so the bucket index can be a bit mask; 4
      // processors give 7, which gives 4 buckets.
      int highestOneBit = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      HASH_BUCKET_COUNT = highestOneBit;
      AtomicReference[] references = new AtomicReference[highestOneBit];
      for (; i < highestOneBit; i++) {
         references[i] = new AtomicReference<>();
      }
      hashBuckets = references;
   }

   public static final void recycle(BufferSegment segment) {
      BufferSegment next = segment.next;
      boolean recycled = true;
      if (!(next == null && segment.prev == null)) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }

      if (segment.shared) {
         return;
      }

      Thread thread = Thread.currentThread();
      Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
      // each thread uses the bucket selected by its id
      int bucket = (int) (thread.getId() & HASH_BUCKET_COUNT - 1L);
      AtomicReference<BufferSegment> reference = hashBuckets[bucket];
      BufferSegment first = reference.get();
      if (first == LOCK) {
         return;
      }

      int firstLimit;
      if (first != null) {
         firstLimit = first.limit;
      } else {
         firstLimit = 0;
      }

      // The head's limit holds the stack's running total, and each push adds 8192, so a bucket
      // holds at most 8 segments: once the head's limit reaches 65536, further segments are
      // dropped.
      if (firstLimit >= 65536) {
         return;
      }

      segment.next = first;
      segment.pos = 0;
      segment.limit = firstLimit + 8192;

      // Retries only a spurious CAS failure; if another thread changed the head, the segment is
      // unlinked and not pooled.
      while (!reference.compareAndSet(first, segment)) {
         if (reference.get() != first) {
            recycled = false;
            break;
         }
      }

      if (!recycled) {
         segment.next = null;
      }
   }

   public static final BufferSegment take() {
      Thread thread = Thread.currentThread();
      Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
      int bucket = (int) (thread.getId() & HASH_BUCKET_COUNT - 1L);
      AtomicReference<BufferSegment> reference = hashBuckets[bucket];
      BufferSegment lock = LOCK;
      // Swapping in LOCK claims the bucket; a thread that finds LOCK already there gets a new
      // segment and leaves restoring the bucket to the thread holding it.
      BufferSegment first = reference.getAndSet(lock);
      if (first == lock) {
         return new BufferSegment();
      } else if (first == null) {
         reference.set(null);
         return new BufferSegment();
      } else {
         reference.set(first.next);
         first.next = null;
         // Clears the running total the limit carried while the segment was pooled.
         first.limit = 0;
         return first;
      }
   }
}
