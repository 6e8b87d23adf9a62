/*
 * Moves the Room schema from 17 to 18 by dropping user_activity_state, then runs the
 * Migration17To18 spec's post-migrate hook.
 */
package com.landeto.redi.data.db

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

@Instrumented
@Suppress("ClassName", "DEPRECATION")
internal class RediDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
  private val callback: AutoMigrationSpec = RediDatabase.Migration17To18()

  override fun migrate(db: SupportSQLiteDatabase) {
    // Both branches run the same drop; it has no IF EXISTS, so the table must exist at version 17.
    if ((db as Any) !is SQLiteDatabase) {
      db.execSQL("DROP TABLE `user_activity_state`")
    } else {
      SQLiteInstrumentation.execSQL(db as SQLiteDatabase?, "DROP TABLE `user_activity_state`")
    }
    callback.onPostMigrate(db)
  }
}
