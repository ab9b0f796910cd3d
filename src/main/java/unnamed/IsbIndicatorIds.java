/*
 * Holds two generated resource id constants for indicator corner shapes.
 */
package unnamed;

public final class IsbIndicatorIds {
    public static final int isb_indicator_square_corners = 2131231674;
    public static final int isb_indicator_rounded_corners = 2131231673;
}
