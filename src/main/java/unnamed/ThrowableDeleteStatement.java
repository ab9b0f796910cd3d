/*
 * Provides a reusable Room statement that deletes every row of the throwables table when run
 * against the Chucker database.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class ThrowableDeleteStatement extends SharedSQLiteStatement {
    public ThrowableDeleteStatement(ChuckerDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM throwables";
    }
}
