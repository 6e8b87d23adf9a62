package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import app.units.DispatcherHolder
import timber.log.Timber

/**
 * Without a selected course, nothing is loaded, yet success is still reported.
 */
suspend fun reloadProgress(model: TopLevelViewModel) {
    try {
        val courseId = (model.stateFlow().value as MainScreenState).courseId
        if (courseId != null) {
            model.userProgressRepository.loadCardState(courseId)
        }
    } catch (e: RuntimeException) {
        Timber.a.c("Error trying to reload progress. Continuing...", e)
        model.handleEvent(
            LoggedInUserProgressNotAvailable,
            (model.dispatcherProvider as DispatcherHolder).dispatcher
        )
        return
    }

    model.handleEvent(
        ProgressReloadSuccessful,
        (model.dispatcherProvider as DispatcherHolder).dispatcher
    )
}
