/*
 * Declares the Room database: abstract accessors for five DAOs, empty AutoMigrationSpec classes
 * for four schema steps, and three hand-written Migration objects for steps 7 to 8, 11 to 12 and
 * 27 to 28. Each hand-written migration is built once in the companion object and exposed through
 * a public property. The 7 to 8 step keeps rows while renaming columns, the 11 to 12 step only
 * adds columns, and the 27 to 28 step replaces the transcripts table without copying its rows.
 */
package com.landeto.redi.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.landeto.redi.data.dictionary.DictionaryDao
import com.landeto.redi.data.discipline.DisciplineDao
import com.landeto.redi.data.offline.OfflineDao
import com.landeto.redi.data.search.RecentSearchDao
import com.landeto.redi.data.subtitles.TranscriptDao

abstract class RediDatabase : RoomDatabase() {
    abstract val recentSearchDao: RecentSearchDao
    abstract val dictionaryDao: DictionaryDao
    abstract val offlineDao: OfflineDao
    abstract val transcriptDao: TranscriptDao
    abstract fun disciplineDao(): DisciplineDao

    /**
     * These specs override nothing, so AutoMigrationSpec's default onPostMigrate does nothing;
     * Migration14To15 is the spec RediDatabase_AutoMigration_14_15_Impl builds and calls.
     */
    class Migration1To2 : AutoMigrationSpec

    class Migration14To15 : AutoMigrationSpec

    class Migration17To18 : AutoMigrationSpec

    class Migration28To29 : AutoMigrationSpec

    companion object {
        /**
         * Rebuilds user_activity_state by copy and swap: create a new table, copy the rows, drop
         * the old table, rename the new one.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_user_activity_state` (`userId` TEXT NOT NULL, " +
                            "`bookId` TEXT NOT NULL, `chapterContentId` TEXT NOT NULL, `activityContentId` " +
                            "TEXT NOT NULL, `currentItemIndex` INTEGER NOT NULL, `currentItemTimestampMillis` " +
                            "INTEGER, `maxViewedItemIndex` INTEGER NOT NULL, `maxViewedTimestampMillis` INTEGER, " +
                            "`startedCount` INTEGER NOT NULL, `completedCount` INTEGER NOT NULL, PRIMARY " +
                            "KEY(`userId`, `bookId`, `chapterContentId`, `activityContentId`))"
                )
                // INSERT ... SELECT matches columns by position, so the two lists must stay in the
                // same order: lastViewedItem goes to currentItemIndex, lastViewedTime to
                // currentItemTimestampMillis, maxViewedItem to maxViewedItemIndex, and
                // maxViewedTime to maxViewedTimestampMillis. If two old rows share the four key
                // columns, the insert fails on the primary key.
                database.execSQL(
                    "INSERT INTO `_new_user_activity_state` (`chapterContentId`,`activityContentId`," +
                            "`currentItemIndex`,`currentItemTimestampMillis`,`maxViewedItemIndex`," +
                            "`maxViewedTimestampMillis`,`startedCount`,`completedCount`,`userId`,`bookId`) " +
                            "SELECT `chapterContentId`,`activityContentId`,`lastViewedItem`,`lastViewedTime`," +
                            "`maxViewedItem`,`maxViewedTime`,`startedCount`,`completedCount`,`userId`,`bookId` " +
                            "FROM `user_activity_state`"
                )
                // The old table is dropped first because the rename on the next line needs its
                // name to be free.
                database.execSQL("DROP TABLE `user_activity_state`")
                database.execSQL("ALTER TABLE `_new_user_activity_state` RENAME TO `user_activity_state`")
            }
        }

        val migration7To8: Migration
            get() = MIGRATION_7_8

        /**
         * Adds a nullable published column to chapters and activities; with no default, existing
         * rows get NULL.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE chapters ADD COLUMN published INTEGER")
                database.execSQL("ALTER TABLE activities ADD COLUMN published INTEGER")
            }
        }

        val migration11To12: Migration
            get() = MIGRATION_11_12

        /**
         * Replaces transcripts with a table keyed by five columns, including startTimeUs, so one
         * subtitle can hold several cues with different start times. No rows are copied, so
         * transcripts is empty after this step.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `transcripts_new` (" +
                            "`bookContentId` TEXT NOT NULL, " +
                            "`activityContentId` TEXT NOT NULL, " +
                            "`mediaContentId` TEXT NOT NULL, " +
                            "`subtitleUri` TEXT NOT NULL, " +
                            "`cue` TEXT NOT NULL, " +
                            "`startTimeUs` INTEGER NOT NULL, " +
                            "`endTimeUs` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`subtitleUri`, `bookContentId`, `activityContentId`, `mediaContentId`, `startTimeUs`)" +
                            ")"
                )
                database.execSQL("DROP TABLE transcripts")
                database.execSQL("ALTER TABLE `transcripts_new` RENAME TO `transcripts`")
                // The indexes are created after the rename so they attach to the final transcripts
                // table; each covers one key column.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_subtitleUri` ON `transcripts` (`subtitleUri`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_bookContentId` ON `transcripts` (`bookContentId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_activityContentId` ON `transcripts` (`activityContentId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_transcripts_mediaContentId` ON `transcripts` (`mediaContentId`)")
            }
        }

        /**
         * Public property returning the single MIGRATION_27_28 instance.
         */
        val migration27To28: Migration
            get() = MIGRATION_27_28
    }
}
