package com.landeto.redi.data.di

import android.content.Context
import androidx.room.e0_2
import com.landeto.redi.data.db.RediDatabase
import hn.k_2
import w4.b_2

class DataModule_ProvideRediDatabaseFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return provideRediDatabase(contextProvider)
  }

  public companion object {
    @JvmStatic
    public fun provideRediDatabase(context: Context): RediDatabase {
      val builder: e0_2 = k_2.q(context, RediDatabase::class.java, "redi_db2")
      // Only the 7→8, 11→12 and 27→28 steps have explicit migrations here. Any new version step
      // must be added to this array.
      val migrations: Array<b_2> = arrayOf(RediDatabase.getMigration7To8(),
          RediDatabase.getMigration11To12(), RediDatabase.getMigration27To28())
      // The version set may not exist yet, so create it before adding.
      if (builder.o == null) {
        builder.o = HashSet()
      }
      // Record the start and end version of every registered migration
      for (migration in migrations) {
        builder.o!!.add(migration.startVersion)
        builder.o!!.add(migration.endVersion)
      }
      builder.m.b(*migrations)
      builder.j = false
      builder.k_3 = true
      val rediDb: RediDatabase = builder.a() as RediDatabase
      return rediDb
    }
  }
}
