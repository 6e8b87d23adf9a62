/*
 * Composable callback that draws the explore section from a stored view model, query and two
 * handlers. Each kind makes the same ExploreSection call.
 */
package app.content2

import app.compose.Composer
import app.events.BookEventSink
import app.navigation.ProfileNavigator
import app.textfield.ComposeUtils
import app.units.ContextInitializer
import com.landeto.redi.ui.screen.main.explore.ExploreViewModel

class ExploreSectionLambda(
    private val viewModel: ExploreViewModel,
    private val query: String,
    private val filter: ProfileNavigator,
    private val sortOrder: BookEventSink,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int): Unit = render(p0, p1)

    fun render(composer: Composer, changed: Int) {
        // The stored mask is used with bit 1 forced on, and the caller's changed argument is not
        // read; for example, a stored 0 becomes 1 before updateChangedFlags.
        val chainedChanged = ComposeUtils.updateChangedFlags(this.changed or 1)
        when (kind) {
            0 -> ContextInitializer.ExploreSection(
                viewModel, query, filter, sortOrder,
                composer, chainedChanged
            )

            else -> ContextInitializer.ExploreSection(
                viewModel, query, filter, sortOrder,
                composer, chainedChanged
            )
        }
    }
}
