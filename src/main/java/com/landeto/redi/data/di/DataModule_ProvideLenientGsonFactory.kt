package com.landeto.redi.data.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.InstanceCreator
import com.google.gson.LongSerializationPolicy
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import com.google.gson.internal.sql.SqlTypesSupport
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import pn.Provider

public class DataModule_ProvideLenientGsonFactory : Provider<Gson> {
  override fun `get`(): Gson = createLenientGson()

  public companion object {
    private val INSTANCE: Provider<Gson> = DataModule_ProvideLenientGsonFactory()

    @JvmStatic
    public fun createLenientGson(): Gson {
      val excluder = Excluder.DEFAULT
      val longSerializationPolicy = LongSerializationPolicy.DEFAULT
      val fieldNamingPolicy = FieldNamingPolicy.IDENTITY
      // The maps and lists are new on each call, so separate instances share no registration
      // state.
      val instanceCreators = HashMap<Type, InstanceCreator<*>>()
      val factories = ArrayList<TypeAdapterFactory>()
      val hierarchyFactories = ArrayList<TypeAdapterFactory>()
      val objectToNumberStrategy = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY
      val numberToNumberStrategy = Gson.DEFAULT_NUMBER_TO_NUMBER_STRATEGY

      // registered factories in reverse order, followed by the reversed hierarchy factories
      val allFactories = ArrayList<TypeAdapterFactory>(factories.size + hierarchyFactories.size + 3)
      // Both lists are empty here, so allFactories stays empty and the reversals change nothing.
      // The order only matters if factories are added.
      allFactories.addAll(factories)
      Collections.reverse(allFactories)
      val reversedHierarchyFactories = ArrayList<TypeAdapterFactory>(hierarchyFactories)
      Collections.reverse(reversedHierarchyFactories)
      allFactories.addAll(reversedHierarchyFactories)

      @Suppress("UNUSED_VARIABLE")
      val supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES

      // The three true flags are positional, so their order must match the constructor. The source
      // lists are passed alongside the combined one.
      return Gson(
          excluder, fieldNamingPolicy, instanceCreators, true, true, true, longSerializationPolicy,
          factories, hierarchyFactories, allFactories, objectToNumberStrategy, numberToNumberStrategy)
    }
  }
}
