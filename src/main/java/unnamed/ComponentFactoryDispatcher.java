/*
 * Firebase ComponentFactory whose create call is routed by kind. Kind 0 passes the name, the
 * source cast to a VersionExtractor, and the container to LibraryVersionComponent. Any other kind
 * casts the source to a Component and hands the same arguments to ComponentMonitor.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final Object source;
    public final String name;
    public final int kind;

    public ComponentFactoryDispatcher(Object source, String name, int kind) {
        this.kind = kind;
        this.name = name;
        this.source = source;
    }


    @Override
    public final Object create(ComponentContainer container) {
        // A source of the wrong type for its kind fails with ClassCastException when create runs,
        // not at construction.
        return switch(this.kind) {
            case 0 -> LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor)this.source, container);
            default -> ComponentMonitor.a(this.name, (Component)this.source, container);
        };
    }
}
