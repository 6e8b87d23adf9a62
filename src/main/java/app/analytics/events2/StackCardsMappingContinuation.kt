package app.analytics.events2

import app.graphql.RecommendationsData
import app.learn.StackDisplayItemWithCards
import timber.log.Timber

/**
 * Given a list of recommendations, we map each recommended stack to a display item with its cards,
 * skipping stacks that map to nothing. A failed mapping is logged and rethrown.
 */

internal suspend fun CourseDataSource.stackCardsMapping(
sessionId: String,
recommendations: RecommendationsData
): List<StackDisplayItemWithCards> =
recommendations.recommendations.items
    .map { it.data.stack }
    .mapIndexedNotNull { index, stack ->
        mapStackWithCards(sessionId, stack, index)
            .onFailure {
                // getOrThrow rethrows the first failure and aborts the whole list. A null success
                // drops only that stack, and later indexes still count it.
                Timber.c("Failed to map stack with cards.", it)
            }.getOrThrow()
    }
