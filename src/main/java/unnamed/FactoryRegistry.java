/*
 * Keeps object factories in a map keyed by a mapping string built from a factory's primary type,
 * qualifier and scope qualifier, and refuses a second factory for an existing key unless
 * overriding is allowed. Each registry gets a random UUID at construction, and equals and hashCode
 * use only that id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class FactoryRegistry {
    public final boolean isDebug;
    public final ArrayList pendingItems;
    public final String instanceUuid;
    public final HashSet<ComponentType<?>> entryTypes;
    public final HashMap<String, ObjectFactory<?>> factoriesByMapping;
    public final HashSet<ValueHolder5> listenerSet;

    public FactoryRegistry(boolean isDebug) {
        this.isDebug = isDebug;
        String randomUUID = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID().toString()");
        this.instanceUuid = randomUUID;
        this.entryTypes = new HashSet<>();
        this.factoriesByMapping = new HashMap<>();
        this.listenerSet = new HashSet<>();
        this.pendingItems = new ArrayList();
    }

    public final void registerFactory(final ObjectFactory<?> objectFactory) {
        FactoryInfo<?> info = objectFactory.info;
        // Registration always passes false for overriding, so a duplicate mapping goes to the
        // rejection path in putFactory.
        putFactory(ViewUtils.buildMapping(info.primaryType, info.qualifier, info.scopeQualifier), objectFactory, false);
    }

    public FactoryRegistry() {
        this(false);
    }

    public final void putFactory(final String str, final ObjectFactory<?> objectFactory, final boolean b) {
        Intrinsics.checkNotNullParameter(str, "mapping");
        Intrinsics.checkNotNullParameter(objectFactory, "factory");

        // When reportDuplicate returns normally, throw null raises a NullPointerException, so the
        // existing entry is never replaced unless b is true.
        if(!b && this.factoriesByMapping.containsKey(str)) {
            CoroutineUtils2.reportDuplicate(objectFactory, str);
            throw null;
        }
        this.factoriesByMapping.put(str, objectFactory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the runtime classes as Kotlin classes; since the class is final, only another
        // FactoryRegistry can pass this check.
        if (other == null || !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(FactoryRegistry.class), Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        return Intrinsics.areEqual(this.instanceUuid, ((FactoryRegistry) other).instanceUuid);
    }

    @Override
    public final int hashCode() {
        // Hashing only the UUID keeps hashCode consistent with equals, which compares only that
        // field.
        return this.instanceUuid.hashCode();
    }
}
