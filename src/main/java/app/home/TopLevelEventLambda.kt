/*
 * Callback that dispatches one fixed event: mode 0 sends DismissEvent, mode 1 sends ReloadEvent
 * and any other mode sends ExitEvent.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

class TopLevelEventLambda(private val viewModel: TopLevelViewModel, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.dispatchEvent(DismissEvent)
            }

            1 -> {
                viewModel.dispatchEvent(ReloadEvent)
            }

            else -> {
                viewModel.dispatchEvent(ExitEvent)
            }
        }
    }
}
