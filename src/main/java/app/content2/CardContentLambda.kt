/*
 * Packs two composable callbacks into one Function2, chosen by mode. Mode 0 handles a card picked
 * from a list, and mode 1 returns a modifier with a SensitiveOcclusionLambda attached. Each public
 * constructor fixes the mode and fills the shared first, second and view slots with different
 * types. That is why invoke casts those slots according to the mode its constructor set.
 */
package app.content2

import android.view.View
import app.anim.IndexUpdateLambda
import app.cards.CardUtils
import app.compose.Composer
import app.compose.CompositionLocals
import explore.ui.CourseState
import app.learn.CardDisplayItem
import app.navigation.ProfileNavigator
import app.settings3.SensitiveOcclusionLambda
import app.course.sync.SessionTracker
import app.course.sync.TrackerBase
import app.ui.subjects.CardDisplayKind
import app.view.ModifierCompanion

// Mode 0 handles a card click (index, card); mode 1 builds a modifier inside a replaceable group.
class CardContentLambda private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val view: Any?,
    private val enabled: Boolean
) : Function2<Any?, Any?, Any?> {

    constructor(first: String, second: String, view: View, enabled: Boolean) :
        this(1, first, second, view, enabled)

    constructor(tracker: TrackerBase, navigator: ProfileNavigator, enabled: Boolean, courseState: CompositionLocals) :
        this(0, tracker, navigator, courseState, enabled)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (mode) {
            0 -> {
                val index = (p0 as Number).toInt()
                val card = p1 as CardDisplayItem
                // Quiz and flashcard cards always open with access granted. Any other card is
                // LOCKED only when it is premium and the CourseState held in view says the user is
                // not subscribed. For example, a premium summary shown to a non-subscriber is
                // LOCKED.
                val accessState = if (!card.isQuizOrFlashcard()) {
                    if (card.isPremiumContent && !((view as CompositionLocals).value as CourseState).isSubscribed) {
                        CardDisplayKind.LOCKED
                    } else {
                        CardDisplayKind.ACCESS_GRANTED
                    }
                } else {
                    CardDisplayKind.ACCESS_GRANTED
                }
                val tracker = first as TrackerBase
                (tracker as SessionTracker).uiState.update(IndexUpdateLambda(index, 13))
                CardUtils.openCard(card, accessState, 0, second as ProfileNavigator, enabled, tracker, false, 68)
                return Unit
            }
            else -> {
                val composer = p0 as Composer
                // The start and end group calls must stay paired around building the modifier, or
                // the composer's group structure no longer matches between compositions.
                composer.startReplaceableGroup(953238106)
                val modifier = androidx.compose.ui.layout.a_2.n(
                    ModifierCompanion.DEFAULT,
                    SensitiveOcclusionLambda(first as String, second as String, view as View, enabled)
                )
                composer.endReplaceableGroup()
                return modifier
            }
        }
    }
}
