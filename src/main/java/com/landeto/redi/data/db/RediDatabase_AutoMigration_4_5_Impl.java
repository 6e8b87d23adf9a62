/*
 * Room migration from schema version 4 to 5 that adds a nullable published integer column to
 * books, so existing rows read NULL.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Instrumented
final class RediDatabase_AutoMigration_4_5_Impl extends Migration {
  public RediDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase db) {
    if ((Object) db instanceof SQLiteDatabase) {
      // ADD COLUMN has no existence guard, so running this against a books table that already has
      // the column raises an SQL error.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "ALTER TABLE `books` ADD COLUMN `published` INTEGER DEFAULT NULL");
    } else {
      db.execSQL("ALTER TABLE `books` ADD COLUMN `published` INTEGER DEFAULT NULL");
    }
  }
}
