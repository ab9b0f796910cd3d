package unnamed;

/**
 * Handles an error by checking it has a localized message; a null message throws instead of
 * returning Unit.
 */
public final class LogErrorFunction extends LambdaBase implements OneArgFunction {
   public static final LogErrorFunction INSTANCE = new LogErrorFunction();

   @Override
   public final Object invoke(Object p0) {
      Throwable it = (Throwable)p0;
      // The throwable itself must be non-null too.
      NullChecks.checkNotNullParameter(it, "it");
      NullChecks.checkNotNull(it.getLocalizedMessage());
      return UnitResult.INSTANCE;
   }

   public LogErrorFunction() {
      super(1);
   }
}
