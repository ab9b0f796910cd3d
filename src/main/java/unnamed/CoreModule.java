/*
 * Supplies the body of the data module: invoked with a Koin Module, it binds ten types as
 * root-scope singletons, each built by its own factory object. Every block creates a
 * BeanDefinition with no qualifier and no secondary types, wraps it in a SingleInstanceFactory,
 * indexes it under its primary type and, only for a module created at start, queues it for eager
 * creation. Block order fixes the order of registration; instances are built later, when they are
 * first requested.
 */
package unnamed;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers this module's singletons on the FactoryRegistry passed to invoke. Every definition
 * shares the root scope qualifier, so each type may be bound only once here.
 */
public final class CoreModule extends Lambda implements Function1 {
    /**
     * Shared instance that AppModules passes to ModuleDSLKt.module as the module declaration.
     */
    public static final CoreModule instance = new CoreModule();

    public CoreModule() {
        // The arity of one matches Function1, whose single argument is the Module being filled.
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a Module fails here with ClassCastException, before any
        // definition is added.
        Module module = (Module) o;
        // The root scope qualifier is fetched once and shared by all ten definitions.
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Arguments in order are the scope qualifier, the bound class, a null qualifier, the
        // factory that builds the instance, the singleton kind and an empty list of secondary
        // types, so RemoteApiService can be resolved only by its own class.
        BeanDefinition remoteApiServiceDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoteApiService.class), null, SessionManagerFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        // SingleInstanceFactory builds the instance on the first request and returns that same
        // object to every later request.
        SingleInstanceFactory component = new SingleInstanceFactory(remoteApiServiceDefinition);
        // The index key combines the class, the null qualifier and the root scope qualifier, and
        // resolving RemoteApiService looks up this key.
        module.indexPrimaryType(component);
        // Only a module that creates its singletons at start also records the component as eager.
        if (module.get_createdAtStart()) {
            // For AppModules.dataModule, which is built with createdAtStart set to false, this
            // branch and the matching branch in every block below are skipped.
            module.prepareForCreationAtStart(component);
        }

        // Each block below repeats the same three steps: build the definition, attach it to the
        // module, then record it if the module creates its singletons at start.
        BeanDefinition userRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), null, UserRepositoryFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(userRepositoryDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        BeanDefinition registerApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RegisterApi.class), null, RegisterApiDefinition.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(registerApiDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        BeanDefinition notificationRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, NotificationRepositoryFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(notificationRepositoryDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        BeanDefinition cardApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CardApi.class), null, ApiClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(cardApiDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        // PaymentProfileApi is bound with TokenStorageFactory as its builder, so a request for
        // PaymentProfileApi receives whatever that factory returns.
        BeanDefinition paymentProfileApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentProfileApi.class), null, TokenStorageFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(paymentProfileApiDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        // The type bound here is CreditCardService, and AuthInterceptorFactory builds it.
        BeanDefinition authInterceptorDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CreditCardService.class), null, AuthInterceptorFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(authInterceptorDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        // OkHttpClient is registered as a single shared instance, so every resolution of it
        // returns the same client.
        BeanDefinition httpClientDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, HttpClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(httpClientDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        BeanDefinition addressApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressService.class), null, ApiServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(addressApiDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }

        // NotificationApiFactory builds the notification host's API, which NotificationRepository
        // wraps.
        BeanDefinition paymentRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationApi.class), null, NotificationApiFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList());
        component = new SingleInstanceFactory(paymentRepositoryDefinition);
        module.indexPrimaryType(component);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(component);
        }
        // The lambda returns Unit because its only work is the registrations made on module.
        return Unit.INSTANCE;
    }
}
