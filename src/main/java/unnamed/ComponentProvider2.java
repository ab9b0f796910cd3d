/*
 * Firebase ComponentFactory that picks a creation call from an int tag set in the constructor. Tag
 * 0 calls Component.a with the stored data; any other tag casts the data to CrashlyticsRegistrar
 * and calls its a method.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class ComponentProvider2 implements ComponentFactory {

    public ComponentProvider2(final Object data, final int tag) {
        this.type = tag;
        this.data = data;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        final int type = this.type;
        final Object data = this.data;
        switch (type) {
            default:
                // Every tag other than 0, including negative ones, ends up here. The cast throws
                // ClassCastException if data is not a CrashlyticsRegistrar.
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) data, container);
            case 0:
                return Component.a(data, container);
        }
    }

    public final Object data;
    public final int type;
}
