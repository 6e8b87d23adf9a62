/*
 * Upgrades the schema from version 25 to 26 by adding an empty recent_searches table keyed by its
 * query text, through either the instrumented framework path or the plain interface path.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_25_26_Impl extends Migration {
    public RediDatabase_AutoMigration_25_26_Impl() {
        super(25, 26);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase sqLiteDatabase) {
        // Framework databases go through New Relic's instrumented execSQL
        if ((Object) sqLiteDatabase instanceof SQLiteDatabase) {
            SQLiteDatabase frameworkDatabase = (SQLiteDatabase) (Object) sqLiteDatabase;
            // query is both the primary key and covered by a unique index. Storing "cells" twice
            // therefore breaks uniqueness unless the insert names a conflict policy. The default
            // comparison is case-sensitive, so "Cells" is a separate row.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `recent_searches` (`query` TEXT NOT NULL, `results` INTEGER NOT NULL, PRIMARY KEY(`query`))");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_searches_query` ON `recent_searches` (`query`)");
            return;
        }
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`query` TEXT NOT NULL, `results` INTEGER NOT NULL, PRIMARY KEY(`query`))");
        sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_searches_query` ON `recent_searches` (`query`)");
    }
}
