/*
 * Holds one vertex of a curve with its incoming and outgoing control points.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo({ RestrictTo.Scope.LIBRARY })
public final class CurveData {
    public final PointF controlPointIn;
    public final PointF vertex;
    public final PointF controlPointOut;

    public CurveData() {
        // Each point is a new PointF at the origin, so callers can fill in the values afterwards.
        this.controlPointIn = new PointF();
        this.vertex = new PointF();
        this.controlPointOut = new PointF();
    }

    public CurveData(final PointF controlPointIn, final PointF vertex, final PointF controlPointOut) {
        // The given PointF objects are kept as they are, so changes the caller makes to them later
        // show through here.
        this.controlPointIn = controlPointIn;
        this.vertex = vertex;
        this.controlPointOut = controlPointOut;
    }
}
