/*
 * Static helpers: an integer floor modulo, point addition, float clamping, and a key path helper
 * that records matching elements into a result list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class MathUtils {
    public static final PointF scratchPoint = new PointF();

    // Floor modulo of the truncated operands.
    public static int floorMod(float x, float y) {
        int xi = (int) x;
        int yi = (int) y;
        int quotient = xi / yi;
        boolean sameSign = (xi ^ yi) >= 0;
        int remainder = xi % yi;
        // For -7 and 3 the quotient is -2 and the signs differ with remainder -1, so it becomes -3
        // and the result is -7 + 9 = 2. A y that truncates to 0 throws ArithmeticException.
        return xi - yi * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static void addMatchingNode(KeyPath keyPath, int i, ArrayList<KeyPath> arrayList, KeyPath keyPath2, KeyPathElementContent groupModel) {
        // When keyPath.a returns true for this depth and the element's name, adds a copy of
        // keyPath2 extended with that name and resolved to the element.
        if (keyPath.a(i, groupModel.getName())) {
            String name = groupModel.getName();
            KeyPath keyPath3 = new KeyPath(keyPath2);
            keyPath3.keys.add(name);
            KeyPath keyPath4 = new KeyPath(keyPath3);
            keyPath4.resolvedElement = groupModel;
            arrayList.add(keyPath4);
        }
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // If the lower bound f2 exceeds the upper bound f3, the result is f2.
        return Math.max(f2, Math.min(f3, f));
    }
}
