/*
 * Moves the Room schema from version 1 to 2 by rebuilding the quiz link table. Rows of
 * quiz_question are copied into a new table that has a composite primary key and cascading foreign
 * keys to activities and quiz_questions. The old table is then dropped and the copy is renamed to
 * quiz_question_map. Indexes on both key columns follow, then a foreign key check, and the
 * Migration1To2 spec's hook runs last. One type test decides whether every statement goes through
 * SQLiteInstrumentation or straight to db.
 */
package com.landeto.redi.data.db

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.foreignKeyCheck
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

@Instrumented
@Suppress("ClassName", "DEPRECATION")
internal class RediDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  private val callback: AutoMigrationSpec = RediDatabase.Migration1To2()

  override fun migrate(db: SupportSQLiteDatabase) {
    // Tested once so every statement below takes the same branch; both branches run identical SQL.
    val isSqLiteDb = (db as Any) is SQLiteDatabase

    if (!isSqLiteDb)
      db.execSQL("CREATE TABLE IF NOT EXISTS `_new_quiz_question_map` (`activityContentId` TEXT NOT NULL, `questionId` TEXT NOT NULL, PRIMARY KEY(`activityContentId`, `questionId`), FOREIGN KEY(`activityContentId`) REFERENCES `activities`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`questionId`) REFERENCES `quiz_questions`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE TABLE IF NOT EXISTS `_new_quiz_question_map` (`activityContentId` TEXT NOT NULL, `questionId` TEXT NOT NULL, PRIMARY KEY(`activityContentId`, `questionId`), FOREIGN KEY(`activityContentId`) REFERENCES `activities`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`questionId`) REFERENCES `quiz_questions`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE )")

    // Copies every row as is; two rows with the same activityContentId and questionId would break
    // the new primary key and fail the insert.
    if (!isSqLiteDb) db.execSQL("INSERT INTO `_new_quiz_question_map` (`activityContentId`,`questionId`) SELECT `activityContentId`,`questionId` FROM `quiz_question`")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "INSERT INTO `_new_quiz_question_map` (`activityContentId`,`questionId`) SELECT `activityContentId`,`questionId` FROM `quiz_question`")

    if (!isSqLiteDb) db.execSQL("DROP TABLE `quiz_question`")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "DROP TABLE `quiz_question`")

    if (!isSqLiteDb) db.execSQL("ALTER TABLE `_new_quiz_question_map` RENAME TO `quiz_question_map`")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "ALTER TABLE `_new_quiz_question_map` RENAME TO `quiz_question_map`")

    if (!isSqLiteDb) db.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_question_map_activityContentId` ON `quiz_question_map` (`activityContentId`)")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE INDEX IF NOT EXISTS `index_quiz_question_map_activityContentId` ON `quiz_question_map` (`activityContentId`)")

    if (!isSqLiteDb) db.execSQL("CREATE INDEX IF NOT EXISTS `index_quiz_question_map_questionId` ON `quiz_question_map` (`questionId`)")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE INDEX IF NOT EXISTS `index_quiz_question_map_questionId` ON `quiz_question_map` (`questionId`)")

    // Throws if a copied row points at a missing activity or question, so the hook below only runs
    // on consistent data.
    foreignKeyCheck(db, "quiz_question_map")
    callback.onPostMigrate(db)
  }
}
