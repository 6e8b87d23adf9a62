/*
 * Holds the settings screen's state, starting from fixed defaults and filling it in from events.
 * On creation it sends the server type once, then starts one collector that runs side effects for
 * account and storage events and passes other SettingsAction events to SettingsEventHandler2.
 * Three more collectors turn user, settings and library updates into events. State-changing sends
 * run on the default dispatcher, while side effects run on io.
 */
package com.landeto.redi.ui.screen.settings

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.di.DataModule
import com.landeto.redi.data.offline.OfflineRepository
import com.landeto.redi.data.settings.SettingsRepository
import com.landeto.redi.data.state.PersistedAppStateRepository
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.units.DispatcherHolder
import app.auth.AuthViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing2.PurchaseGateway
import app.flow2.ContextProvider
import app.flow2.ContextResourceResolver
import app.content3.AppearanceSettings
import app.content3.DataUseSettings
import app.content3.NotificationSettings
import app.content3.SettingsData
import app.content3.ThemeMode
import app.content3.Defaults.DEFAULT_SIZE as defaultItemSize
import app.course.StateReducer
import app.analytics.events2.CardProgressRepository
import app.settings2.AboutSettings
import app.settings2.Idle
import app.content3.LoggedInUser
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.distinctUntilChanged
import settingsstate.SettingsEvent
import app.settings2.SettingsState
import app.deck.ApolloCacheDumper as CacheDumper
import app.deck.SignOutUseCase
import app.deck.DeleteAccountParams
import app.deck.UserPropertiesUseCase
import app.di.EventSink
import app.profile.question.toShelfCourses

/**
 * The defaults turn both notification flags and data use on, use the automatic theme with the
 * system text size, and leave the lists empty.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    userRepository: UserRepository,
    val settingsRepository: SettingsRepository,
    courseListRepository: CourseListRepositoryV2,
    userProgressRepository: CardProgressRepository,
    persistedAppStateRepository: PersistedAppStateRepository,
    val deleteUser: SignOutUseCase,
    dumpCache: CacheDumper,
    userIdentityManager: AuthViewModel,
    unPublishedEligibleUseCase: UserPropertiesUseCase,
    serverType: DataModule.ServerType,
    dispatchers: DispatcherHolder,
    resources: ContextResourceResolver,
    contextDelegate: ContextProvider,
    val offlineRepository: OfflineRepository,
    private val paymentsService: PurchaseGateway,
) : EventSink<SettingsState>(
    SettingsState(
        null,
        null,
        SettingsData(
            notifications = NotificationSettings(
                true,
                true
            ),
            data = DataUseSettings(true),
            appearance = AppearanceSettings(
                darkMode = ThemeMode.AUTOMATIC,
                useSystemTextSize = true,
                manualTextSize = defaultItemSize
            )
        ),
        0L,
        AboutSettings("2.0.21", "f1f49c397", "Unknown", "Unknown"),
        emptyList(),
        emptyList(),
        emptyList(),
        Idle.INSTANCE,
        Idle.INSTANCE,
        false,
        null
    ), StateReducer.toggleMapper
) {

    init {
        // The context is used here only to create the two offline cache directories.
        val context = resources.context

        // Offline cache directories: the first for on-demand content, the second for automatic downloads
        val offlineCacheDirectory = context.getDir("OfflineCache", Context.MODE_PRIVATE)
        // getDir creates each directory if it does not exist, private to the app.
        val offlineV2CacheDirectory = context.getDir("OfflineCacheAuto", Context.MODE_PRIVATE)
        // One handler is built per view model and reused for every SettingsAction that the event
        // collector forwards.
        val effects = app.settings2.SettingsEventHandler2(this, dispatchers, persistedAppStateRepository, offlineCacheDirectory, offlineV2CacheDirectory, userRepository, contextDelegate, userIdentityManager, userProgressRepository)

        // ServerTypeLoaded is sent once, when the view model is created.
        viewModelScope.launch {
            withContext(dispatchers.default) {
                send(SettingsEvent.ServerTypeLoaded(serverType))
            }
        }

        // This single collector runs side effects on io for the four events below; SettingsEventHandler2 takes any other event
        // (settings toggles, storage, books). Because events are handled one at a time, a slow sign-out
        // delays the effects of later events.
        events()
            .onEach { event ->
                withContext(dispatchers.io) {
                    when (event) {
                        // Sign-out clears the identity data first, then the persisted app state,
                        // then the user data, in that order inside the io context.
                        SettingsEvent.SignOut -> {
                            userIdentityManager.clearAllDefault()
                            persistedAppStateRepository.reset()
                            userRepository.clearAll()
                        }
                        // The delete request is made with default DeleteAccountParams.
                        SettingsEvent.DeleteAccount -> deleteUser.fetch(DeleteAccountParams())
                        SettingsEvent.ResetProgress -> userProgressRepository.resetAllProgress()
                        SettingsEvent.ClearOfflineContent ->
                            offlineRepository.clearCache()
                        else -> if (event is app.settings2.SettingsAction) effects.handle(event)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Only LoggedInUser values pass; any other value emitted by observeUser produces no
        // UserLoaded event.
        userRepository.observeUser()
            .mapNotNull { it as? LoggedInUser }
            .onEach { user ->
                withContext(dispatchers.default) { send(SettingsEvent.UserLoaded(user)) }
            }
            .launchIn(viewModelScope)

        // Every emission of the settings sends SettingsLoaded, including repeats of equal
        // settings.
        settingsRepository
            .observe(Unit)
            .onEach { settings ->
                withContext(dispatchers.default) { send(SettingsEvent.SettingsLoaded(settings)) }
            }
            .launchIn(viewModelScope)

        (
            userRepository.observeLibrary(FetchPolicy.CacheFirst)
                .onEach { library -> app.settings2.BookListHandler(this, dispatchers).handle(library.toShelfCourses()) }
                .map { library -> library.shelf.isNotEmpty() }
        ).distinctUntilChanged()
            .onEach { hasBooks ->
                withContext(dispatchers.default) {
                    // BookListHandler runs on every library emission, but because of
                    // distinctUntilChanged this event fires only when the shelf's emptiness
                    // changes: a shelf going from 0 to 1 book sends true, while going from 3 to 5
                    // sends nothing.
                    send(SettingsEvent.LibraryLoaded(hasBooks, paymentsService))
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
