/*
 * Zero-argument callback that does nothing and returns Unit, shared through the single INSTANCE
 * built when the class loads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0{
  public static final UnitProvider INSTANCE;

  public UnitProvider(){
    super(0);
  }

  @Override
  public final Object invoke(){
    return Unit.INSTANCE;
  }

  static{
    UnitProvider instance = new UnitProvider();
    INSTANCE = instance;
  }
}
