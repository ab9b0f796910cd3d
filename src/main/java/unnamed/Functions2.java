/*
 * Holds shared function singletons, copying IdentityFunction.INSTANCE and EqualsFunction.INSTANCE
 * into public constants when the class initializes.
 */
package unnamed;

public final class Functions2 {
   public static final IdentityFunction IDENTITY_FUNCTION;
   public static final EqualsFunction EQUALS_FUNCTION;

   static {
      IDENTITY_FUNCTION = IdentityFunction.INSTANCE;
      EQUALS_FUNCTION = EqualsFunction.INSTANCE;
   }
}
