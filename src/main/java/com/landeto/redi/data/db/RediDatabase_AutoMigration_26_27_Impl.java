/*
 * Upgrades the schema from version 26 to 27 by rebuilding the events table. It creates a new table
 * with the target layout, copies every row across, drops the old table, renames the new one into
 * place and builds three indexes. SQLite's ALTER TABLE cannot change most column definitions, so
 * the table is redefined by copying and swapping. The same seven statements run through either the
 * instrumented framework path or the plain interface path, and the two lists must stay in step.
 */
package com.landeto.redi.data.db;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import androidx.room.migration.Migration;

@Instrumented
final class RediDatabase_AutoMigration_26_27_Impl extends Migration {
    public RediDatabase_AutoMigration_26_27_Impl() {
        super(26, 27);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase sqLiteDatabase) {
        // Framework databases go through New Relic's instrumented execSQL
        if ((Object) sqLiteDatabase instanceof SQLiteDatabase) {
            SQLiteDatabase frameworkDatabase = (SQLiteDatabase) (Object) sqLiteDatabase;
            // Only id, titleContentId and serverSynced are NOT NULL; every other column accepts
            // null, so old rows with missing values carry over unchanged.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE TABLE IF NOT EXISTS `_new_events` (`id` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `titleContentId` TEXT NOT NULL, `chapterContentId` TEXT, `chapterSectionContentId` TEXT, `displayCardContentId` TEXT, `learningObjectiveContentId` TEXT, `questionContentId` TEXT, `mediaCollectionContentId` TEXT, `rediMediaContentId` TEXT, `choiceContentId` TEXT, `meta` TEXT, `correct` INTEGER, `userId` TEXT, `serverSynced` INTEGER NOT NULL, `instanceId` INTEGER, `eventType` TEXT, `displayCardType` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
            // Columns are named on both sides, so the old events table must already have all
            // twenty, or the statement fails. An old row with a null titleContentId or
            // serverSynced would break the NOT NULL rule and abort the copy. A repeated id would
            // break the primary key in the same way.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "INSERT INTO `_new_events` (`id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`,`instanceId`,`eventType`,`displayCardType`,`category`) SELECT `id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`,`instanceId`,`eventType`,`displayCardType`,`category` FROM `events`");
            // Dropping the old table also removes its indexes, which is why all three are built
            // again after the rename. Dropping before the copy would lose every row.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "DROP TABLE `events`");
            // The rename must follow the drop, because the name events stays taken until then.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "ALTER TABLE `_new_events` RENAME TO `events`");
            // The renamed table has no secondary indexes until these run, because none were
            // created on _new_events.
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_events_titleContentId` ON `events` (`titleContentId`)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_events_createdAt` ON `events` (`createdAt`)");
            SQLiteInstrumentation.execSQL(frameworkDatabase, "CREATE INDEX IF NOT EXISTS `index_events_eventType` ON `events` (`eventType`)");
            return;
        }
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `_new_events` (`id` TEXT NOT NULL, `createdAt` INTEGER, `updatedAt` INTEGER, `titleContentId` TEXT NOT NULL, `chapterContentId` TEXT, `chapterSectionContentId` TEXT, `displayCardContentId` TEXT, `learningObjectiveContentId` TEXT, `questionContentId` TEXT, `mediaCollectionContentId` TEXT, `rediMediaContentId` TEXT, `choiceContentId` TEXT, `meta` TEXT, `correct` INTEGER, `userId` TEXT, `serverSynced` INTEGER NOT NULL, `instanceId` INTEGER, `eventType` TEXT, `displayCardType` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
        sqLiteDatabase.execSQL("INSERT INTO `_new_events` (`id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`,`instanceId`,`eventType`,`displayCardType`,`category`) SELECT `id`,`createdAt`,`updatedAt`,`titleContentId`,`chapterContentId`,`chapterSectionContentId`,`displayCardContentId`,`learningObjectiveContentId`,`questionContentId`,`mediaCollectionContentId`,`rediMediaContentId`,`choiceContentId`,`meta`,`correct`,`userId`,`serverSynced`,`instanceId`,`eventType`,`displayCardType`,`category` FROM `events`");
        sqLiteDatabase.execSQL("DROP TABLE `events`");
        sqLiteDatabase.execSQL("ALTER TABLE `_new_events` RENAME TO `events`");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_events_titleContentId` ON `events` (`titleContentId`)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_events_createdAt` ON `events` (`createdAt`)");
        sqLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_events_eventType` ON `events` (`eventType`)");
    }
}
