/*
 * One ComponentFactory class serving three Firebase components, with the int given at construction
 * choosing which registrar builds the object.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int switching_field;

    public FirebaseComponentFactory(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // 0 builds through AbtRegistrar and 1 through DefaultUserAgentPublisher; every other
        // value, not just 2, goes to FirebaseSessionsRegistrar.
        switch (this.switching_field) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            default:
                return FirebaseSessionsRegistrar.b(componentContainer);
        }
    }
}
