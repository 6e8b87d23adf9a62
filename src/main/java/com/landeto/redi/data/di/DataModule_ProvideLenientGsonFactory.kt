/*
 * Dagger provider that returns a lenient Gson, built fresh by the static createLenientGson on
 * every get. The instance comes from GsonBuilder with setLenient, so apart from leniency it keeps
 * the builder's default settings.
 */
package com.landeto.redi.data.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.LongSerializationPolicy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import com.google.gson.internal.sql.SqlTypesSupport
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import dagger.internal.Provider

public class DataModule_ProvideLenientGsonFactory : Provider<Gson> {
  override fun `get`(): Gson = createLenientGson()

  public companion object {
    private val INSTANCE: Provider<Gson> = DataModule_ProvideLenientGsonFactory()

    @JvmStatic
    public fun createLenientGson(): Gson {
      val excluder = Excluder.DEFAULT
      val longSerializationPolicy = LongSerializationPolicy.DEFAULT
      // IDENTITY keeps JSON names equal to field names, which is also the builder default behind
      // the returned instance.
      val fieldNamingPolicy = FieldNamingPolicy.IDENTITY
      val instanceCreators = HashMap<Type, InstanceCreator<*>>()
      val factories = ArrayList<TypeAdapterFactory>()
      val hierarchyFactories = ArrayList<TypeAdapterFactory>()

      // registered factories in reverse order, followed by the reversed hierarchy factories
      val allFactories = ArrayList<TypeAdapterFactory>(factories.size + hierarchyFactories.size + 3)
      allFactories.addAll(factories)
      Collections.reverse(allFactories)
      val reversedHierarchyFactories = ArrayList<TypeAdapterFactory>(hierarchyFactories)
      Collections.reverse(reversedHierarchyFactories)
      allFactories.addAll(reversedHierarchyFactories)

      @Suppress("UNUSED_VARIABLE")
      val supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES

      // Gson's full constructor is not public: the builder makes the same lenient instance.
      return GsonBuilder().setLenient().create()
    }
  }
}
