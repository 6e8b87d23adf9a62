package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import w4.b_2;

@Instrumented
final class RediDatabase_AutoMigration_21_22_Impl extends b_2 {
    public RediDatabase_AutoMigration_21_22_Impl() {
        // Upgrades the schema from version 21 to version 22.
        super(21, 22);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void a(a5.b_2 db) {
        // The table must exist before the index on it is created. IF NOT EXISTS tolerates a rerun.
        boolean isFrameworkSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkSQLiteDatabase) {
            // Inserting a phrase that is already present fails, because phrase is both the primary
            // key and under a unique index.
            db.s("CREATE TABLE IF NOT EXISTS `dictionary` (`phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`phrase`))");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `dictionary` (`phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`phrase`))");
        }
        if (!isFrameworkSQLiteDatabase) {
            db.s("CREATE UNIQUE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)");
        }
    }
}
