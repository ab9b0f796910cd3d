/*
 * Switch table for AddressesAddressType: each enum ordinal maps to a case number, with INDIVIDUAL
 * as case 1 and every other constant as 0.
 */
package unnamed;

import com.allenia.moov.data.AddressesAddressType;

public final class AddressTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AddressesAddressType.values().length];
        try {
            // NoSuchFieldError is caught so that a runtime enum lacking INDIVIDUAL still gets a
            // table, with that case left at 0.
            mapping[AddressesAddressType.INDIVIDUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
