/*
 * Bound function reference to MapFragment.onPackageSelected. Invoking it casts the argument to
 * Package, calls that method on the fragment given to the constructor, and returns Unit.
 */
package unnamed;

import com.allenia.moov.network.responses.Package;
import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class PackageSelectionReference extends FunctionReference implements Function1 {
  public PackageSelectionReference(Object object) {
    // The name and JVM signature identify the target method when references are compared or
    // reflected.
    super(1, object, MapFragment.class, "onPackageSelected", "onPackageSelected(Lcom/allenia/moov/network/responses/Package;)V", 0);
  }

  @Override
  public final Object invoke(Object packageItem) {
    Package selected = (Package) packageItem;
    ((MapFragment) this.receiver).onPackageSelected(selected);
    return Unit.INSTANCE;
  }
}
