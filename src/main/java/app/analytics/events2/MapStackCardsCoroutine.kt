package app.analytics.events2

import graphql.SearchData
import app.learn.StackDisplayItemWithCards
import timber.log.Timber

/**
 * Maps every stack of the search result, together with its index, to a display item with its cards.
 * A failed mapping is logged and rethrown; stacks that map to null are left out.
 */
class MapStackCardsCoroutine(
    private val courseDataSource: CourseDataSource,
    private val courseUrn: String
) {

    suspend operator fun invoke(
        searchData: SearchData
    ): List<StackDisplayItemWithCards> {

        val stacks = searchData
            .search
            .stacks
            .map { it.data.stack }

        val mappedStacksWithCards = mutableListOf<StackDisplayItemWithCards>()

        // Stacks are mapped one after another in search order; index is the position before nulls
        // are dropped.
        val ms = stacks.withIndex().map { (index, stack) ->
            val result = courseDataSource.searchCourses(courseUrn, stack, index = index)
            // Logged here because getOrThrow rethrows, and the first failure stops the remaining
            // stacks.
            result.exceptionOrNull()?.let { Timber.e("Failed to map stack with cards.", it) }
            result.getOrThrow()
        }

        // Null results are skipped, so the list may be shorter than stacks.
        for (it in ms) {
            if (it != null) {
                mappedStacksWithCards.add(it)

            }
        }
        return mappedStacksWithCards
    }

}
