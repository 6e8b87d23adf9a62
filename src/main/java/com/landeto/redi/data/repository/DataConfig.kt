/*
 * Sealed type tree naming how data should be read: fetched from the network or from disk, or
 * served from cache. Disk and cache reads are each split by whether they sync, and each of those
 * variants exposes a refresh flag.
 */
package com.landeto.redi.data.repository

import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

sealed class DataConfig<Key, Output> {

  sealed class Fetch<Key, Output : Any> : DataConfig<Key, Output>() {
    class Network<Key, Output : Any> : Fetch<Key, Output>() {
      private val origin: StoreReadResponseOrigin = StoreReadResponseOrigin.Fetcher()
    }

    sealed class Disk<Key, Output : Any> : Fetch<Key, Output>() {

      abstract val refresh: Boolean
      private val origin: StoreReadResponseOrigin = StoreReadResponseOrigin.Cache

      class WithoutSync<Key, Output : Any> : Disk<Key, Output>() {
        override var refresh: Boolean = false
      }

      class WithSync<Key, Output : Any> : Disk<Key, Output>() {
        override var refresh: Boolean = false
      }
    }
  }

  sealed class Cached<Key, Output : Any>() : DataConfig<Key, Output>() {

    private val origin: StoreReadResponseOrigin = StoreReadResponseOrigin.Cache

    abstract val refresh: Boolean

    class WithoutSync<Key, Output : Any>() : Cached<Key, Output>() {
      override var refresh: Boolean = false
    }

    class WithSync<Key, Output : Any>() : Cached<Key, Output>() {
      /**
       * Fixed at true and read-only, unlike the other refresh values, which are mutable and start
       * false.
       */
      override val refresh: Boolean = true
    }
  }
}
