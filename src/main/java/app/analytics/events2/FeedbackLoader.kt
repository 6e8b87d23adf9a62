/*
 * Runs one of three paged feedback-chart GraphQL queries through Apollo, picked by the variant
 * number, and turns the returned nodes into FeedbackEntry lists with their paging info. invokeWith
 * sends the query with the cursor arguments it is given. It then reads the result through the
 * response type that belongs to the same variant, so both when blocks must stay in step. toEntry
 * turns each node's scores into fractions, and toPage wraps the list with a GenericPageInfo.
 * Exceptions, including GraphQL errors and failed casts, come back as a failed Result rather than
 * being thrown.
 */
package app.analytics.events2

import app.content5.GenericPageInfo
import app.graphql.FlashFeedbackChartQuery
import app.graphql.QuizFeedbackChartQuery
import app.graphql.SolutionFeedbackChartQuery
import app.graphql.ViewerData
import app.graphql.ViewerData5
import app.graphql.ViewerQueryData
import app.graphql.types.ListChartSortOrder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import sharpen.SharpenCard
import sharpen.SharpenPaging
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import learn.toCardDisplayItem

/**
 * Variant 0 selects the flash query, 1 the quiz query, and any other number the solution query.
 */
class FeedbackLoader(
    private val variant: Int,
    private val repository: FeedbackRepository,
    private val userId: String,
    private val termId: String?,
    private val sortOrder: ListChartSortOrder,
    private val fetchPolicy: FetchPolicy
) {

    /**
     * The four cursor arguments are passed unchanged to whichever query runs; callers decide which
     * of them are Present.
     */
    suspend fun invokeWith(
        after: Optional<String?>,
        before: Optional<String?>,
        first: Optional<Int?>,
        last: Optional<Int?>
    ): Result<FeedbackChartPage> {
        // runCatching covers both the network call and the parsing, so their exceptions reach the
        // caller only inside the Result.
        return runCatching {
            val apolloClient = repository.apiClient.client
            // The userId value is sent as the clientTimezone argument; the repository fills it
            // with a time zone id.
            val userIdInput = Optional.Present(userId)
            // A null termId becomes Absent, so courseUrn is left out of the request rather than
            // sent as null.
            val termIdInput = Optional.presentIfNotNull(termId)
            // The sort order is always sent, wrapped as Present.
            val sortOrderInput = Optional.Present<ListChartSortOrder?>(sortOrder)

            val response =
                when (variant) {
                    0 ->
                        apolloClient
                            .query(
                                FlashFeedbackChartQuery(
                                    clientTimezone = userIdInput,
                                    courseUrn = termIdInput,
                                    first = first,
                                    last = last,
                                    after = after,
                                    before = before,
                                    sort = sortOrderInput
                                )
                            )
                            .fetchPolicy(fetchPolicy)
                            .execute()

                    1 ->
                        apolloClient
                            .query(
                                QuizFeedbackChartQuery(
                                    clientTimezone = userIdInput,
                                    courseUrn = termIdInput,
                                    first = first,
                                    last = last,
                                    after = after,
                                    before = before,
                                    sort = sortOrderInput
                                )
                            )
                            .fetchPolicy(fetchPolicy)
                            .execute()

                    else ->
                        apolloClient
                            .query(
                                SolutionFeedbackChartQuery(
                                    clientTimezone = userIdInput,
                                    courseUrn = termIdInput,
                                    first = first,
                                    last = last,
                                    after = after,
                                    before = before,
                                    sort = sortOrderInput
                                )
                            )
                            .fetchPolicy(fetchPolicy)
                            .execute()
                }

            // Must match the variant branches above: a response read through the wrong type fails
            // the cast and ends up as a failed Result.
            when (variant) {
                0 -> {
                    // dataAssertNoErrors throws when the response carries GraphQL errors or no
                    // data; each node's oldestScorePercent is passed on as the initial score.
                    val page =
                        (response.dataAssertNoErrors as ViewerData5).viewer.progress.activeRecallFeedbackChart.let { page ->
                            page.nodes.map {
                                toEntry(
                                    it.card.sharpenCard,
                                    it.highestScorePercent,
                                    it.oldestScorePercent,
                                    it.latestScorePercent
                                )
                            }.toPage(page.pageInfo.sharpenPaging)
                        }
                    page
                }

                1 -> {
                    // Same mapping as the flash branch, read from the quiz chart field of
                    // ViewerData.
                    val page =
                        (response.dataAssertNoErrors as ViewerData).viewer.progress.quizFeedbackChart.let { page ->
                            page.nodes.map {
                                toEntry(
                                    it.card.sharpenCard,
                                    it.highestScorePercent,
                                    it.oldestScorePercent,
                                    it.latestScorePercent
                                )
                            }.toPage(page.pageInfo.sharpenPaging)
                        }
                    page
                }

                else -> {
                    // Reached for every variant other than 0 and 1, reading the solution chart
                    // from ViewerQueryData.
                    val page =
                        (response.dataAssertNoErrors as ViewerQueryData).viewer.progress.solutionFeedbackChart.let { page ->
                            page.nodes.map {
                                toEntry(
                                    it.card.sharpenCard,
                                    it.highestScorePercent,
                                    it.oldestScorePercent,
                                    it.latestScorePercent
                                )
                            }.toPage(page.pageInfo.sharpenPaging)
                        }
                    page
                }
            }
        }
    }

    /**
     * Scores arrive as whole percents and are divided by 100, so 85 becomes 0.85f; lastCompletedAt
     * keeps its null default.
     */
    private fun toEntry(
        card: SharpenCard,
        highestScore: Int,
        initialScore: Int,
        latestScore: Int
    ): FeedbackEntry {
        // A card with a null title gets a fixed fallback title instead.
        return FeedbackEntry(
            title = card.title ?: "The nameless one",
            highestScorePercent = highestScore / 100f,
            initialScorePercent = initialScore / 100f,
            latestScorePercent = latestScore / 100f,
            card =
                card.toCardDisplayItem("", "", "", 0)
        )
    }

    /**
     * Keeps the entries in the order the server returned them and copies all five paging fields
     * across unchanged.
     */
    private fun List<FeedbackEntry>.toPage(pageInfo: SharpenPaging): FeedbackChartPage {
        return FeedbackChartPage(
            chartData = this,
            pageInfo =
                GenericPageInfo(
                    totalCount = pageInfo.totalCount,
                    hasNextPage = pageInfo.hasNextPage,
                    endCursor = pageInfo.endCursor,
                    hasPreviousPage = pageInfo.hasPreviousPage,
                    startCursor = pageInfo.startCursor
                )
        )
    }
}
