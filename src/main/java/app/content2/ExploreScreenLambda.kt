/*
 * Composable callback that draws the explore screen for one card type. It holds the view model,
 * query, card type and both handlers so the composer can call it again later. Whatever kind it
 * holds, render makes the same ExploreCardTypeScreen call with those stored arguments.
 */
package app.content2

import app.compose.Composer
import app.course.progress.CardType
import app.events.BookEventSink
import app.navigation.ProfileNavigator
import app.textfield.ComposeUtils
import app.ui3.ScreenComposables
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel

class ExploreScreenLambda(
    private val viewModel: ExploreViewModel,
    private val query: String,
    private val cardType: CardType,
    private val filter: ProfileNavigator,
    private val sortOrder: BookEventSink,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int): Unit = render(p0, p1)

    fun render(composer: Composer, changed: Int) {
        // The changed mask given by the caller is ignored. The stored mask, with its lowest bit
        // forced on, goes through updateChangedFlags and is passed down instead; for example, a
        // stored 6 becomes 7 before the update.
        val chainedChanged = ComposeUtils.updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> ScreenComposables.ExploreCardTypeScreen(viewModel, query, cardType, filter, sortOrder, composer, chainedChanged)
            1 -> ScreenComposables.ExploreCardTypeScreen(viewModel, query, cardType, filter, sortOrder, composer, chainedChanged)
            else -> ScreenComposables.ExploreCardTypeScreen(viewModel, query, cardType, filter, sortOrder, composer, chainedChanged)
        }
    }
}
