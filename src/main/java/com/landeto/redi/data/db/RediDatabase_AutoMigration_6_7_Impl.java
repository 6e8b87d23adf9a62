/*
 * Room migration from schema version 6 to 7 that creates the disciplines table, each row tied to a
 * book through bookId, and then an index on that column.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Instrumented
final class RediDatabase_AutoMigration_6_7_Impl extends Migration {
  public RediDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase db) {
    if ((Object) db instanceof SQLiteDatabase) {
      // The cascading foreign key deletes a book's disciplines with it and rewrites their bookId
      // when its id changes; SQLite only enforces this when foreign keys are enabled on the
      // connection. order is backticked because it is an SQL keyword.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `disciplines` (`contentId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `order` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastLoaded` INTEGER, PRIMARY KEY(`contentId`), FOREIGN KEY(`bookId`) REFERENCES `books`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    } else {
      db.execSQL("CREATE TABLE IF NOT EXISTS `disciplines` (`contentId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `order` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastLoaded` INTEGER, PRIMARY KEY(`contentId`), FOREIGN KEY(`bookId`) REFERENCES `books`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    }
    // The index must follow the table it refers to; it serves lookups and cascades by bookId,
    // which the foreign key does not index by itself.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE INDEX IF NOT EXISTS `index_disciplines_bookId` ON `disciplines` (`bookId`)");
    } else {
      db.execSQL("CREATE INDEX IF NOT EXISTS `index_disciplines_bookId` ON `disciplines` (`bookId`)");
    }
  }
}
