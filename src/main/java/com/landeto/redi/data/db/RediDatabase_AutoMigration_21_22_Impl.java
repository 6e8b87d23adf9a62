/*
 * Room migration from schema version 21 to 22 that creates the dictionary table, with phrase as
 * its primary key and a definition for each phrase. It also adds a unique index on phrase. Both
 * statements use IF NOT EXISTS, so existing objects are left as they are.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_21_22_Impl extends Migration {
    public RediDatabase_AutoMigration_21_22_Impl() {
        super(21, 22);
    }

    // Framework databases are routed through New Relic's instrumented execSQL
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        boolean isFrameworkSQLiteDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkSQLiteDatabase) {
            // The table is created first because the index below refers to it; a second row with
            // the same phrase is rejected.
            db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`phrase`))");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE TABLE IF NOT EXISTS `dictionary` (`phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`phrase`))");
        }
        if (!isFrameworkSQLiteDatabase) {
            // Being UNIQUE, building this index would fail if dictionary already held a phrase
            // twice.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)");
        } else {
            SQLiteDatabase sqliteDatabase = (SQLiteDatabase) (Object) db;
            SQLiteInstrumentation.execSQL(sqliteDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)");
        }
    }
}
