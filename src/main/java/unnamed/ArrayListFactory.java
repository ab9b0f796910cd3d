/*
 * Supplies a new empty ArrayList each time a pool asks for one.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectPools.Factory {
  @Override
  @NonNull
  public final Object create() {
    return new ArrayList();
  }
}
