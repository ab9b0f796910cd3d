/*
 * Turns pager scroll callbacks into a fractional offset between two neighbouring pages, plus
 * indicator-change notifications for pages skipped over. lastSelected and lastEnd keep the
 * previous page pair between calls; -1 means no scroll has been recorded yet.
 */
package unnamed;

import java.util.Iterator;

public abstract class PageChangeHelper {
    public int lastSelected = -1;
    public int lastEnd = -1;

    public abstract int getCount();

    public abstract void onIndicatorChanged();

    public abstract void onOffsetChanged(float offset, int start, int end);

    public final void onPageScrolled(float offset, int position) {
        // Combines position and fraction into one index. On the last page the index is nudged just
        // below, so end stays in range. For example, with 3 pages at position 2 and offset 0, the
        // index becomes 1.9999, giving start 1, end 2 and an offset of about 0.9999.
        float index = ((float) position) + offset;
        float lastIndex = (float) (getCount() - 1);
        if (index == lastIndex) {
            index = lastIndex - 0.0001f;
        }
        int start = (int) index;
        int end = start + 1;
        // Indices that would put end past the last page, or start below zero, are ignored and
        // leave the stored pair unchanged.
        if (!(end > lastIndex) && start >= 0) {
            onOffsetChanged(index % 1.0f, start, end);
            if (this.lastSelected != -1) {
                if (start > this.lastSelected) {
                    // Moving forward calls onIndicatorChanged once per page passed. Going from
                    // lastSelected 0 to start 3 makes three calls.
                    Iterator it = CoroutineUtils.intRangeUntil(this.lastSelected, start).iterator();
                    while (((IntStepIterator) it).inRange) {
                        ((PrimitiveIntIterator) it).nextInt();
                        onIndicatorChanged();
                    }
                }
                // Moving backward calls onIndicatorChanged once, then once more for each value the
                // range from end + 1 to lastEnd yields.
                if (end < this.lastEnd) {
                    onIndicatorChanged();
                    Iterator it2 = new IntRange2(end + 1, this.lastEnd).iterator();
                    while (((IntStepIterator) it2).inRange) {
                        ((PrimitiveIntIterator) it2).nextInt();
                        onIndicatorChanged();
                    }
                }
            }
            this.lastSelected = start;
            this.lastEnd = end;
        }
    }
}
