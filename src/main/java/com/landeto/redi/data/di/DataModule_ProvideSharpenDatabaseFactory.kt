/*
 * Opens the Room database in the file "sharpen.sqlite" with no migrations. Any version change, up
 * or down, therefore drops and recreates it and loses its data.
 */
package com.landeto.redi.data.di

import android.content.Context
import androidx.room.Room
import com.landeto.redi.data.v2.db.SharpenDatabase

class DataModule_ProvideSharpenDatabaseFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    return Room.databaseBuilder(contextProvider, SharpenDatabase::class.java, "sharpen.sqlite")
        .fallbackToDestructiveMigration()
        .build()
  }
}
