/*
 * Four consecutive int constants named for wheel picker dimensions, referenced by name.
 */
package unnamed;

public final class WheelPickerIds {
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemSpace = 2131165185;
    public static final int WheelItemTextSize = 2131165186;
    public static final int WheelMargins = 2131165187;
}
