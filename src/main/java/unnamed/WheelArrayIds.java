/*
 * Two consecutive int ids, WheelArrayDefault and WheelArrayWeek, held as compile-time constants.
 */
package unnamed;

public final class WheelArrayIds {
    public static final int WheelArrayDefault = 2130903040;

    public static final int WheelArrayWeek = 2130903041;

}
