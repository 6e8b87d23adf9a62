/*
 * Upgrades the schema from version 2 to 3 by rebuilding the events table through create, copy,
 * drop and rename, then restoring its one index on titleContentId. The new table has sixteen
 * columns, each copied by name from the old one, so row values carry over as they are. Each
 * statement appears twice, once for the instrumented framework path and once for the plain
 * interface path, and the two must match.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_2_3_Impl extends Migration {
    public RediDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase sqLiteDatabase) {
        // Framework databases go through New Relic's instrumented execSQL
        if ((Object) sqLiteDatabase instanceof SQLiteDatabase) {
            SQLiteDatabase frameworkDatabase = (SQLiteDatabase) (Object) sqLiteDatabase;
            // The new layout requires only id, titleContentId and serverSynced; every other column
            // may be null.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `_new_events` (`id` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `titleContentId` TEXT NOT NULL, `chapterContentId` TEXT, `chapterSectionContentId` TEXT, `displayCardContentId` TEXT, `learningObjectiveContentId` TEXT, `questionContentId` TEXT, `mediaCollectionContentId` TEXT, `rediMediaContentId` TEXT, `choiceContentId` TEXT, `meta` TEXT, `correct` INTEGER, `userId` TEXT, `serverSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // A row with id "e1" and a null createdAt is copied unchanged. A row with a null
            // titleContentId breaks the NOT NULL rule, so the statement throws and the steps after
            // it never run.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "INSERT INTO `_new_events` (`id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`) SELECT `id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced` FROM `events`");
            // This must come after the copy, since dropping first would lose every row; the drop
            // also removes the old table's indexes.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "DROP TABLE `events`");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "ALTER TABLE `_new_events` RENAME TO `events`");
            // Rebuilt here because the index was dropped along with the old table.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_events_titleContentId` ON `events` (`titleContentId`)");
            return;
        }
        // Fallback for other implementations of the support interface, with the same five
        // statements in the same order.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_events` (`id` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `titleContentId` TEXT NOT NULL, `chapterContentId` TEXT, `chapterSectionContentId` TEXT, `displayCardContentId` TEXT, `learningObjectiveContentId` TEXT, `questionContentId` TEXT, `mediaCollectionContentId` TEXT, `rediMediaContentId` TEXT, `choiceContentId` TEXT, `meta` TEXT, `correct` INTEGER, `userId` TEXT, `serverSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sqLiteDatabase.execSQL("INSERT INTO `_new_events` (`id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`) SELECT `id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced` FROM `events`");
        sqLiteDatabase.execSQL("DROP TABLE `events`");
        sqLiteDatabase.execSQL("ALTER TABLE `_new_events` RENAME TO `events`");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_events_titleContentId` ON `events` (`titleContentId`)");
    }
}
