/*
 * Forwards a TranscriptUpdated to the view model's dispatch on the main dispatcher.
 */
package app.player2

import app.units.DispatcherHolder as DataSource2

internal suspend fun HandleUserIntentSuspend (
    subtitleString: TranscriptUpdated,
    viewModel: OverviewViewModel,
    dispatcherProvider: DataSource2,
) {
    viewModel.dispatch(subtitleString, dispatcherProvider.main)
}
