package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import w4.b_2;

@Instrumented
final class RediDatabase_AutoMigration_12_13_Impl extends b_2 {
    public RediDatabase_AutoMigration_12_13_Impl() {
        // Upgrades the schema from version 12 to version 13.
        super(12, 13);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void a(a5.b_2 db) {
        // DEFAULT NULL keeps the new column nullable, so existing rows get NULL. The statement is
        // not idempotent: rerunning it fails because the column exists.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.s("ALTER TABLE `disciplines` ADD COLUMN `imageUrl` TEXT DEFAULT NULL");
            return;
        }
        SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
        SQLiteInstrumentation.execSQL(sqliteDatabase, "ALTER TABLE `disciplines` ADD COLUMN `imageUrl` TEXT DEFAULT NULL");
    }
}
