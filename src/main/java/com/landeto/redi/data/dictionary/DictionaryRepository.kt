/*
 * Exposes stored dictionary rows as domain WordDefinition lists by giving the LocalRepository base
 * class a mapper over the rows read from the data source.
 */
package com.landeto.redi.data.dictionary

import com.landeto.redi.data.repository.LocalRepository
import com.landeto.redi.data.settings.DictionaryDataSource
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.CoroutineScope

class DictionaryRepository(
    dbDataSource: DictionaryDataSource,
    private val scope: CoroutineScope,
    private val courseRepositoryV2: CourseRepositoryV2
) : LocalRepository<Unit, List<WordDefinition>, List<DbDefinition>>(
    dbDataSource, scope
) {
    /**
     * Maps each row on its own, so order and size are kept and an empty list gives an empty list.
     */
    override fun mapDbToDomain(): (List<DbDefinition>) -> List<WordDefinition> {
        return { list ->
            list.map(MapSingleDbToDomain)
        }
    }
}
