/*
 * Wraps an upstream flow so that each collect routes its values through a new LibraryMapCollector,
 * which emits the shelf-course results.
 */
package com.landeto.redi.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import v6.i_2

class LibraryMapFlow(
    private val upstream: Flow<i_2<*>>,
    private val repository: UserRepository
) : Flow<Result<List<ShelfCourse>>> {

    override suspend fun collect(collector: FlowCollector<Result<List<ShelfCourse>>>) {
        upstream.collect(LibraryMapCollector(collector, repository))
    }
}
