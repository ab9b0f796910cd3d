/*
 * Supplies the Koin module body that registers six singleton definitions in the root scope. For
 * each one it builds a BeanDefinition from the bound class and a creating lambda, wraps it in a
 * SingleInstanceFactory and indexes it by class. When the module is created at start, it also adds
 * the factory to the eager set.
 */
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
    /**
     * Stateless shared instance handed to the module builder in DataModule.
     */
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    @Override
    public final Unit invoke(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Singleton kind means each factory creates its instance on the first request and returns
        // that same instance afterwards.
        Kind kind = Kind.Singleton;
        // Each factory is indexed in the module; the eager set records them only when the module
        // creates its singletons at start.
        HashSet eagerInstances = module.getEagerInstances();
        // The created-at-start flag is read once here, so every registration below sees the same value.
        final boolean createdAtStart = module.get_createdAtStart();
        // Arguments in order: root scope qualifier, bound class, null definition qualifier, the
        // lambda that creates the instance, singleton kind and an empty list of secondary types,
        // so only AuthApi itself resolves to this factory.
        SingleInstanceFactory authApi = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthApi.class), null, RepositoryDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        // Indexing by the primary type is what lets a lookup by this class find the factory;
        // without it the factory would never be reached.
        module.indexPrimaryType(authApi);
        if (createdAtStart) {
            eagerInstances.add(authApi);
        }
        SingleInstanceFactory searchRepository = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchRepository.class), null, SearchRepositoryDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(searchRepository);
        if (createdAtStart) {
            eagerInstances.add(searchRepository);
        }
        SingleInstanceFactory apiService = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiService.class), null, FyDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(apiService);
        if (createdAtStart) {
            eagerInstances.add(apiService);
        }
        SingleInstanceFactory addressApi = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressApi.class), null, AddressApiDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(addressApi);
        if (createdAtStart) {
            eagerInstances.add(addressApi);
        }
        SingleInstanceFactory paymentProfileRepository = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), null, PaymentProfileRepositoryDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(paymentProfileRepository);
        if (createdAtStart) {
            eagerInstances.add(paymentProfileRepository);
        }
        // Registered like the others, though its creating lambda is a factory object rather than a
        // definition object.
        SingleInstanceFactory notificationRepository = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, NotificationRepositoryFactory.INSTANCE, kind, CollectionsKt.emptyList()));
        module.indexPrimaryType(notificationRepository);
        if (createdAtStart) {
            eagerInstances.add(notificationRepository);
        }
        // The order matters only for the eager set. Each class has a single definition here, so no
        // registration overrides another.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module receiver of invoke.
     */
    public DataModuleDefinitions() {
        super(1);
    }
}
