/*
 * Room statement that deletes every row of the transactions table; SharedSQLiteStatement compiles
 * this query once and reuses it between acquire and release.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class DeleteAllTransactionsStatement extends SharedSQLiteStatement {
    public DeleteAllTransactionsStatement(ChuckerDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM transactions";
    }
}
