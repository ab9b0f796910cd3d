/*
 * Supplies the application's package name, read from the injected Context on each get() call, and
 * throws a NullPointerException instead of returning null.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements ValueFactory {
    private final ValueProvider<Context> contextProvider;

    public PackageNameProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        String packageName = this.contextProvider.get().getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
