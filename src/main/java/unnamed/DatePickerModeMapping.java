/*
 * Maps each DatePickerLayoutManager.Mode to a small int case label by the constant's ordinal, for
 * use in switch statements.
 */
package unnamed;

import com.afollestad.date.managers.DatePickerLayoutManager;

public final class DatePickerModeMapping {
   /**
    * Sized by values().length, so any Mode constant not assigned below reads 0, which none of the
    * labels 1 to 3 uses.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[DatePickerLayoutManager.Mode.values().length];

   static {
      $EnumSwitchMapping$0[DatePickerLayoutManager.Mode.CALENDAR.ordinal()] = 1;
      $EnumSwitchMapping$0[DatePickerLayoutManager.Mode.MONTH_LIST.ordinal()] = 2;
      $EnumSwitchMapping$0[DatePickerLayoutManager.Mode.YEAR_LIST.ordinal()] = 3;
   }
}
