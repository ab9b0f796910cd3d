/*
 * Four identical lookup tables, indexed by Scale ordinal, that map FILL to 1 and FIT to 2 for use
 * in switch statements.
 */
package unnamed;

import coil.size.Scale;

public final class ScaleSwitchMappings {
    /**
     * Each table is sized by Scale.values().length, so any Scale constant other than FILL and FIT
     * maps to the default 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Scale.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        Scale fill = Scale.FILL;
        $EnumSwitchMapping$0[fill.ordinal()] = 1;
        Scale fit = Scale.FIT;
        $EnumSwitchMapping$0[fit.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[Scale.values().length];
        $EnumSwitchMapping$1[fill.ordinal()] = 1;
        $EnumSwitchMapping$1[fit.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[Scale.values().length];
        $EnumSwitchMapping$2[fill.ordinal()] = 1;
        $EnumSwitchMapping$2[fit.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[Scale.values().length];
        $EnumSwitchMapping$3[fill.ordinal()] = 1;
        $EnumSwitchMapping$3[fit.ordinal()] = 2;
    }
}
