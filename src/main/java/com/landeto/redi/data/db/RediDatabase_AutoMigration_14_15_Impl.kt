/*
 * Room auto-migration from schema 14 to 15 that rebuilds user_activity_state in four steps: create
 * a new table, copy the rows, drop the old table, rename the new one. Each statement goes through
 * New Relic's SQLiteInstrumentation when the handle is a platform SQLiteDatabase, and straight to
 * execSQL otherwise, so the same SQL runs on either path. The new table defines no startedCount or
 * completedCount columns, and the copy lists only the eight columns it does define. After the four
 * steps, the Migration14To15 spec from RediDatabase gets its onPostMigrate call.
 */
package com.landeto.redi.data.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Instrumented
internal class RediDatabase_AutoMigration_14_15_Impl : Migration {
  private val callback: AutoMigrationSpec
        
  constructor() : super(14, 15) {
    // Migration14To15 overrides nothing, so the onPostMigrate call at the end runs the default
    // from AutoMigrationSpec.
    this.callback = RediDatabase.Migration14To15()
  }
  
  override fun migrate(db: SupportSQLiteDatabase) {
                    // This type check is repeated before every statement, and only it decides
                    // whether the SQL is routed through the instrumentation.
                    if (db is SQLiteDatabase) {
                        SQLiteInstrumentation.execSQL(db , "CREATE TABLE IF NOT EXISTS `_new_user_activity_state` (`userId` TEXT NOT NULL, `bookContentId` TEXT NOT NULL, `chapterContentId` TEXT NOT NULL, `activityContentId` TEXT NOT NULL, `currentItemIndex` INTEGER NOT NULL, `currentItemTimestampMillis` INTEGER, `maxViewedItemIndex` INTEGER NOT NULL, `maxViewedTimestampMillis` INTEGER, PRIMARY KEY(`userId`, `bookContentId`, `chapterContentId`, `activityContentId`))")
                    } else {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_user_activity_state` (`userId` TEXT NOT NULL, `bookContentId` TEXT NOT NULL, `chapterContentId` TEXT NOT NULL, `activityContentId` TEXT NOT NULL, `currentItemIndex` INTEGER NOT NULL, `currentItemTimestampMillis` INTEGER, `maxViewedItemIndex` INTEGER NOT NULL, `maxViewedTimestampMillis` INTEGER, PRIMARY KEY(`userId`, `bookContentId`, `chapterContentId`, `activityContentId`))")
                    }
            if (db is SQLiteDatabase) {
                        // The SELECT reads bookContentId, so the version-14 table must already
                        // have that column, or the migration fails here; the two column lists are
                        // in the same order.
                        SQLiteInstrumentation.execSQL(db , "INSERT INTO `_new_user_activity_state` (`userId`,`bookContentId`,`chapterContentId`,`activityContentId`,`currentItemIndex`,`currentItemTimestampMillis`,`maxViewedItemIndex`,`maxViewedTimestampMillis`) SELECT `userId`,`bookContentId`,`chapterContentId`,`activityContentId`,`currentItemIndex`,`currentItemTimestampMillis`,`maxViewedItemIndex`,`maxViewedTimestampMillis` FROM `user_activity_state`")
                    } else {
                        db.execSQL("INSERT INTO `_new_user_activity_state` (`userId`,`bookContentId`,`chapterContentId`,`activityContentId`,`currentItemIndex`,`currentItemTimestampMillis`,`maxViewedItemIndex`,`maxViewedTimestampMillis`) SELECT `userId`,`bookContentId`,`chapterContentId`,`activityContentId`,`currentItemIndex`,`currentItemTimestampMillis`,`maxViewedItemIndex`,`maxViewedTimestampMillis` FROM `user_activity_state`")
                    }
            // The drop must come after the copy and before the rename, because the rename needs
            // the user_activity_state name to be free.
            if (db is SQLiteDatabase) {
                        SQLiteInstrumentation.execSQL(db , "DROP TABLE `user_activity_state`")
                    } else {
                        db.execSQL("DROP TABLE `user_activity_state`")
                    }
            if (db is SQLiteDatabase) {
                        SQLiteInstrumentation.execSQL(db , "ALTER TABLE `_new_user_activity_state` RENAME TO `user_activity_state`")
                    } else {
                        db.execSQL("ALTER TABLE `_new_user_activity_state` RENAME TO `user_activity_state`")
                    }
        // Runs only after all four statements succeed; an exception from any execSQL ends migrate
        // before this call.
        callback.onPostMigrate(db)
  }
}
