/*
 * Holds a BitGrid and a DetectionPoint array, both set once in the constructor; the getters return
 * those same references without copying.
 */
package unnamed;

public class DetectorResult {

private final BitGrid bits;
private final DetectionPoint[] points;

public DetectorResult( BitGrid bits,  DetectionPoint[] points) {
    this.bits = bits;
    this.points = points;
}

public final BitGrid getBits() {
    return bits;
}

public final DetectionPoint[] getPoints() {
    return points;
}
}
