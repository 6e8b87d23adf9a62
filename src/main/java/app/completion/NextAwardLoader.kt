/*
 * Picks the next award to show on completion from the user's upcoming awards, preferring award
 * categories by card type. Awards are read cache-first; a failed read or a missing upcoming list
 * gives AwardUnavailable, while any read with a list gives an Award, possibly with a null
 * achievement.
 */
package app.completion

import com.landeto.redi.data.user.AwardModel
import com.landeto.redi.data.user.UserRepository
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.course.progress.CardType
import app.graphql.types.AwardCategoryType

internal class NextAwardLoader(
    private val repository: UserRepository,
    private val cardType: CardType?
) {

    suspend fun load(): NextAwardState {

        return repository.getAwards(fetchPolicy = FetchPolicy.CacheFirst).getOrNull()

            ?.let {
                it.upcomingAwards?.let { awards ->

                    val achievement: AwardModel.NextAward? = when (cardType) {

                        // Overview, summary, solution and unknown cards try streak awards, then
                        // learn awards.
                        CardType.OVERVIEW,
                        CardType.SUMMARY,
                        CardType.SOLUTION,
                        CardType.UNKNOWN
                        -> {
                            awards.pick(
                                AwardCategoryType.STREAKS,
                                AwardCategoryType.LEARN
                            )
                        }

                        // Quiz cards try quiz awards first, then streaks, then learn.
                        CardType.QUIZ -> {
                            awards.pick(
                                AwardCategoryType.QUIZ,
                                AwardCategoryType.STREAKS,
                                AwardCategoryType.LEARN
                            )
                        }

                        // Flashcard cards and a null card type both yield Award(null), not
                        // AwardUnavailable, which keeps the completion card's extra bottom space.
                        CardType.FLASHCARD -> {
                            null
                        }

                        null -> {
                            null
                        }
                    }

                    Award(achievement = achievement)
                }
            }
            ?: AwardUnavailable
    }

    // The first category in order that has any award decides; its first award is taken.
    private fun List<AwardModel.NextAward>.pick(
        vararg categories: AwardCategoryType
    ): AwardModel.NextAward? {

        // Example: awards [LEARN a, STREAKS b, STREAKS c] with categories STREAKS, LEARN gives the
        // STREAKS list [b, c], so b is returned; if no award matches any category, the result is
        // null.
        return categories
            .firstNotNullOfOrNull { category ->
                val awards = filter { award ->
                    award.category == category
                }
                if (awards.isNotEmpty()) {
                    awards
                } else {
                    null
                }
            }
            ?.firstOrNull()
    }
}
