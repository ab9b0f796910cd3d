package unnamed;

import java.util.HashSet;

import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers the repositories the screens share as singletons, each with the default qualifier.
 */
public final class DataModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Kind kind = Kind.Singleton;
        // Each factory is indexed in the module; the eager set records them only when the module
        // creates its singletons at start.
        HashSet hashSet = $this$module.getEagerInstances();
        // The created-at-start flag is read once here, so every registration below sees the same value.
        final boolean debug = $this$module.get_createdAtStart();
        // This registers the AuthApi class, with RepositoryDefinition as its factory.
        SingleInstanceFactory subject2 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthApi.class), null, RepositoryDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(subject2);
        if (debug) {
            hashSet.add(subject2);
        }
        SingleInstanceFactory subject3 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchRepository.class), null, SearchRepositoryDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(subject3);
        if (debug) {
            hashSet.add(subject3);
        }
        SingleInstanceFactory subject4 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiService.class), null, FyDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(subject4);
        if (debug) {
            hashSet.add(subject4);
        }
        SingleInstanceFactory subject8 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressApi.class), null, AddressApiDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(subject8);
        if (debug) {
            hashSet.add(subject8);
        }
        SingleInstanceFactory subject9 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), null, PaymentProfileRepositoryDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(subject9);
        if (debug) {
            hashSet.add(subject9);
        }
        SingleInstanceFactory subject11 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, NotificationRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(subject11);
        if (debug) {
            hashSet.add(subject11);
        }
        // The order matters only for the eager set. Each class has a single definition here, so no
        // registration overrides another.
        return Unit.INSTANCE;
    }

    public DataModuleDefinitions() {
        super(1);
    }
}
