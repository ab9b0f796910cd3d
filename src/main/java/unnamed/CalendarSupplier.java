/*
 * Supplies the current time as a shared zero-argument Kotlin function: every invoke() returns a
 * new Calendar from Calendar.getInstance(), set to the default time zone and locale.
 */
package unnamed;

import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalendarSupplier extends Lambda implements Function0 {
   public static final CalendarSupplier INSTANCE;

   static {
      INSTANCE = new CalendarSupplier();
   }

   public CalendarSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Calendar instance = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(instance, "Calendar.getInstance()");
      return instance;
   }
}
