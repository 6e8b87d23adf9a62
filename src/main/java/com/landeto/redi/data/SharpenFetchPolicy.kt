/*
 * Chooses an Apollo FetchPolicy. Each fixed object returns its own non-null policy.
 * CacheFirstIfFresh has no fixed policy and picks one from the cached data's age. resolvePolicy
 * prefers the fixed policy.
 */
package com.landeto.redi.data

import com.apollographql.apollo3.cache.normalized.FetchPolicy as g_2
import timber.log.Timber
import app.units.TimeProvider

interface SharpenFetchPolicy {
    val policy: g_2?
    fun policyForAge(ageMillis: Long?): g_2

    fun resolvePolicy(timeProvider: TimeProvider, createdAtMillis: Long?): g_2 {
        // Example: a creation time two minutes ago gives an age of 120000 ms, and a null
        // createdAtMillis passes a null age.
        val policy = policy ?: policyForAge(createdAtMillis?.let {
            val time = System.currentTimeMillis()
            time - it
        })
        return policy
    }

    object NetworkOnly : SharpenFetchPolicy {
        override val policy = g_2.NetworkOnly
        override fun policyForAge(createdAtMillis: Long?): g_2 {
            return policy ?: g_2.NetworkFirst
        }
    }

    object NetworkFirst : SharpenFetchPolicy {
        override val policy = g_2.NetworkFirst
        override fun policyForAge(createdAtMillis: Long?) = policy ?: g_2.NetworkFirst
    }

    object CacheFirst : SharpenFetchPolicy {
        override fun policyForAge(createdAtMillis: Long?) = policy ?: g_2.NetworkFirst
        override val policy = g_2.CacheFirst
    }

    object CacheOnly : SharpenFetchPolicy {
        override val policy = g_2.CacheOnly
        override fun policyForAge(createdAtMillis: Long?): g_2 = policy ?: g_2.NetworkFirst
    }

    object CacheAndNetwork : SharpenFetchPolicy {
        override val policy = g_2.CacheAndNetwork
        override fun policyForAge(createdAtMillis: Long?): g_2 {
            return policy ?: g_2.NetworkFirst
        }
    }

    data class CacheFirstIfFresh(val thresholdMs: Long = 5 * 60 * 1_000L) : SharpenFetchPolicy {
        /**
         * Null by default so resolvePolicy falls through to policyForAge; assigning it bypasses
         * the age check.
         */
        override var policy: g_2? = null
        override fun policyForAge(ageMillis: Long?): g_2 {
            Timber.d("CacheFirstIfFresh: ageMs=$ageMillis, thresholdMs=$thresholdMs")

            // The bound is inclusive: with the default 300000 ms, an age of exactly 300000 reads
            // cache first, while 300001 or a missing age goes network first.
            return if (ageMillis != null && ageMillis <= thresholdMs) {
                g_2.CacheFirst
            } else {
                g_2.NetworkFirst
            }
        }
    }
}
