package unnamed;

import java.util.HashSet;

import org.koin.core.definition.Kind;

/**
 * Registers twelve singleton factories, each with the default qualifier.
 */
public final class DataModuleDefinitions extends Lambda implements Function1<FactoryRegistry, Unit> {
    public static final DataModuleDefinitions INSTANCE = new DataModuleDefinitions();

    @Override
    public final Unit invoke(FactoryRegistry $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        Kind kind = Kind.Singleton;
        // Each factory is registered by createSubject with the module itself. The entryTypes set
        // only records them when the module is in debug mode.
        ComponentType subject = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(SettingsRepository.class), SettingsRepositoryDefinition.INSTANCE, kind), $this$module);
        HashSet hashSet = $this$module.entryTypes;
        // The debug flag is read once here, so every registration below sees the same value.
        final boolean debug = $this$module.isDebug;
        if (debug) {
            hashSet.add(subject);
        }
        // This registers the AuthApi class, with RepositoryDefinition as its factory.
        ComponentType subject2 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(AuthApi.class), RepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject2);
        }
        ComponentType subject3 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(SearchRepository.class), SearchRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject3);
        }
        ComponentType subject4 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(ApiService.class), ApiServiceDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject4);
        }
        ComponentType subject5 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(StringLoader.class), StringLoaderDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject5);
        }
        ComponentType subject6 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(InfoRepository.class), InfoRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject6);
        }
        ComponentType subject7 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(SessionStore.class), SessionStoreDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject7);
        }
        ComponentType subject8 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(AddressApi.class), AddressApiDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject8);
        }
        ComponentType subject9 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(PaymentProfileRepository.class), PaymentProfileRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject9);
        }
        ComponentType subject10 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(ReceiptRepository.class), ReceiptRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject10);
        }
        ComponentType subject11 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(NotificationRepository.class), NotificationRepositoryDefinition.INSTANCE, kind), $this$module);
        if (debug) {
            hashSet.add(subject11);
        }
        ComponentType subject12 = CommonUtils.createSubject(new FactoryInfo(KoinRootRegistry.DEFAULT_QUALIFIER, Reflection.getOrCreateKotlinClass(LocationRepository.class), LocationRepositoryDefinition.INSTANCE, kind), $this$module);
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
