package unnamed;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;
import kotlin.Unit;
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
 * shares the qualifier q52.c, so each type may be bound only once here.
 */
public final class CoreModule extends Lambda implements Function1 {
    public static final CoreModule instance = new CoreModule();

    public CoreModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is the registry under construction. Any other type fails this cast with
        // ClassCastException.
        Module module = (Module) o;
        StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Singleton means the factory runs at most once per container, and every lookup of
        // RemoteApiService gets that instance.
        BeanDefinition remoteApiServiceDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RemoteApiService.class), SessionManagerFactory.INSTANCE, Kind.Singleton);
        SingleInstanceFactory component = CommonUtils.createSubject(remoteApiServiceDefinition, module);
        // Only in debug mode is the created component also recorded in entryTypes. Release builds
        // register the definition without this bookkeeping.
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        // Each block below repeats the same three steps: build the definition, attach it to the
        // module, then record it if the module is in debug mode.
        BeanDefinition userRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UserRepository.class), UserRepositoryFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(userRepositoryDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition registerApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(RegisterApi.class), RegisterApiDefinition.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(registerApiDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition notificationRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(NotificationRepository.class), NotificationRepositoryFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(notificationRepositoryDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition cardApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(CardApi.class), ApiClientFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(cardApiDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition paymentProfileApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentProfileApi.class), TokenStorageFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(paymentProfileApiDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition authInterceptorDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AuthInterceptor.class), AuthInterceptorFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(authInterceptorDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        // OkHttpClient is bound by its library class, not an app interface. Anything asking the
        // container for OkHttpClient receives this one shared instance.
        BeanDefinition httpClientDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), HttpClientFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(httpClientDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition addressApiDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(AddressApi2.class), ApiServiceFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(addressApiDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition locationProviderDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(LocationProvider.class), LocationProviderFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(locationProviderDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        // This pairing is what the container uses. Changing the factory here changes what every
        // PaymentRepository consumer receives.
        BeanDefinition paymentRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(PaymentRepository.class), NotificationApiFactory.instance, Kind.Singleton);
        component = CommonUtils.createSubject(paymentRepositoryDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }

        BeanDefinition configRepositoryDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(ConfigRepository.class), ConfigRepositoryFactory.INSTANCE, Kind.Singleton);
        component = CommonUtils.createSubject(configRepositoryDefinition, module);
        if (module.isDebug) {
            module.entryTypes.add(component);
        }
        // The Unit return only satisfies Function1. The work is the registration done above.
        return Unit.INSTANCE;
    }
}
