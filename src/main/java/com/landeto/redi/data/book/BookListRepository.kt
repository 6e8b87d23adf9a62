/*
 * Serves book summary lists through the generic Repository with a Unit key, and keeps the database
 * source so it can also look up content ids by category.
 */
package com.landeto.redi.data.book

import com.landeto.redi.data.repository.Repository
import kotlinx.coroutines.CoroutineScope
import api.ApiBookList
import model.BookSummary

class BookListRepository(
    apiBookDataSource: ApiBookListDataSource,
    private val dbDataSource: DbBookListDataSource,
    dataAdapter: BookListDataSourceAdapter,
    scope: CoroutineScope,
) :
    Repository<Unit, List<BookSummary.Item>, List<ApiBookList.Item>, List<DbBookWithDiscipline>, List<DbBookWithDiscipline>>(
        apiBookDataSource, dbDataSource, dataAdapter, scope
    ) {
    /**
     * Reads the database source directly rather than through the Repository machinery.
     */
    suspend fun loadContentIds(categoryIds: List<String>): List<String> = dbDataSource.query(categoryIds)
}
