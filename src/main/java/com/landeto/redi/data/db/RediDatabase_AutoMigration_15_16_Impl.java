/*
 * Room migration from schema version 15 to 16 that adds four nullable columns to the events table:
 * instanceId as INTEGER, and eventType, displayCardType and category as TEXT. Existing rows get
 * NULL in all four. Each column needs its own statement, since SQLite's ALTER TABLE adds a single
 * column at a time. Every statement is sent either directly or through the instrumented path,
 * chosen by one check made up front.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_15_16_Impl extends Migration {
    public RediDatabase_AutoMigration_15_16_Impl() {
        super(15, 16);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Checked once and reused for all four statements, so every statement takes the same path.
        boolean isFrameworkSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkSQLiteDatabase) {
            // SQLite rejects adding a column that already exists, so this step cannot be rerun on
            // a database that already has these columns.
            db.execSQL("ALTER TABLE `events` ADD COLUMN `instanceId` INTEGER DEFAULT NULL");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `events` ADD COLUMN `instanceId` INTEGER DEFAULT NULL");
        }
        if (!isFrameworkSQLiteDatabase) {
            db.execSQL("ALTER TABLE `events` ADD COLUMN `eventType` TEXT DEFAULT NULL");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `events` ADD COLUMN `eventType` TEXT DEFAULT NULL");
        }
        // Adding a new column leaves the earlier ones unchanged, so adding the four in another
        // order gives the same columns.
        if (!isFrameworkSQLiteDatabase) {
            db.execSQL("ALTER TABLE `events` ADD COLUMN `displayCardType` TEXT DEFAULT NULL");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `events` ADD COLUMN `displayCardType` TEXT DEFAULT NULL");
        }
        if (!isFrameworkSQLiteDatabase) {
            db.execSQL("ALTER TABLE `events` ADD COLUMN `category` TEXT DEFAULT NULL");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `events` ADD COLUMN `category` TEXT DEFAULT NULL");
        }
    }
}
