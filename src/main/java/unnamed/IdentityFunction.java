/*
 * Kotlin one-argument function that returns its argument unchanged; the constructor declares arity
 * 1, and the shared INSTANCE lets callers reuse one object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
   public static final IdentityFunction INSTANCE = new IdentityFunction();

   public IdentityFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return value;
   }
}
