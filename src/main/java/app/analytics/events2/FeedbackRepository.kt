/*
 * Builds ChartPagingSource objects for the three feedback charts. Each one is backed by a
 * FeedbackLoader that this repository also supplies with its Apollo client. The three public
 * methods differ only in the variant they pass: 0, 1 and 2 select the flash, quiz and solution
 * queries.
 */
package app.analytics.events2

import app.graphql.types.ListChartSortOrder
import app.lambdas.SortOrder
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.di.SharpenApolloClient

class FeedbackRepository(val apiClient: SharpenApolloClient, dispatcherProvider: DispatcherHolder) {

    /**
     * Used only for its time zone, whose id becomes the loader's userId argument.
     */
    private val timeProvider = ProgressSourceImpl

    fun firstCardFeedback(sortOrder: SortOrder): ChartPagingSource {
        // NetworkFirst asks the server first and falls back to Apollo's normalized cache if the
        // request fails.
        val fetchPolicy = FetchPolicy.NetworkFirst
        val userId = timeProvider.timeZone().id
        // The result is assigned, so this when must cover every SortOrder value; adding one means
        // adding a branch here and in the two other methods.
        val listSortOrder =
            when (sortOrder) {
                SortOrder.OLDEST -> ListChartSortOrder.OLDEST
                SortOrder.LATEST -> ListChartSortOrder.LATEST
                SortOrder.HIGHEST -> ListChartSortOrder.HIGHEST
                SortOrder.LOWEST -> ListChartSortOrder.LOWEST
            }

        // termId is null, so the request carries no courseUrn; the app-level SortOrder is also
        // kept on the paging source.
        return ChartPagingSource(
            sortOrder = sortOrder,
            loader =
            FeedbackLoader(
                0,
                this,
                userId = userId,
                termId = null,
                sortOrder = listSortOrder,
                fetchPolicy = fetchPolicy))
    }

    /**
     * Same as firstCardFeedback but with variant 1, the quiz chart.
     */
    fun secondCardFeedback(sortOrder: SortOrder): ChartPagingSource {
        val fetchPolicy = FetchPolicy.NetworkFirst
        val userId = timeProvider.timeZone().id
        val listSortOrder =
            when (sortOrder) {
                SortOrder.OLDEST -> ListChartSortOrder.OLDEST
                SortOrder.LATEST -> ListChartSortOrder.LATEST
                SortOrder.HIGHEST -> ListChartSortOrder.HIGHEST
                SortOrder.LOWEST -> ListChartSortOrder.LOWEST
            }

        return ChartPagingSource(
            sortOrder = sortOrder,
            loader =
            FeedbackLoader(
                1,
                this,
                userId = userId,
                termId = null,
                sortOrder = listSortOrder,
                fetchPolicy = fetchPolicy))
    }

    /**
     * Same again with variant 2, which the loader routes to the solution query.
     */
    fun thirdCardFeedback(sortOrder: SortOrder): ChartPagingSource {
        val fetchPolicy = FetchPolicy.NetworkFirst
        val userId = timeProvider.timeZone().id
        val listSortOrder =
            when (sortOrder) {
                SortOrder.OLDEST -> ListChartSortOrder.OLDEST
                SortOrder.LATEST -> ListChartSortOrder.LATEST
                SortOrder.HIGHEST -> ListChartSortOrder.HIGHEST
                SortOrder.LOWEST -> ListChartSortOrder.LOWEST
            }

        return ChartPagingSource(
            sortOrder = sortOrder,
            loader =
            FeedbackLoader(
                2,
                this,
                userId = userId,
                termId = null,
                sortOrder = listSortOrder,
                fetchPolicy = fetchPolicy))
    }
}
