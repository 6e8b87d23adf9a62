/*
 * Holds everything the history screen needs, captured at construction, and renders
 * ComposeHelpers.HistoryScreen with it each time the composer calls invoke. The flags it passes on
 * come from the captured values, not from invoke's own argument. The captured changed value gets
 * its lowest bit set and goes through ComposeUtils.updateChangedFlags, while changed2 is passed
 * through as it is.
 */
package app.history

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.Composer
import app.textfield.ComposeUtils
import com.landeto.redi.ui.screen.history.HistoryViewModel
import common.ComposeHelpers
import com.ramcosta.composedestinations.navigation.DestinationsNavigator as ProfileNavigator
import kotlinx.datetime.LocalDate
import ui.callbacks.ScreenCallbacks

class HistoryScreenLambda(
    val viewModel: HistoryViewModel,
    val title: String,
    val today: LocalDate,
    val state: LifecycleOwner,
    val action: ProfileNavigator,
    val callbacks: ScreenCallbacks,
    val changed: Int,
    val changed2: Int,
    val type: Int
) : Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changedFlags: Int) {
        val title = this.title
        val today = this.today
        val lifecycle = this.state
        val action2 = this.action
        val callbacks2 = this.callbacks
        // For example, a captured changed of 0x10 becomes 0x11 before the update call.
        val flags = changed or 1
        val changedFlags2 = changed2
        ComposeHelpers.HistoryScreen(
            this.viewModel,
            title,
            today,
            lifecycle,
            action2,
            callbacks2,
            composer,
            ComposeUtils.updateChangedFlags(flags),
            changedFlags2
        )
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        renderContent(composer, changedFlags)
    }
}
