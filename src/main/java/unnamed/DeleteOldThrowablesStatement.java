/*
 * Reusable Room statement that deletes every throwables row whose date is at or before a cutoff.
 * The caller binds that cutoff to the single placeholder before executing.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class DeleteOldThrowablesStatement extends SharedSQLiteStatement {
    public DeleteOldThrowablesStatement(ChuckerDatabase chuckerDatabase) {
        super(chuckerDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM throwables WHERE date <= ?";
    }
}
