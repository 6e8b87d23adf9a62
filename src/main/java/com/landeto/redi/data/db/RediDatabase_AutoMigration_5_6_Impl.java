/*
 * Room migration from schema version 5 to 6 that adds a nullable lastLoaded integer column to both
 * books and chapters, with existing rows reading NULL.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Instrumented
final class RediDatabase_AutoMigration_5_6_Impl extends Migration {
  public RediDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase db) {
    if ((Object) db instanceof SQLiteDatabase) {
      // The two ALTER statements touch separate tables, so their order does not affect the
      // resulting schema.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `books` ADD COLUMN `lastLoaded` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `books` ADD COLUMN `lastLoaded` INTEGER DEFAULT NULL");
    }
    // The instrumented-or-direct dispatch is repeated per statement, here for chapters.
    if ((Object) db instanceof SQLiteDatabase) {
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `chapters` ADD COLUMN `lastLoaded` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `chapters` ADD COLUMN `lastLoaded` INTEGER DEFAULT NULL");
    }
  }
}
