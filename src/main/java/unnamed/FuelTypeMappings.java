/*
 * Holds a table from FuelType ordinal to a branch number, built once when the class loads.
 */
package unnamed;

import com.allenia.moov.data.FuelType;

/** The ordinals of FuelType as the vehicle row's when-branches number them: 1 electric, 2 diesel, 3 petrol. */
public final class FuelTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by every FuelType value; any type not listed keeps 0.
        int[] mapping = new int[FuelType.values().length];
        mapping[FuelType.ELECTRIC.ordinal()] = 1;
        mapping[FuelType.DIESEL.ordinal()] = 2;
        mapping[FuelType.PETROL.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
