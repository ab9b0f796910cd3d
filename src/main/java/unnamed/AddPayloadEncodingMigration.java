/*
 * Schema migration step that adds a nullable text column, payload_encoding, to the events table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingMigration implements EventSchemaManager.Migration {
   @Override
   public final void upgrade(SQLiteDatabase db) {
      db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
   }
}
