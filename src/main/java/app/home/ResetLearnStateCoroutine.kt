package app.home

import com.landeto.redi.ui.home.TopLevelViewModel

private suspend fun resetLearnState(viewModel: TopLevelViewModel) {
  val dispatcher = viewModel.dispatcherProvider.io
  // Replaces whatever state is current with the spinner.
  viewModel.updateState(
    ShowSpinner,
    context = dispatcher,
  )
}
