/*
 * Room migration from schema version 3 to 4 that adds the user_activity_state table, keyed by
 * user, book, chapter and activity together. migrate runs one CREATE TABLE statement, through the
 * SQLite instrumentation wrapper when the handle is a framework SQLiteDatabase and directly
 * otherwise.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@Instrumented
final class RediDatabase_AutoMigration_3_4_Impl extends Migration {
  public RediDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase db) {
    // The Object cast lets this instanceof check compile against the unrelated SQLiteDatabase
    // type; both branches run identical SQL.
    if ((Object) db instanceof SQLiteDatabase) {
      // IF NOT EXISTS makes a rerun harmless when the table exists; lastViewedTime and
      // maxViewedTime are the only nullable columns.
      SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `user_activity_state` (`userId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `chapterContentId` TEXT NOT NULL, `activityContentId` TEXT NOT NULL, `lastViewedItem` INTEGER NOT NULL, `lastViewedTime` INTEGER, `maxViewedItem` INTEGER NOT NULL, `maxViewedTime` INTEGER, `startedCount` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, PRIMARY KEY(`userId`, `bookId`, `chapterContentId`, `activityContentId`))");
    } else {
      db.execSQL("CREATE TABLE IF NOT EXISTS `user_activity_state` (`userId` TEXT NOT NULL, `bookId` TEXT NOT NULL, `chapterContentId` TEXT NOT NULL, `activityContentId` TEXT NOT NULL, `lastViewedItem` INTEGER NOT NULL, `lastViewedTime` INTEGER, `maxViewedItem` INTEGER NOT NULL, `maxViewedTime` INTEGER, `startedCount` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, PRIMARY KEY(`userId`, `bookId`, `chapterContentId`, `activityContentId`))");
    }
  }
}
