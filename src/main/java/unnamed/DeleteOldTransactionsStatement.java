/*
 * Reusable Room statement that deletes every row of the transactions table whose requestDate is at
 * or before the value bound to its single placeholder.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class DeleteOldTransactionsStatement extends SharedSQLiteStatement {
    public DeleteOldTransactionsStatement(ChuckerDatabase chuckerDatabase) {
        super(chuckerDatabase);
    }

    @Override
    // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM transactions WHERE requestDate <= ?";
    }
}
