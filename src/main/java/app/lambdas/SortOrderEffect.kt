/*
 * Forwards a sort order change to the view model's sendFeedback.
 */
package app.lambdas

import com.landeto.redi.ui.screen.score.ScoresViewModel

@Suppress("FunctionName")
suspend fun SortOrderEffect(viewModel: ScoresViewModel, state: ChangeSortOrder) {
    viewModel.sendFeedback(state.sortOrder)
}
