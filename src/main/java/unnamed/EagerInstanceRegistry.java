/*
 * Keeps a set of pending components for a Koin container and, when asked, resolves each through
 * the root scope before emptying the set. A second constructor fills the same loosely typed fields
 * with one animation per mask instead.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.logger.Level;

public final class EagerInstanceRegistry {


    /**
     * Each mask contributes one animation from its b field to koin and one from its c source to
     * instanceFactories, so both lists follow the masks by index.
     */
    public EagerInstanceRegistry(List masks) {
        pending = masks;

        koin = new ArrayList<>(masks.size());
        instanceFactories = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            ((List) koin).add(((Mask) masks.get(i)).b.createAnimation());
            IntegerDataSource dataSource = ((Mask) masks.get(i)).c;
            ((List) instanceFactories).add(dataSource.createAnimation());
        }
    }

    /**
     * The KoinCore from the second constructor, or the list of mask animations from the first;
     * typed Object so both fit.
     */
    public final Object koin;

    public final Collection pending;

    public final Serializable instanceFactories;


    /**
     * Creates the eager instances and clears the pending set.
     */
    public final void createEagerInstances() {
        Collection collection = pending;

        // These casts require an instance built by the KoinCore constructor, which sets up a
        // HashSet and a KoinCore.
        if (!((HashSet) collection).isEmpty()) {
            KoinCore koin = (KoinCore) EagerInstanceRegistry.this.koin;
            boolean enabled = koin.logger.isAt(Level.DEBUG);
            SilentKoinLogger loggerRegistry = koin.logger;

            if (enabled) loggerRegistry.debug("Creating eager instances ...");
            ScopedLogger logger = new ScopedLogger(loggerRegistry, koin.scopeRegistry.rootScope, null);
            Iterator iter = collection.iterator();
            while (iter.hasNext()) ((ComponentType) iter.next()).get(logger);
        }
        // Cleared even when already empty, so a later call resolves nothing until new entries are
        // added.
        collection.clear();
    }

    public EagerInstanceRegistry(KoinCore koin) {
        Intrinsics.f(koin, "_koin");
        this.koin = koin;
        instanceFactories = new ConcurrentHashMap<>();
        pending = new HashSet<>();
    }
}
