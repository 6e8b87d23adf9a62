/*
 * Loads the stacks shown for a course, wrapped in a Result by runCatching. The path depends on the
 * query: a non-empty query returns only search results. Otherwise up to ten recommendations are
 * fetched and, when fewer than six come back, are topped up with "for you" stacks. fetch simply
 * delegates to fetchCards.
 */
package app.deck

import app.analytics.events2.CourseDataSource
import app.learn.StackDisplayItem
import app.learn.StackDisplayItemWithCards
import app.paramflow.ParamLoader
import timber.log.Timber

class ExploreStackLoader(
    private val exploreRepositoryV2: CourseDataSource
) : ParamLoader<SearchParams2, Result<List<StackDisplayItemWithCards>>>() {

    override suspend fun fetch(params: SearchParams2) = fetchCards(params)

    suspend fun fetchCards(params: SearchParams2): Result<List<StackDisplayItemWithCards>> = runCatching {
        val result = mutableListOf<StackDisplayItemWithCards>()
        // Search results are returned as they are, with no recommendations and no top-up added.
        if (params.searchQuery.isNotEmpty()) {
            result.addAll(
                exploreRepositoryV2.searchByQuery(
                    params.courseId,
                    params.searchQuery
                )
            )
            result
        } else {
            result.addAll(
                exploreRepositoryV2.getCourseRecommendations(
                    params.courseId,
                    number = 10
                ).toMutableList()
            )
            // Fill up to six stacks with "for you" stacks when recommendations are short
            if (result.size >= 6)
                result
            else {
                // Example: four recommendations lead to a request for two "for you" stacks,
                // indexed 0 and 1. The index is each stack's position within this added batch, not
                // within the whole list.
                result.addAll(fetchForYouStack(params.courseId, 6 - result.size).mapIndexed { index, pair ->
                    StackDisplayItemWithCards(
                        stack = StackDisplayItem.withConceptIndex(pair.stack, index),
                        cards = pair.cards
                    )
                })
                result
            }
        }
    }

    /**
     * A failure here is logged and becomes an empty list. A failed top-up therefore leaves the
     * recommendations as the result instead of failing the whole load.
     */
    suspend fun fetchForYouStack(courseId: String, count: Int) =
        exploreRepositoryV2.fetchCourse(courseId, count).onFailure {
            Timber.e(it, "Failed to load for you stacks")
        }.getOrDefault(emptyList())
}
