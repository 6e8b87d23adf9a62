/*
 * Composable content that lays out a card list from stored items. The list gets the subscription
 * flag read from a CourseState held in filterState, a remembered StateLambda and a
 * CardContentLambda that handles card taps in its mode 0 form.
 */
package app.content2

import app.ui.screen.StateLambda
import app.compose.Composer
import app.compose.MutableState
import explore.ui.CourseState
import app.navigation.ProfileNavigator
import app.compose.StateHolder
import app.course.sync.SessionTracker
import app.units.ContextInitializer
import app.view.ModifierCompanion

class ListContentLambda(
    private val items: ArrayList<Any?>,
    private val filterState: MutableState,
    private val onResult: SessionTracker,
    private val filter: ProfileNavigator,
    private val expanded: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The content is skipped only when the bits in mask 11 equal exactly 2 and the composer
        // allows skipping.
        if ((p1 and 11) != 2 || !p0.isSkipping()) {
            val modifierA = androidx.compose.foundation.layout.d_2.i(ModifierCompanion.DEFAULT, 0.0f, 400, 1)
            val filterState = filterState
            // isSubscribed is read again on every recomposition and passed to CardList as its
            // options flag.
            val options = (filterState.value as CourseState).isSubscribed
            val items = items
            p0.startReplaceableGroup(1157296644)
            val changedInstance = p0.changed(filterState)
            var contentLambda = p0.rememberedValue()
            // The StateLambda bound to filterState is rebuilt only when that state object changes
            // or nothing was remembered yet.
            if (changedInstance || contentLambda === StateHolder.Empty) {
                contentLambda = StateLambda(filterState, 14)
                p0.updateRememberedValue(contentLambda)
            }
            p0.endReplaceableGroup()
            // A new CardContentLambda is built on each run, carrying the tracker, navigator,
            // expanded flag and filter state into its card-tap mode.
            ContextInitializer.CardList(
                modifierA, items, options, contentLambda as Function1<*, *>,
                null, CardContentLambda(onResult, filter, expanded, filterState), p0, 70, 16
            )
        } else {
            p0.skipToGroupEnd()
        }
    }
}
