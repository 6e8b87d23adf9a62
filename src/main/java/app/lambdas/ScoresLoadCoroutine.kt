/*
 * Reads sortOrder from the view model's current ScoresState, uses HIGHEST when it is null, and
 * passes it to sendFeedback.
 */
package app.lambdas

import com.landeto.redi.ui.screen.score.ScoresViewModel

class ScoresLoadCoroutine(
    private val viewModel: ScoresViewModel
) {
    suspend operator fun invoke() {
        val sortOrder = (viewModel.state().value as ScoresState).sortOrder ?: SortOrder.HIGHEST
        viewModel.sendFeedback(sortOrder)
    }
}
