/*
 * Holds a rectangle together with an integer rank, and offers a static helper that grows a
 * rectangle to cover a point.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Bounds paired with an order value; instances sort by descending order.
 */
public final class SortableRect implements Comparable
{
    public final RectF bounds;
    public final int order;

    public SortableRect(@NonNull RectF bounds, int order) {
        this.bounds = bounds;
        this.order = order;
    }

    /**
     * Mutates rectF in place, so bounds (0,0,10,10) with point (15,-5) become (0,-5,15,10).
     */
    public static void expandToInclude(@NonNull RectF rectF, @NonNull PointF point) {
        rectF.left = Math.min(rectF.left, point.x);
        rectF.top = Math.min(rectF.top, point.y);
        rectF.right = Math.max(rectF.right, point.x);
        rectF.bottom = Math.max(rectF.bottom, point.y);
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        int i;
        i = ((SortableRect) obj).order;
        return -(Integer.valueOf(order).compareTo(Integer.valueOf(i)));
    }
}
