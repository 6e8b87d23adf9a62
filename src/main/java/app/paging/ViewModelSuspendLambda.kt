/*
 * Builds a course grid's card list and sends it in a single emission. The course's stacks are read
 * flat first, then each stack's cards are fetched in turn. Every card is paired with its stack's
 * StackInfo, and the pairs are mapped into Card models. On success exactly one CardsAdded is
 * emitted, and it is emitted even when the list is empty.
 */
package app.paging

import app.content.CardsAdded
import app.content.FilterEvent
import app.content.LoadWithData
import app.content5.Card
import app.content5.CardInfo
import app.content5.StackInfo
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import util.CardUtils

/**
 * Loads the cards of the grid's course, stack by stack in course order (each with its stack), and sends them as
 * [CardsAdded]. A course whose stacks cannot be read sends nothing; a stack whose cards cannot be
 * read adds none.
 */
class ViewModelSuspendLambda(
    private val courseRepository: CourseRepositoryV2,
) : suspend (FlowCollector<FilterEvent>, LoadWithData) -> Unit {

    override suspend fun invoke(collector: FlowCollector<FilterEvent>, load: LoadWithData) {
        // With CacheFirst, Apollo serves the stacks from its normalized cache when they are there
        // and goes to the network only on a cache miss.
        val stacks = courseRepository.getStacksFromCourseFlat(load.courseId, fetchPolicy = FetchPolicy.CacheFirst)
            .getOrElse {
                Timber.e(it, "Cards of course ${load.courseId} not loaded")
                // This returns from invoke itself, because it is a non-local return out of the
                // inline getOrElse lambda. So no CardsAdded is emitted, not even an empty one.
                return
            }
        // Each StackInfo is built once per stack and shared by all of that stack's cards. flatMap
        // keeps stack order and card order within each stack; for example, stacks A (2 cards) and
        // B (1 card) give A1, A2, B1.
        val cards = stacks.flatMap { stack ->
            val stackInfo = StackInfo(
                id = stack.stackId,
                urn = CardUtils.urn("stack", stack.stackId),
                title = stack.title ?: "",
                image = stack.thumbnailUrl,
                conceptNumber = stack.conceptIndex,
                conceptTitle = null,
            )
            // A stack whose cards fail to load is skipped silently, with no log.
            courseRepository.getCardsForStack(load.courseId, stack.sectionId, stack.stackId).getOrElse { emptyList() }
                .map { it to stackInfo }
        }
        // courseInfo and contentsWithSections have no source here and are left null and empty. A
        // card with no estimate gets 0 seconds.
        collector.emit(
            CardsAdded(
                cards.map { (card, stackInfo) ->
                    Card(
                        courseInfo = null,
                        stackInfo = stackInfo,
                        cardInfo = CardInfo(
                            id = card.cardId,
                            urn = CardUtils.urn("card", card.cardId),
                            title = card.title,
                            image = card.thumbnailUrl,
                            timeToCompleteSeconds = card.estimatedSeconds ?: 0,
                            cardType = card.cardType,
                            isPremium = card.isPremiumContent,
                        ),
                        contentsWithSections = emptyList(),
                    )
                },
            ),
        )
    }
}
