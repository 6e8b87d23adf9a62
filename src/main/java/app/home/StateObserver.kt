/*
 * Reads the current app state once and maps it to a one-off effect. An incomplete or unavailable
 * book emits Preferences, and missing user progress emits ProgressNotAvailable. A pending logout
 * is only logged, and other states emit nothing.
 */
package app.home

import timber.log.Timber

class StateObserver(
    private val stateHolder: m0.t3_2<MainScreenState>,
    private val onEffect: (MainEffect) -> Unit
) {
    suspend fun observe() {
        // Takes a single snapshot of the state, so later changes are not seen by this call.
        val appState = stateHolder.value.appState
        if (appState is BookIncompleteOrNotAvailable) {
            onEffect(Preferences)
        } else if (appState == NoUserProgressForBook.INSTANCE) {
            onEffect(ProgressNotAvailable.INSTANCE)
        } else if (appState == LogoutPending.INSTANCE) {
            Timber.a("should show spinner?")
        } else if (appState == CourseSelected.INSTANCE || appState is InitializingState || appState == StartupCompleteAwaitingUserState.INSTANCE || appState == LoggedInProfileCompleteAwaitingData.INSTANCE || appState == LoggedInProfileIncomplete.INSTANCE || appState == LoggedOut.INSTANCE || appState == LogoutPending.INSTANCE || appState == Refreshing.INSTANCE) {
            if (appState != UserChangedBookAwaitingData.INSTANCE) {
                appState == RequiresNavToEntry.INSTANCE
            }
        }
    }
}
