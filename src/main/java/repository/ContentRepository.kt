package repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.graphql.SearchCoursesQuery as SearchQuery
import app.graphql.SearchData

/** Content by id, through the app's content search ([app.analytics.events2.ContentRepository]). */
class ContentRepository(private val contentSearch: app.analytics.events2.ContentRepository) {

    /**
     * The content's data as one emission. The content search always fetches network-first, so
     * [fetchPolicy] does not change the fetch.
     */
    fun observeContent(contentId: String, fetchPolicy: FetchPolicy): Flow<SearchData> = flow {
        emit(contentSearch.fetchContentByType(contentId, buildQuery = { SearchQuery(this) }) { it })
    }
}
