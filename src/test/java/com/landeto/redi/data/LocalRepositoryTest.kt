/*
 * Writes one recent search, builds SearchRepository over the same Room table, and then follows its
 * stream through a later write, a fresh read and a clear.
 */
package com.landeto.redi.data

import androidx.room.Room
import com.landeto.redi.data.db.RediDatabase
import com.landeto.redi.data.search.DbRecentSearch
import com.landeto.redi.data.search.DbSearchDataSource
import com.landeto.redi.data.search.SearchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** LocalRepository (on Store 5) as SearchRepository builds it over the Room recent-search table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalRepositoryTest {

    @Test
    fun storedRowsAreObservedAndNewRowsReachTheStream() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RediDatabase::class.java)
            .allowMainThreadQueries().build()
        val scope = CoroutineScope(Dispatchers.IO)
        val source = DbSearchDataSource(db)
        // The row is written before the repository exists, so its first emission must already
        // contain it.
        source.write(Unit, listOf(DbRecentSearch("cells", 3)))
        val repository = SearchRepository(source, scope)

        // If the stream never reaches the expected value, the timeout fails the test instead of
        // letting it hang.
        withTimeout(10_000) {
            assertEquals(listOf("cells"), repository.observe(Unit).first().map { it.query })
            source.write(Unit, listOf(DbRecentSearch("dna", 1)))
            // The predicate skips any emission that still holds only the first row. The newer row
            // comes first.
            assertEquals(listOf("dna", "cells"), repository.observe(Unit).first { it.size == 2 }.map { it.query })
            // fresh returns the rows in the same order as the stream, with their stored results
            // counts.
            assertEquals(listOf(1, 3), repository.fresh(Unit).map { it.results })
            repository.clear()
            // This waits until clear's effect reaches the stream.
            assertEquals(emptyList<String>(), repository.observe(Unit).first { it.isEmpty() }.map { it.query })
        }
        scope.cancel()
        db.close()
    }
}
