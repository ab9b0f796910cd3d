package unnamed;

import java.util.HashSet;

import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

/**
 * Registers twelve singleton factories, each with the default qualifier.
 */
public final class DataModuleDefinitions extends Lambda implements Function1<Module, Unit> {
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    @Override
    public final Unit invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Kind kind = Kind.Singleton;
        // Each factory is registered by createSubject with the module itself. The entryTypes set
        // only records them when the module is in debug mode.
        SingleInstanceFactory subject = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), SettingsRepositoryDefinition.INSTANCE, kind), $this$module);
        HashSet hashSet = $this$module.entryTypes;
        // The debug flag is read once here, so every registration below sees the same value.
        final boolean debug = $this$module.isDebug;
        if (debug) {
            hashSet.add(subject);
        }
        // This registers the AuthApi class, with RepositoryDefinition as its factory.
        SingleInstanceFactory subject2 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AuthApi.class), RepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject2);
        }
        SingleInstanceFactory subject3 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchRepository.class), SearchRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject3);
        }
        SingleInstanceFactory subject4 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiService.class), ApiServiceDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject4);
        }
        SingleInstanceFactory subject5 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StringLoader.class), StringLoaderDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject5);
        }
        SingleInstanceFactory subject6 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InfoRepository.class), InfoRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject6);
        }
        SingleInstanceFactory subject7 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionStore.class), SessionStoreDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject7);
        }
        SingleInstanceFactory subject8 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AddressApi.class), AddressApiDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject8);
        }
        SingleInstanceFactory subject9 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), PaymentProfileRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject9);
        }
        SingleInstanceFactory subject10 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ReceiptRepository.class), ReceiptRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject10);
        }
        SingleInstanceFactory subject11 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationRepository.class), NotificationRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject11);
        }
        SingleInstanceFactory subject12 = CommonUtils.createSubject(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocationRepository.class), LocationRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject12);
        }
        // The order matters only for entryTypes. Each class has a single definition here, so no
        // registration overrides another.
        return Unit.INSTANCE;
    }

    public DataModuleDefinitions() {
        super(1);
    }
}
