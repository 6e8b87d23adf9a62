/*
 * Routes each SettingsAction to the matching settings work after first logging it. Heavier work
 * (clearing storage, resetting tips, measuring storage, removing books, logout, progress reset,
 * account deletion) is launched in the view model's scope on the main dispatcher, so handle
 * returns without waiting for it. Preference changes instead call the view model's settings
 * repository inside handle and dispatch SettingsUpdated with the returned settings on io. The
 * debug clear resets persisted app state and then requests an activity restart. Actions with no
 * branch are ignored.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.analytics.events2.CardProgressRepository
import app.auth.AuthViewModel
import app.units.DispatcherHolder
import app.flow2.ContextProvider as AuthStore
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.ui.screen.settings.SettingsViewModel
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds no mutable state of its own; the injected dependencies are passed on to the effect objects
 * each branch builds.
 */
class SettingsEventHandler2(
    private val viewModel: SettingsViewModel,
    private val context: DispatcherHolder,
    private val appStateRepository: PersistedAppStateRepository,
    private val dataFile: File,
    private val backupFile: File,
    private val userRepository: UserRepository,
    private val authStore: AuthStore,
    private val logoutHandler: AuthViewModel,
    private val errorReporter: CardProgressRepository,
) {

    /**
     * Launched branches finish after this call returns, so callers cannot rely on their effects
     * having completed; direct branches update and dispatch before returning.
     */
    suspend fun handle(event: SettingsAction) {
        // Only the id of a non-null user update is logged, keeping its other fields out of the
        // log; a null update uses the generic line below.
        if (event is UserUpdated && event.update != null) {
            Timber.d("Event flow received UserUpdated(id=${event.update.id},...)")
        } else {
            Timber.d("Event flow received $event")
        }

        when (event) {
            // Singleton actions are matched by equality against their INSTANCE, typed actions by
            // is checks.
            ClearLocalStorage.INSTANCE -> {
                viewModel.viewModelScope.launch(context.main) {
                    DeleteUserEffect(viewModel, context)
                }
            }
            ResetVideoTips.INSTANCE -> {
                viewModel.viewModelScope.launch(context.main) {
                    // The action object is built and then invoked, clearing persisted state such
                    // as the video tips.
                    ClearPersistedStateAction(appStateRepository)()
                }
            }
            RefreshLocalStorageSize.INSTANCE -> {
                viewModel.viewModelScope.launch(context.main) {
                    // Storage usage is derived from both the data file and the backup file.
                    CalculateStorageUsage(dataFile, backupFile, viewModel, context)()
                }
            }
            is RemoveSelectedBooks -> {
                viewModel.viewModelScope.launch(context.main) {
                    // The event itself is passed on so the effect knows which books were selected.
                    RemoveSelectedBooksEffect(event, viewModel, context, userRepository, authStore)()
                }
            }
            is EnableEmailNotifications -> {
                // The repository returns the whole updated settings, so the dispatched state
                // always reflects what was stored rather than only the changed flag.
                viewModel.dispatch(SettingsUpdated(viewModel.settingsRepository.updateEmailNotifications(event.enabled)), context.io)
            }
            is EnablePushNotifications -> {
                val updatedSettings = viewModel.settingsRepository.updatePushNotifications(event.enabled)
                viewModel.dispatch(SettingsUpdated(updatedSettings), context.io)
            }
            is UseSystemTextSize -> {
                val updatedSettings = viewModel.settingsRepository.updateUseSystemTextSize(event.enabled)
                viewModel.dispatch(SettingsUpdated(updatedSettings), context.io)
            }
            is SetManualTextSize -> {
                val updatedSettings = viewModel.settingsRepository.updateManualTextSize(event.manualTextSize)
                viewModel.dispatch(SettingsUpdated(updatedSettings), context.io)
            }
            is SetDarkMode -> {
                val updatedSettings = viewModel.settingsRepository.updateDarkMode(event.mode)
                viewModel.dispatch(SettingsUpdated(updatedSettings), context.io)
            }
            is LogoutRequest -> {
                Timber.d("SettingsViewModel logout")
                viewModel.viewModelScope.launch(context.main) {
                    // Logout runs through RefreshSettingsState with the auth view model.
                    RefreshSettingsState(viewModel, context, logoutHandler)()
                }
            }
            is ResetProgressConfirmed -> {
                viewModel.viewModelScope.launch(context.main) {
                    ResetProgressEffect2(event, errorReporter, viewModel, context)()
                }
            }
            DebugClearAppState.INSTANCE -> {
                // Reset runs before the restart is dispatched, so the restart is requested only
                // after reset has returned.
                appStateRepository.reset()
                viewModel.dispatch(RestartActivity.INSTANCE, context.io)
            }
            is DeleteAccountConfirmed -> {
                viewModel.viewModelScope.launch(context.main) {
                    DeleteUserAction(viewModel, context)()
                }
            }
            // The remaining actions need no handling here
            else -> Unit
        }
    }
}
