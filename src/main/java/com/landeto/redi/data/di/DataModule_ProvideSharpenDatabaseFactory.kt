package com.landeto.redi.data.di

import android.content.Context
import androidx.room.e0_2
import com.landeto.redi.data.v2.db.SharpenDatabase
import hn.k_2

class DataModule_ProvideSharpenDatabaseFactory : dagger.internal.Provider<Any> {
  private lateinit var contextProvider: dagger.internal.Provider<Any>

  public override fun get(): Any {
    val contextProvider: Context = contextProvider.get() as Context
    // Unlike the Redi database, no migrations are registered before building "sharpen.sqlite".
    val builder: e0_2 = k_2.q(contextProvider, SharpenDatabase::class.java, "sharpen.sqlite")
    builder.j = false
    builder.k_3 = true
    return builder.a() as SharpenDatabase
  }
}
