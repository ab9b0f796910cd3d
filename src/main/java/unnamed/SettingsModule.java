/*
 * Registers a SettingsRepository singleton, built by SettingsRepositoryFactory, in the root scope
 * of the Module passed to invoke.
 */
package unnamed;

import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

public final class SettingsModule extends Lambda implements Function1 {
    public static final SettingsModule instance = new SettingsModule();

    public SettingsModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Module module = (Module) o;
        // This definition passes no qualifier and no secondary types, so SettingsRepository is
        // resolved only by its own class.
        BeanDefinition definition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), SettingsRepositoryFactory.INSTANCE, Kind.Singleton);
        // The component returned by createSubject is the one that may be recorded in entryTypes
        // below.
        SingleInstanceFactory component = CommonUtils.createSubject(definition, module);
        // Outside debug the component is left out of entryTypes, and invoke still returns Unit.
        if (module.isDebug) {
            module.entryTypes.add(component);
        }
        return Unit.INSTANCE;
    }
}
