/*
 * Holds the dashboard screen's state and works out the celebration visuals from it. Reducers
 * produce new copies of this state. The derived card type, the next card type and the improvement
 * flag together choose the drawable, color and content description. Each celebration method first
 * branches on the result step, then on nextCardType or cardType. CONGRATS describes the card just
 * finished, and NEXT describes what comes after it.
 */
package app.dashboard

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.landeto.redi.R
import com.landeto.redi.data.user.AwardModel
import app.content3.MediaSource
import app.content3.MediaType2
import app.content3.ScreenIdentifiers
import app.content5.CardInfo
import app.content5.StackInfo
import app.course.progress.CardType
import app.course.progress.UserProgress
import app.reading.ResultStep
import app.units.getResourceUri
import app.compose.ComposeHelpers
import app.state.LoadState
import app.cards.CardUtils

/**
 * Immutable snapshot whose LoadState fields are read through dataOrNull and cast to their model
 * type. A null nextCardType is what the celebration methods treat as having no next card.
 */
data class ScreenState(
    val currentScreenIdentifiers: ScreenIdentifiers?,
    val cardInfo: LoadState,
    val stackInfo: LoadState,
    val weeklyDailyStats: LoadState,
    val awards: LoadState,
    val overviewDuration: LoadState,
    val nextCardType: CardType?,
    val isSubscribed: Boolean,
    val userProgress: UserProgress?,
    val isCelebrationImprovementDone: Boolean,
    val estimatedCompletionTimeSeconds: Int?,
    val justAwarded: AwardModel?
) {
    // Card type of the current screen; falls back to the loaded card info when it is unknown.
    val cardType: CardType
        get() = (this.currentScreenIdentifiers?.cardType?.let {
            // An UNKNOWN type from the identifiers counts as missing. For example, identifiers
            // with UNKNOWN plus loaded card info of QUIZ give QUIZ, and with neither available the
            // result is UNKNOWN.
            if (it == CardType.UNKNOWN) null else it
        } ?: (this.cardInfo.dataOrNull() as CardInfo?)?.cardType) ?: CardType.UNKNOWN

    /**
     * Returns the media for the given step. In the CONGRATS case it is null when there is neither
     * a stack image nor a card-type resource.
     */
    fun buildCelebrationImage(context: Context, curState: ResultStep): MediaSource? {

        // Local helper whose description always names the current card type, even in the NEXT
        // step.
        fun getCelebrationContentDescription(): String {
            return context.getString(
                R.string.celebration_content_description, cardType.displayName()
            )
        }

        return when (curState) {
            ResultStep.CONGRATS -> {
                when (nextCardType) {
                    // No next card: the stack's own image is used when stack info is loaded and
                    // has one. Otherwise the card type's celebration resource is wrapped, and a
                    // null resource makes the whole result null.
                    null -> {
                        (this.stackInfo.dataOrNull() as StackInfo?)?.image ?: run {
                            CardUtils.celebrationImageRes(cardType)
                                ?.run {
                                    ComposeHelpers.createMediaSource(
                                        resUri = context.getResourceUri(this),
                                        mediaType = MediaType2.IMAGE,
                                        resDecription = getCelebrationContentDescription()
                                    )
                                }
                        }
                    }
                    else -> {
                        // A next card exists, so the finished image for the current card type is
                        // used. FLASHCARD shares the solution drawable, and UNKNOWN falls back to
                        // the overview one.
                        val celebrationFinishedImage = when (cardType) {
                            CardType.OVERVIEW -> context.getResourceUri(
                                R.drawable.overview_celebration_finished
                            )
                            CardType.SUMMARY -> context.getResourceUri(
                                R.drawable.summary_celebration_finished
                            )
                            CardType.QUIZ -> context.getResourceUri(
                                R.drawable.quiz_celebration_finished
                            )
                            CardType.FLASHCARD -> context.getResourceUri(
                                R.drawable.solution_celebration_finished
                            )
                            CardType.SOLUTION -> context.getResourceUri(
                                R.drawable.solution_celebration_finished
                            )
                            CardType.UNKNOWN -> context.getResourceUri(R.drawable.overview_celebration_finished)
                        }

                        ComposeHelpers.createMediaSource(
                            resUri = celebrationFinishedImage,
                            mediaType = MediaType2.IMAGE,
                            resDecription = getCelebrationContentDescription()
                        )
                    }
                }

            }
            ResultStep.NEXT -> {
                // Without a next card, the book-complete image depends on
                // isCelebrationImprovementDone. With one, the image is keyed on the current
                // cardType, not on nextCardType.
                val celebrationNextImage = when (nextCardType) {
                    null -> if (isCelebrationImprovementDone) {
                        context.getResourceUri(
                            R.drawable.book_complete_celebration_next
                        )
                    } else {
                        context.getResourceUri(
                            R.drawable.book_complete_book_complete_next
                        )
                    }
                    else -> {
                        when (cardType) {
                            CardType.OVERVIEW -> context.getResourceUri(
                                R.drawable.overview_celebration_next
                            )
                            CardType.SUMMARY -> context.getResourceUri(
                                R.drawable.summary_celebration_next
                            )
                            CardType.QUIZ -> context.getResourceUri(
                                R.drawable.quiz_celebration_next
                            )
                            CardType.FLASHCARD -> context.getResourceUri(
                                R.drawable.solution_celebration_next
                            )
                            CardType.SOLUTION -> context.getResourceUri(
                                R.drawable.solution_celebration_next
                            )
                            CardType.UNKNOWN -> context.getResourceUri(
                                R.drawable.overview_celebration_next
                            )
                        }
                    }
                }

                // Uses the default media source builder with no explicit media type, unlike the
                // CONGRATS branch.
                ComposeHelpers.createDefaultMediaSource(
                    resUri = celebrationNextImage, resDescription = getCelebrationContentDescription()
                )
            }
        }
    }


    /**
     * CONGRATS uses the current card type's color. NEXT uses the next card type's color and gives
     * null when there is no next card.
     */
    fun getCelebrationColor(curState: ResultStep): Color? {
        return when (curState) {
            ResultStep.CONGRATS -> {
                cardType.color

            }
            ResultStep.NEXT -> {
                nextCardType?.let {
                    it.color
                }
            }
        }
    }

    /**
     * Always yields a resource id. When CardUtils has no image for the relevant type, or NEXT has
     * no next card, the fallback picks bike_image if the improvement flag is set and a
     * book-complete drawable otherwise.
     */
    fun getCelebrationDrawableRes(curState: ResultStep): Int {
        return when (curState) {
            ResultStep.CONGRATS -> {
                CardUtils.celebrationImageRes(cardType) ?: run {
                    if (isCelebrationImprovementDone) R.drawable.bike_image
                    else R.drawable.book_complete_book_complete_finished
                }
            }
            ResultStep.NEXT -> {
                // A next card type that has no celebration resource falls through to the same
                // fallback as a missing next card.
                nextCardType?.let {
                    CardUtils.celebrationImageRes(it)
                } ?: run {
                    if (isCelebrationImprovementDone) R.drawable.bike_image
                    else R.drawable.book_complete_book_complete_next
                }
            }
        }
    }

    /**
     * Labels the output State and lists every constructor field in declaration order.
     */
    override fun toString(): String =
        "State(currentScreenIdentifiers=$currentScreenIdentifiers, cardInfo=$cardInfo, stackInfo=$stackInfo, " +
            "weeklyDailyStats=$weeklyDailyStats, awards=$awards, overviewDuration=$overviewDuration, " +
            "nextCardType=$nextCardType, isSubscribed=$isSubscribed, userProgress=$userProgress, " +
            "isCelebrationImprovementDone=$isCelebrationImprovementDone, " +
            "estimatedCompletionTimeSeconds=$estimatedCompletionTimeSeconds, justAwarded=$justAwarded)"
}
