/*
 * Pages stack display items across an ordered list of sections using Apollo SectionStacksQuery
 * calls. Each load pins one section, fetches a cursor window of its stacks and maps the edges to
 * StackDisplayItem values. Keys carry a section id plus a stack cursor. When a section has no
 * further page, the next key jumps to the following section with a null cursor, so appends walk
 * the sections in list order. Failures and missing data come back as LoadResult.Error rather than
 * being thrown.
 */
package app.content5

import androidx.media3.datasource.RawResourceDataSource
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.graphql.SectionStacksQuery
import app.graphql.types.ListFilterInput
import app.graphql.types.Status2
import types.toApiError
import app.learn.StackDisplayItem
import mapping.mediaItemData
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import network.withFetchPolicy
import com.landeto.redi.R
import com.landeto.redi.data.di.SharpenApolloClient
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class SectionPagingSource(
    private val apolloClient: SharpenApolloClient,
    private val scope: CoroutineScope,
    private val sections: List<SectionModel>,
    private val fetchPolicy: FetchPolicy?,
    private val publishedOnly: Boolean,
) : PagingSource<StackPagingKey, StackDisplayItem>() {
    /**
     * Picks the key that reloads the page nearest the anchor: the prevKey of the page after it,
     * else the nextKey of the page before it; null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<StackPagingKey, StackDisplayItem>): StackPagingKey? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val index = state.pages.indexOf(anchorPage)

            state.pages.getOrNull(index + 1)?.prevKey ?: state.pages.getOrNull(index - 1)?.nextKey
        }
    }

    override suspend fun load(request: LoadParams<StackPagingKey>): LoadResult<StackPagingKey, StackDisplayItem> {
        // A null key, as on the first refresh, starts at the first section; an empty sections list
        // fails the load at once.
        val sectionId = request.key?.sectionId
            ?: sections.firstOrNull()?.sectionId
            ?: return LoadResult.Error(RuntimeException("No sections found"))

        return runCatching<LoadResult<StackPagingKey, StackDisplayItem>> {
            val query = apolloClient.client
            val stackPageSize = request.loadSize
            // Built on every load but only sent when publishedOnly is set; otherwise
            // presentIfNotNull leaves the filter absent.
            val stackFilter = ListFilterInput(status = Optional.Present(Status2.PUBLISHED))
            val response = when (request) {
                is LoadParams.Append -> {
                    // A forward page uses first/after from the key's cursor; only appends also
                    // request cardFirst of 100.
                    query.query(
                        SectionStacksQuery(
                            sectionId = sectionId,
                            first = Optional.Present(stackPageSize),
                            after = Optional.presentIfNotNull(request.key.stackCursor),
                            filter = Optional.presentIfNotNull(if (publishedOnly) stackFilter else null),
                            cardFirst = Optional.Present(100),
                        )
                    ).withFetchPolicy(fetchPolicy).execute()
                }

                is LoadParams.Prepend -> {
                    // A backward page uses last/before, so the window ends just before the cursor.
                    query.query(
                        SectionStacksQuery(
                            sectionId = sectionId,
                            last = Optional.Present(stackPageSize),
                            before = Optional.presentIfNotNull(request.key.stackCursor),
                            filter = Optional.presentIfNotNull(if (publishedOnly) stackFilter else null),
                        )
                    ).withFetchPolicy(fetchPolicy).execute()
                }

                is LoadParams.Refresh -> {
                    // Refresh reads forward from the key's cursor, or from the section start when
                    // the key or cursor is null.
                    query.query(
                        SectionStacksQuery(
                            sectionId = sectionId,
                            first = Optional.Present(stackPageSize),
                            after = Optional.presentIfNotNull(request.key?.stackCursor),
                            filter = Optional.presentIfNotNull(if (publishedOnly) stackFilter else null),
                        )
                    ).withFetchPolicy(fetchPolicy).execute()
                }
            }

            // Null anywhere along this path skips mapping and yields an error. A sectionId missing
            // from sections makes the non-null lookup below throw, which getOrElse also turns into
            // an error.
            response.data?.section?.stacks?.edges?.let { stacks ->
                val stackDisplayItems =
                    stacks.mapIndexed { compareValue, stack ->
                        val section = sections.firstOrNull { it.sectionId == sectionId }!!
                        with(stack.node.sharpenStack) {
                            // conceptIndex is the edge's position within this page, so it restarts
                            // at 0 on every page; hasCompleted and remainingCardCount are left
                            // null.
                            StackDisplayItem(
                                courseId = section.courseId,
                                sectionId = sectionId,
                                stackId = id,
                                title = title,
                                conceptIndex = compareValue,
                                description = description?.html,
                                thumbnailUrl = thumbnail?.sharpenAsset?.let { image ->
                                    mediaItemData(image.url,
                                        description = image.description
                                    )
                                },
                                clipArtUrl = RawResourceDataSource.buildRawResourceUri(R.drawable.bike_image),
                                hasCompleted = null,
                                remainingCardCount = null
                            )
                        }
                    }
                val stackPageInfo = response.data?.section?.stacks?.pageInfo?.sharpenPaging

                // prevKey stays within the current section; it never steps back to an earlier
                // section.
                val prevKey =
                    if (stackPageInfo != null && stackPageInfo.hasPreviousPage) {
                        StackPagingKey(sectionId, stackPageInfo.startCursor)
                    } else {
                        null
                    }

                // Without a further page in this section, continue with the next section.
                val nextKey =
                    if (stackPageInfo != null && stackPageInfo.hasNextPage) {
                        StackPagingKey(sectionId, stackPageInfo.endCursor)
                    } else {
                        // Example: with sections [A, B, C], being at B with no next page gives
                        // index 1 < lastIndex 2, so the key becomes (C, null); at C, index 2 fails
                        // the check and paging ends.
                        sections.indexOfFirst { section -> section.sectionId == sectionId }
                            .takeIf { it >= 0 && it < sections.lastIndex }
                            ?.let { sections[it + 1] }
                            ?.sectionId
                            ?.let { StackPagingKey(it, null) }
                    }

                LoadResult.Page(
                    data = stackDisplayItems,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } ?: LoadResult.Error(response.errors?.toApiError() ?: Exception("No data"))
        }.getOrElse { e ->
            Timber.e(e, "failed to load pager!!")
            // Exceptions from the query or the mapping are logged and returned as an error page.
            LoadResult.Error(e)
        }
    }
}
