/*
 * Feeds course pages to Android Paging by calling the injected doGet with a cursor and page size,
 * converting each result into a Page keyed by its cursors, and logging failures as
 * LoadResult.Error.
 */
package app.content5

import androidx.paging.PagingSource
import androidx.paging.PagingState
import timber.log.Timber
import com.apollographql.apollo3.api.Optional

class CoursePagingSource(
    private val doGet: suspend (
        Optional<String?>,
        Optional<String?>,
        Optional<Int>,
        Optional<Int>,
    ) -> Result<CourseDetailPage>
) : PagingSource<String, CourseDetail>() {

    // Key of a page next to the one closest to the anchor position
    override fun getRefreshKey(state: PagingState<String, CourseDetail>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPageIndex = state.pages.indexOf(state.closestPageToPosition(anchorPosition))
            // Prefers the following page's prevKey, then the preceding page's nextKey, and returns
            // null if neither exists.
            state.pages.getOrNull(anchorPageIndex + 1)?.prevKey
                ?: state.pages.getOrNull(anchorPageIndex - 1)?.nextKey
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CourseDetail> {
        val cursor = params.key
        val newPageSize = params.loadSize
        // Refresh and Prepend fill the first and third arguments, Append the second and fourth,
        // and the other pair is sent Absent.
        return when (params) {
            is LoadParams.Refresh -> doGet(Optional.Present(cursor), Optional.Absent, Optional.Present(newPageSize), Optional.Absent)
            is LoadParams.Append -> doGet(Optional.Absent, Optional.Present(cursor), Optional.Absent, Optional.Present(newPageSize))
            is LoadParams.Prepend -> doGet(Optional.Present(cursor), Optional.Absent, Optional.Present(newPageSize), Optional.Absent)
        }.map {
            // A key is null unless its has-page flag is true, which tells Paging to stop loading
            // in that direction.
            LoadResult.Page(
                data = it.courses,
                prevKey = it.pageInfo.takeIf { page -> page.hasPreviousPage }?.startCursor,
                nextKey = it.pageInfo.takeIf { page -> page.hasNextPage }?.endCursor
            )
        }.getOrElse { throwable ->
            Timber.e(throwable, "failed to load pager!!")
            LoadResult.Error(throwable)
        }
    }
}
