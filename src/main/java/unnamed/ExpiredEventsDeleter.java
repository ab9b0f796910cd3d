/*
 * Deletes event rows older than a cutoff, acting as a function the SQLiteEventStore applies to its
 * open SQLiteDatabase. It first counts the expired rows per transport_name and hands that cursor
 * to a MultiCallback on the store, then deletes them and returns the deleted count.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class ExpiredEventsDeleter implements SQLiteEventStore.Function {
    public final long cutoffMs;

    public final SQLiteEventStore store;

    public ExpiredEventsDeleter(SQLiteEventStore store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        SQLiteEventStore eventStore = this.store;
        // One bound argument serves both queries, so the count and the delete select the same
        // rows.
        String[] args = {String.valueOf(this.cutoffMs)};
        SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new MultiCallback(eventStore, 3));
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
    }
}
