/*
 * Moves the Room schema from version 28 to 29 by rebuilding dictionary with renamed key columns:
 * bookContentId becomes courseId and chapterContentId becomes stackId. The new table has a
 * composite primary key of courseId, stackId and phrase, and cascading foreign keys to books and
 * chapters. Rows are copied into a temporary table, the old table is dropped and the copy takes
 * the name dictionary. Three indexes, a foreign key check and the Migration28To29 spec's hook
 * follow in that order. A single type test picks SQLiteInstrumentation or plain db.execSQL for
 * every statement.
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
internal class RediDatabase_AutoMigration_28_29_Impl : Migration(28, 29) {
  private val callback: AutoMigrationSpec = RediDatabase.Migration28To29()

  override fun migrate(db: SupportSQLiteDatabase) {
    val isSqLiteDb = (db as Any) is SQLiteDatabase

    if (!isSqLiteDb) db.execSQL("CREATE TABLE IF NOT EXISTS `_new_dictionary` (`courseId` TEXT NOT NULL, `stackId` TEXT NOT NULL, `phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`courseId`, `stackId`, `phrase`), FOREIGN KEY(`courseId`) REFERENCES `books`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stackId`) REFERENCES `chapters`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE TABLE IF NOT EXISTS `_new_dictionary` (`courseId` TEXT NOT NULL, `stackId` TEXT NOT NULL, `phrase` TEXT NOT NULL, `definition` TEXT NOT NULL, PRIMARY KEY(`courseId`, `stackId`, `phrase`), FOREIGN KEY(`courseId`) REFERENCES `books`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`stackId`) REFERENCES `chapters`(`contentId`) ON UPDATE CASCADE ON DELETE CASCADE )")

    // Columns map by position, so a row with bookContentId b1 and chapterContentId c1 lands as
    // courseId b1 and stackId c1; duplicate (b1, c1, phrase) rows would fail the new primary key.
    if (!isSqLiteDb) db.execSQL("INSERT INTO `_new_dictionary` (`courseId`,`stackId`,`phrase`,`definition`) SELECT `bookContentId`,`chapterContentId`,`phrase`,`definition` FROM `dictionary`")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "INSERT INTO `_new_dictionary` (`courseId`,`stackId`,`phrase`,`definition`) SELECT `bookContentId`,`chapterContentId`,`phrase`,`definition` FROM `dictionary`")

    if (!isSqLiteDb) db.execSQL("DROP TABLE `dictionary`")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "DROP TABLE `dictionary`")

    // The rename can only run after the drop, since the name dictionary is still taken until then.
    if (!isSqLiteDb) db.execSQL("ALTER TABLE `_new_dictionary` RENAME TO `dictionary`")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "ALTER TABLE `_new_dictionary` RENAME TO `dictionary`")

    if (!isSqLiteDb) db.execSQL("CREATE INDEX IF NOT EXISTS `index_dictionary_courseId` ON `dictionary` (`courseId`)")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE INDEX IF NOT EXISTS `index_dictionary_courseId` ON `dictionary` (`courseId`)")

    if (!isSqLiteDb) db.execSQL("CREATE INDEX IF NOT EXISTS `index_dictionary_stackId` ON `dictionary` (`stackId`)")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE INDEX IF NOT EXISTS `index_dictionary_stackId` ON `dictionary` (`stackId`)")

    if (!isSqLiteDb) db.execSQL("CREATE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)")
    else SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "CREATE INDEX IF NOT EXISTS `index_dictionary_phrase` ON `dictionary` (`phrase`)")

    // Fails the migration if any row's courseId or stackId has no matching book or chapter.
    foreignKeyCheck(db, "dictionary")
    callback.onPostMigrate(db)
  }
}
