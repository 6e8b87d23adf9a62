/*
 * Reloads card progress for the current course, then dispatches a success state on the main
 * dispatcher; if loading throws a RuntimeException, it logs and dispatches progress-not-available
 * instead.
 */
package app.home

import com.landeto.redi.ui.home.TopLevelViewModel
import app.units.DispatcherHolder
import timber.log.Timber

suspend fun reloadProgress(model: TopLevelViewModel) {
    try {
        // A non-MainScreenState value fails this cast with a ClassCastException, which also takes
        // the failure path; a null courseId skips loading but still reports success.
        val courseId = (model.stateFlow().value as MainScreenState).courseId
        if (courseId != null) {
            model.userProgressRepository.loadCardState(courseId)
        }
    } catch (e: RuntimeException) {
        Timber.e(e, "Error trying to reload progress. Continuing...")
        model.dispatch(
            LoggedInUserProgressNotAvailable.INSTANCE,
            (model.dispatcherProvider as DispatcherHolder).main
        )
        // Returning here keeps success from also being dispatched.
        return
    }

    model.dispatch(
        ProgressReloadSuccessful.INSTANCE,
        (model.dispatcherProvider as DispatcherHolder).main
    )
}
