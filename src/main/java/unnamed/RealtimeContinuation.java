/*
 * One callback type serving two libraries, with three untyped fields whose meaning depends on the
 * interface used. As a Tasks Continuation it passes a realtime config client, two tasks and the
 * finished task to ConfigRealtimeHttpClient.b. As an event-store function it runs two SQL strings
 * on a database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

public final class RealtimeContinuation implements SQLiteEventStore.Function, Continuation {
    public final Object store;
    public final Object createSql;
    public final Object query;

    public RealtimeContinuation(Object store, Object createSql, Object query) {
        this.store = store;
        this.createSql = createSql;
        this.query = query;
    }

    @Override
    public final Object then(Task task) {
        return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) store, (Task) createSql, (Task) query, task);
    }

    @Override
    public final Object apply(Object input) {
        SQLiteEventStore eventStore = (SQLiteEventStore) store;
        String createSql = (String) this.createSql;
        String query = (String) this.query;
        SQLiteDatabase database = (SQLiteDatabase) input;
        eventStore.getClass();
        // Order: run createSql, read the query rows through tryWithCursor into an
        // EventStoreCallback, then delete every event with num_attempts of 16 or more; returns
        // null.
        database.compileStatement(createSql).execute();
        SQLiteEventStore.tryWithCursor(database.rawQuery(query, null), new EventStoreCallback(eventStore, 1));

        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
