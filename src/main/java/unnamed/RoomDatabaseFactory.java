/*
 * Builds a new AppDatabase on each get call, using a supplied context provider and fixed singleton
 * providers for the database name and schema version. The providers are read at get time, not at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class RoomDatabaseFactory implements InstanceFactory {

    private final ValueProvider<Context> contextProvider;

    private final ValueProvider<String> dbNameProvider;

    private final ValueProvider<Integer> schemaVersionProvider;

    public RoomDatabaseFactory(ValueProvider contextProvider) {
        NameConstantProvider dbName = NameConstantProvider.InstanceHolder.INSTANCE;
        ConstantProvider schemaVersion = ConstantProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.dbNameProvider = dbName;
        this.schemaVersionProvider = schemaVersion;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        String dbName = dbNameProvider.get();
        // intValue unboxes, so a null version from the provider throws NullPointerException here.
        int schemaVersion = schemaVersionProvider.get().intValue();
        // The constructor takes context, version and name, in a different order from the fields.
        return new AppDatabase(context, schemaVersion, dbName);
    }
}
