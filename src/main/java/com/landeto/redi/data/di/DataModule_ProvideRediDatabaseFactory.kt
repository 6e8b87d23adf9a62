/*
 * Opens the Room database stored in the file "redi_db2", registering three migration steps before
 * building it.
 */
package com.landeto.redi.data.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.landeto.redi.data.db.RediDatabase

class DataModule_ProvideRediDatabaseFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return provideRediDatabase(contextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideRediDatabase(context: Context): RediDatabase {
      val builder: RoomDatabase.Builder<RediDatabase> = Room.databaseBuilder(context, RediDatabase::class.java, "redi_db2")
      // Only versions joined by these migrations keep their data. If the steps give no path from
      // the installed version to the current one, the fallback below recreates the database. For
      // example, with only a 7-to-8 step, an upgrade from 6 to 8 finds no path and loses all rows.
      val migrations: Array<Migration> = arrayOf(RediDatabase.migration7To8,
          RediDatabase.migration11To12, RediDatabase.migration27To28)
      builder.addMigrations(*migrations)
      // Any other version step drops and recreates the database, downgrades included.
      builder.fallbackToDestructiveMigration()
      val rediDb: RediDatabase = builder.build()
      return rediDb
    }
  }
}
