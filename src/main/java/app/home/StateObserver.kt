package app.home

import timber.log.Timber

class StateObserver(
    private val stateHolder: m0.t3_2<MainScreenState>,
    private val onEffect: (MainEffect) -> Unit
) {
    /**
     * Reads the current state once per call and does not keep observing.
     */
    suspend fun observe() {
        val appState = stateHolder.value.appState
        // The first matching branch wins. Only these two states emit an effect.
        if (appState is BookIncompleteOrNotAvailable) {
            onEffect(Preferences)
        } else if (appState == NoUserProgressForBook) {
            onEffect(ProgressNotAvailable)
        } else if (appState == LogoutPending) {
            Timber.a("should show spinner?")
        } else if (appState == CourseSelected || appState is InitializingState || appState == StartupCompleteAwaitingUserState || appState == LoggedInProfileCompleteAwaitingData || appState == LoggedInProfileIncomplete || appState == LoggedOut || appState == LogoutPending || appState == Refreshing) {
            if (appState != UserChangedBookAwaitingData) {
                appState == RequiresNavToEntry
            }
        }
    }
}
