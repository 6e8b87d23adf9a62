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
import executors.L0
import executors.Q1

/**
 * Loads one page of a feedback chart. variant picks the query: 0 flash, 1 quiz, any other value
 * solution.
 */
class FeedbackLoader(
    private val variant: Int,
    private val repository: FeedbackRepository,
    private val userId: String,
    private val termId: String?,
    private val sortOrder: ListChartSortOrder,
    private val fetchPolicy: FetchPolicy
) {

    suspend fun invokeWith(
        after: v6.s0_2<String>,
        before: v6.s0_2<String>,
        first: v6.s0_2<Int>,
        last: v6.s0_2<Int>
    ): Result<FeedbackChartPage> {
        // Any exception in here, from the request or from a cast, is returned as a failed Result
        // instead of being thrown.
        return runCatching {
            val apolloClient = repository.apiClient.client
            val userIdInput = v6.r0_2(userId)
            val termIdInput = p5.c_2.s(termId)
            val sortOrderInput = v6.r0_2(sortOrder)

            // The three requests differ only in the query class. They share the same inputs,
            // paging arguments and fetch policy.
            val response =
                when (variant) {
                    0 ->
                        apolloClient
                            .c(
                                FlashFeedbackChartQuery(
                                    userId = userIdInput,
                                    termId = termIdInput,
                                    first = first,
                                    last = last,
                                    after = after,
                                    before = before,
                                    sortOrder = sortOrderInput
                                )
                            )
                            .L0(fetchPolicy)
                            .e()

                    1 ->
                        apolloClient
                            .c(
                                QuizFeedbackChartQuery(
                                    userId = userIdInput,
                                    termId = termIdInput,
                                    first = first,
                                    last = last,
                                    after = after,
                                    before = before,
                                    sortOrder = sortOrderInput
                                )
                            )
                            .L0(fetchPolicy)
                            .e()

                    else ->
                        apolloClient
                            .c(
                                SolutionFeedbackChartQuery(
                                    userId = userIdInput,
                                    termId = termIdInput,
                                    first = first,
                                    last = last,
                                    after = after,
                                    before = before,
                                    sortOrder = sortOrderInput
                                )
                            )
                            .L0(fetchPolicy)
                            .e()
                }

            // This must branch on the same variant as the request above, because each response is
            // cast to the data type of its own query. A mismatch throws ClassCastException and
            // comes back as a failure.
            when (variant) {
                0 -> {
                    val page =
                        (response.Q1() as ViewerData5).viewer.chart.connection.let { page ->
                            page.nodes.map {
                                // The oldest score becomes the entry's initial score.
                                toEntry(
                                    it.card.card,
                                    it.highestScorePercent,
                                    it.oldestScorePercent,
                                    it.latestScorePercent
                                )
                            }.toPage(page.pageInfo.paging)
                        }
                    page
                }

                1 -> {
                    val page =
                        (response.Q1() as ViewerData).viewer.chart.connection.let { page ->
                            page.nodes.map {
                                toEntry(
                                    it.card.card,
                                    it.highestScorePercent,
                                    it.oldestScorePercent,
                                    it.latestScorePercent
                                )
                            }.toPage(page.pageInfo.paging)
                        }
                    page
                }

                else -> {
                    val page =
                        (response.Q1() as ViewerQueryData).viewer.chart.connection.let { page ->
                            page.nodes.map {
                                toEntry(
                                    it.card.card,
                                    it.highestScorePercent,
                                    it.oldestScorePercent,
                                    it.latestScorePercent
                                )
                            }.toPage(page.pageInfo.paging)
                        }
                    page
                }
            }
        }
    }

    /**
     * Scores arrive as whole percents and are scaled to fractions, so 85 becomes 0.85f. Nothing is
     * clamped, so 120 would give 1.2f.
     */
    private fun toEntry(
        card: SharpenCard,
        highestScore: Int,
        initialScore: Int,
        latestScore: Int
    ): FeedbackEntry {
        // A card with no title gets a fixed placeholder title. lastCompletedAt is never set here
        // and stays null.
        return FeedbackEntry(
            title = card.title ?: "The nameless one",
            highestScorePercent = highestScore / 100f,
            initialScorePercent = initialScore / 100f,
            latestScorePercent = latestScore / 100f,
            card =
                kotlin.jvm.internal.p_2.e2(card, "", "", "", 0)
        )
    }

    /**
     * Entries keep the order the server returned them in. Paging fields are copied one-to-one.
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
