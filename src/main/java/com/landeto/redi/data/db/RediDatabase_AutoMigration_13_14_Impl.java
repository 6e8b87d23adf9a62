/*
 * Room migration from schema version 13 to 14 that adds a nullable imageDescription TEXT column to
 * the chapters table. Existing rows read NULL for it. Both branches run the same statement, so a
 * change to the column must be made in both strings.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_13_14_Impl extends Migration {
    public RediDatabase_AutoMigration_13_14_Impl() {
        // Room applies this step only when upgrading from exactly version 13.
        super(13, 14);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE `chapters` ADD COLUMN `imageDescription` TEXT DEFAULT NULL");
            return;
        }
        SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
        SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `chapters` ADD COLUMN `imageDescription` TEXT DEFAULT NULL");
    }
}
