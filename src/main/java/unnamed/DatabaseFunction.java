/*
 * Maps its argument according to a type fixed at construction: 0 turns a SupportSQLiteDatabase
 * into its attached database list, and any other value runs a SupportSQLiteStatement as an UPDATE
 * or DELETE and returns the affected row count.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseFunction implements Function {
    // 0: attached databases of a database, otherwise: update/delete count of a statement
    public final int type;

    public DatabaseFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Passing an object that does not match the type makes the cast throw
                // ClassCastException.
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                return supportSQLiteDatabase.getAttachedDbs();
            default:
                SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) obj;
                return Integer.valueOf(supportSQLiteStatement.executeUpdateDelete());
        }
    }
}
