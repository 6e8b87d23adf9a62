/*
 * Room migration from schema version 16 to 17 that creates the achievements table and two
 * single-column indexes on it. The primary key spans key, bookContentId and completed. The same
 * key and bookContentId can therefore be stored twice, once with completed 0 and once with 1.
 * Every statement uses IF NOT EXISTS, so it leaves an existing table or index as it is.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_16_17_Impl extends Migration {
    public RediDatabase_AutoMigration_16_17_Impl() {
        super(16, 17);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkSQLiteDatabase) {
            // Must run before the two indexes, since CREATE INDEX fails on a missing table.
            db.execSQL("CREATE TABLE IF NOT EXISTS `achievements` (`key` TEXT NOT NULL, `bookContentId` TEXT NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`key`, `bookContentId`, `completed`))");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `achievements` (`key` TEXT NOT NULL, `bookContentId` TEXT NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`key`, `bookContentId`, `completed`))");
        }
        if (!isFrameworkSQLiteDatabase) {
            // Separate indexes on key and on bookContentId serve lookups by either column alone.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_achievements_key` ON `achievements` (`key`)");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_achievements_key` ON `achievements` (`key`)");
        }
        if (!isFrameworkSQLiteDatabase) {
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_achievements_bookContentId` ON `achievements` (`bookContentId`)");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE INDEX IF NOT EXISTS `index_achievements_bookContentId` ON `achievements` (`bookContentId`)");
        }
    }
}
