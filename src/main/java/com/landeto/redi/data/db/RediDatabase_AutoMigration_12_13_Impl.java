/*
 * Room migration from schema version 12 to 13 that adds a nullable imageUrl TEXT column to the
 * disciplines table. Existing rows read NULL for it. The SQL is identical on both paths. Only the
 * way it reaches the database differs, depending on whether the handle is a framework
 * SQLiteDatabase.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_12_13_Impl extends Migration {
    public RediDatabase_AutoMigration_12_13_Impl() {
        // Room picks this migration by this version pair when opening a version 12 database.
        super(12, 13);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE `disciplines` ADD COLUMN `imageUrl` TEXT DEFAULT NULL");
            return;
        }
        SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
        SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `disciplines` ADD COLUMN `imageUrl` TEXT DEFAULT NULL");
    }
}
