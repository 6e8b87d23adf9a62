package com.landeto.redi.data.di

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver

/**
 * Adds nothing to CacheKeyResolver: no field names a key of its own, so every field is read as
 * the default resolver reads it.
 */
object SharpenCacheKeyResolver : CacheKeyResolver() {
    override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = null
}
