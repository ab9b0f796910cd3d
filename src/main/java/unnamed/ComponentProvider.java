/*
 * Provider whose kind field chooses which Firebase component factory get calls: 0 goes to
 * ExecutorsRegistrar and any other value to RemoteConfigComponent. Each get call invokes the
 * factory again, and nothing is cached here.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ComponentProvider implements Provider {
    public final int kind;

    public ComponentProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.b();

            default:
                return RemoteConfigComponent.a();

        }
    }
}
