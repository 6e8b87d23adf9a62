/*
 * Wraps this event in an EnableTipUpdate and hands it to the view model on the repository's
 * dispatcher; the repository must also be a DispatcherHolder, or the cast throws.
 */
package app.tips

import app.units.DataSource2
import app.units.DispatcherHolder
import com.landeto.redi.ui.tips.video.VideoTipViewModel
import timber.log.Timber

internal suspend fun BookSelectedEvent.enableVideoTip(
    viewModel: VideoTipViewModel,
    repository: DataSource2,
) {
    Timber.a.a("enabling tip")
    val dispatcher = (repository as DispatcherHolder).dispatcher
    viewModel.updateState(EnableTipUpdate(this), dispatcher)
}
