/*
 * Holds a single compile-time int constant, isb_indicator.
 */
package unnamed;

public final class IndicatorLayoutIds {
    public static final int isb_indicator = 2131558580;
}
