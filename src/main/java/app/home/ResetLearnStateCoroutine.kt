/*
 * Dispatches ShowSpinner to the view model on its IO dispatcher.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

internal suspend fun resetLearnState(viewModel: TopLevelViewModel) {
  val dispatcher = viewModel.dispatcherProvider.io
  viewModel.dispatch(
    ShowSpinner.INSTANCE,
    dispatcher,
  )
}
