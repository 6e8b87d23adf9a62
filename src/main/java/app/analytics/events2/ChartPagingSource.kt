package app.analytics.events2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.content5.GenericPageInfo
import app.lambdas.SortOrder
import com.apollographql.apollo3.api.Optional

/** One page of a feedback chart: its entries and where the next page starts. */
data class FeedbackChartPage(
    val chartData: List<FeedbackEntry>,
    val pageInfo: GenericPageInfo,
)

/**
 * Pages a feedback chart forward through [loader], keyed by the end cursor of the page before. A
 * failed page ends in a load error.
 */
class ChartPagingSource(
    val sortOrder: SortOrder,
    private val loader: FeedbackLoader,
) : PagingSource<String, FeedbackEntry>() {

    // Refreshing starts again from the first page.
    override fun getRefreshKey(state: PagingState<String, FeedbackEntry>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FeedbackEntry> =
        loader.invokeWith(
            after = Optional.presentIfNotNull(params.key),
            before = Optional.Absent,
            first = Optional.Present(params.loadSize),
            last = Optional.Absent,
        ).fold(
            onSuccess = { page ->
                LoadResult.Page(
                    data = page.chartData,
                    prevKey = null,
                    nextKey = page.pageInfo.endCursor.takeIf { page.pageInfo.hasNextPage },
                )
            },
            onFailure = { LoadResult.Error(it) },
        )
}
