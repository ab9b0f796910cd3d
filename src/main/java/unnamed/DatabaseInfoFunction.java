/*
 * Reads one property of a SQLite database, chosen by i. A value of 0 returns whether the current
 * thread holds the database lock; any other value returns the page size in bytes, boxed as Object.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseInfoFunction implements Function<SupportSQLiteDatabase, Object> {

    public final int i;

    public DatabaseInfoFunction(int i) {
        this.i = i;
    }

  @Override
  public final Object apply(SupportSQLiteDatabase db) {
      switch (i) {
          case 0:
              return db.isDbLockedByCurrentThread();
          case 1:
          default:
              return db.getPageSize();
      }
  }
}
