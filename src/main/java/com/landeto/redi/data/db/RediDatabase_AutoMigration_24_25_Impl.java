/*
 * Upgrades the schema from version 24 to 25 by creating an empty transcripts table and three
 * single-column indexes on it, sending the same four statements through either the instrumented
 * framework path or the plain interface path.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_24_25_Impl extends Migration {
    public RediDatabase_AutoMigration_24_25_Impl() {
        super(24, 25);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase sqLiteDatabase) {
        // Framework databases go through New Relic's instrumented execSQL
        if ((Object) sqLiteDatabase instanceof SQLiteDatabase) {
            SQLiteDatabase frameworkDatabase = (SQLiteDatabase) (Object) sqLiteDatabase;
            // Because id is declared INTEGER and named as the primary key, SQLite uses it as the
            // rowid. An insert without an id gets the largest id plus one, so after the row with
            // the largest id, 3, is deleted, the next row may get 3 again. cue is the only column
            // that may be null.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `transcripts` (`id` INTEGER NOT NULL, `bookContentId` TEXT NOT NULL, `activityContentId` TEXT NOT NULL, `subtitleUri` TEXT NOT NULL, `cue` TEXT, `startTimeUs` INTEGER NOT NULL, `endTimeUs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_transcripts_subtitleUri` ON `transcripts` (`subtitleUri`)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_transcripts_bookContentId` ON `transcripts` (`bookContentId`)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_transcripts_activityContentId` ON `transcripts` (`activityContentId`)");
            return;
        }
        // Same four statements as the branch above, in the same order; a change must be made on
        // both paths.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `transcripts` (`id` INTEGER NOT NULL, `bookContentId` TEXT NOT NULL, `activityContentId` TEXT NOT NULL, `subtitleUri` TEXT NOT NULL, `cue` TEXT, `startTimeUs` INTEGER NOT NULL, `endTimeUs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_subtitleUri` ON `transcripts` (`subtitleUri`)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_bookContentId` ON `transcripts` (`bookContentId`)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_activityContentId` ON `transcripts` (`activityContentId`)");
    }
}
