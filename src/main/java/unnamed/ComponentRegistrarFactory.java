/*
 * Builds a Firebase component from the container, choosing the registrar by the variant fixed at
 * construction: 0 goes to the executors registrar, and any other value goes to the sessions
 * registrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
  public final int variant;

  public ComponentRegistrarFactory(int i) {
    this.variant = i;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Any variant other than 0, negative values included, takes the sessions branch.
    switch (this.variant) {
      case 0:
        return ExecutorsRegistrar.a(componentContainer);
      default:
        return FirebaseSessionsRegistrar.c(componentContainer);
    }
  }
}
