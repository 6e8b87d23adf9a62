/*
 * Applies one view state to the previous MainScreenState, picking the update by a numeric kind
 * that must match the source's concrete type, or the cast throws ClassCastException. Each branch
 * returns a copy changing only the fields that state affects. Kinds other than 0, 1 and 3 to 10,
 * including 2, fall to the selected-tab branch.
 */
package app.home

import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class StateReducer(
    private val source: ViewState,
    private val kind: Int
) : (MainScreenState) -> MainScreenState {
    override fun invoke(state: MainScreenState): MainScreenState = reduce(state)

    private fun reduce(prev: MainScreenState): MainScreenState {
        val v = source
        return when (kind) {
            1 -> prev.copy(versionCheckState = (v as UserAcknowledgedUpdateNotification).ack)
            0 -> prev.copy(versionCheckState = (v as VersionCheckResult).result)
            3 -> {
                val d = v as ErrorState
                // Errors arriving while logout is pending are dropped, and the previous state is
                // returned unchanged.
                if (prev.appState == LogoutPending.INSTANCE) {
                    Timber.d("Ignoring error during logout pending stage, $v")
                    prev
                } else {
                    prev.copy(error = ErrorState2(d.message, d.endSession))
                }
            }
            4 -> {
                val d = v as CourseSelected2
                prev.copy(appState = CourseSelected.INSTANCE, courseId = d.courseId)
            }
            5 -> {
                val d = v as GainedInternetConnectivity
                prev.copy(hasInternetConnectivity = true, isConnectedOnWifi = d.isConnectedOnWifi)
            }
            6 -> {
                val d = v as LoadSettings
                // The loadSettings step is merged into the current app state by
                // mergeInitializingState.
                val newAppState = mergeInitializingState(prev.appState, InitializingState(loadSettings = true))
                val appearance = d.settings.appearance
                // A manual text size is kept only when system sizing is off; otherwise textSize
                // becomes null.
                val useSystem = appearance.useSystemTextSize
                prev.copy(
                    appState = newAppState,
                    darkMode = appearance.darkMode,
                    textSize = if (useSystem) null else appearance.manualTextSize,
                    useSystemTextSize = useSystem
                )
            }
            7 -> {
                val d = v as UnpublishedVisibleChanged
                prev.copy(isUnpublishedVisible = d.showUnpublished)
            }
            8 -> {
                val d = v as SubscriptionStatus
                val sp = d.sharpenPaywall
                // Each null field of the incoming paywall falls back to the previous one, e.g.
                // incoming isPremiumUser null with previous true stays true; a null incoming
                // paywall clears it.
                val combined = sp?.copy(
                    showPaywallDialog = sp.showPaywallDialog ?: prev.sharpenPaywall?.showPaywallDialog,
                    isPremiumUser = sp.isPremiumUser ?: prev.sharpenPaywall?.isPremiumUser,
                    tabsVisited = sp.tabsVisited ?: prev.sharpenPaywall?.tabsVisited
                )
                prev.copy(sharpenPaywall = combined)
            }
            9 -> {
                val d = v as AlertStatus
                prev.copy(alertStatus = d.alertStatus)
            }
            10 -> {
                val d = v as UserLoaded
                val newAppState = mergeInitializingState(prev.appState, InitializingState(checkUser = true, isLoggedIn = d.loggedIn))
                // While still initializing, the merged state is kept; afterwards a logged-in user
                // keeps it and a logged-out user becomes LoggedOut.
                val resolved = when {
                    newAppState is InitializingState -> newAppState
                    d.loggedIn -> newAppState
                    else -> LoggedOut.INSTANCE
                }
                prev.copy(appState = resolved)
            }
            else -> {
                val d = v as SelectedTabChanged
                prev.copy(selectedMainTab = d.tab)
            }
        }
    }
}
