/*
 * Constants for a coroutine semaphore. It holds four named bx markers and two int values from
 * ob.Y, each given a property name and a default of 100 or 16.
 */
package unnamed;

public final class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = ob.Y("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    public static final bx PERMIT = new bx("PERMIT", 1);
    public static final bx TAKEN = new bx("TAKEN", 1);
    public static final bx BROKEN = new bx("BROKEN", 1);
    public static final bx CANCELLED = new bx("CANCELLED", 1);
    public static final int SEGMENT_SIZE = ob.Y("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
