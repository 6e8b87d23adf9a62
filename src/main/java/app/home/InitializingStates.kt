package app.home

/**
 * Adds the start-up steps done in [update] to [current]. A state past start-up is kept as it is,
 * except that a user found logged in while [LoggedOut] (a sign-in) waits for the user state as
 * after a logged-in start.
 * While a step is still open the merged [InitializingState] is the state; once the user is
 * checked, the persisted state and settings are loaded and remote config is active, start-up is
 * complete: a logged-in user then waits for the user state, anyone else is logged out.
 */
fun mergeInitializingState(current: AppState, update: InitializingState): AppState {
    if (current !is InitializingState) {
        return if (current == LoggedOut.INSTANCE && update.isLoggedIn == true) StartupCompleteAwaitingUserState.INSTANCE else current
    }
    val merged = InitializingState(
        checkUser = current.checkUser || update.checkUser,
        loadPersistedAppState = current.loadPersistedAppState || update.loadPersistedAppState,
        loadSettings = current.loadSettings || update.loadSettings,
        activateRemoteConfig = current.activateRemoteConfig || update.activateRemoteConfig,
        isLoggedIn = update.isLoggedIn ?: current.isLoggedIn,
    )
    val complete = merged.checkUser && merged.loadPersistedAppState && merged.loadSettings && merged.activateRemoteConfig
    return when {
        !complete -> merged
        merged.isLoggedIn == true -> StartupCompleteAwaitingUserState.INSTANCE
        else -> LoggedOut.INSTANCE
    }
}
