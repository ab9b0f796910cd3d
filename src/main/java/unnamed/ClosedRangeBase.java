/*
 * Inclusive range of longs with a fixed step of 1, iterated by handing first, last and step to a
 * LongRangeIterator.
 */
package unnamed;

import java.util.Iterator;

public class ClosedRangeBase implements Iterable<Long>, KMappedMarker {
   public final long first;
   public final long last;
   public final long step;

   public ClosedRangeBase(long start, long endInclusive) {
      this.first = start;
      if (start < endInclusive) {
         // align the last element to the step (which is 1) relative to the start
         long endMod = endInclusive % 1L;
         long endRemainder = endMod < 0L ? endMod + 1L : endMod;
         long startMod = start % 1L;
         // Every value taken modulo 1 is 0, so difference is always 0 and last equals
         // endInclusive; for example, start 3 and end 7 give last 7.
         long difference = (endRemainder - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
         endInclusive -= difference < 0L ? difference + 1L : difference;
      }

      this.last = endInclusive;
      this.step = 1L;
   }

   @Override
   public final Iterator iterator() {
      return new LongRangeIterator(this.first, this.last, this.step);
   }
}
