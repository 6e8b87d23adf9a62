/*
 * A view model that holds offline-download state for course cards and turns user actions into
 * calls on the offline repository. The init block starts three flows in viewModelScope. Repository
 * download states become UpdateDownloadedOverviews events. The event stream is watched so that
 * removal and cache-clearing events call the repository on the default dispatcher. The
 * smart-storage setting is turned into EnableSmartDownload events. The companion reducer maps each
 * event to a function from State to State, and events that only cause repository work return the
 * state unchanged.
 */
package com.landeto.redi.data.offline

import androidx.lifecycle.viewModelScope
import app.di.EventSink
import app.units.DispatcherHolder
import com.landeto.redi.data.settings.SettingsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OfflineViewModel(
    private val offlineRepository: OfflineRepository,
    settingsRepository: SettingsRepository,
    dispatcherProvider: DispatcherHolder
) : EventSink<OfflineViewModel.State>(
    reducerFor = updateStateForEvent,
    initialState = State(false, emptyMap(), emptyMap(), emptySet()),
) {
    init {
        // Each emission from the repository is dispatched as an event, so the reducer replaces
        // both download maps every time.
        offlineRepository.getDownloadStates()
            .map { Event.UpdateDownloadedOverviews(it) }
            .onEach { dispatch(it) }
            .launchIn(viewModelScope)

        // This collector handles side effects only; SetSlideOutDrawerExpanded, EnableSmartDownload
        // and UpdateDownloadedOverviews fall into the else branch and act only through the
        // reducer.
        events()
            .onEach {
                when (it) {
                    is Event.RemoveOverview -> {
                        offlineRepository.removeOverview(
                            it.cardId,
                            it.courseId,
                            it.onlyIfAutoDownload
                        )
                    }
                    Event.ClearAllCachedData -> {
                        offlineRepository.clearCache()
                    }
                    Event.ClearAutomaticCachedData -> {
                        offlineRepository.clearAutomaticCachedData()
                    }
                    else -> Unit
                }
            }.flowOn(dispatcherProvider.default)
            .launchIn(viewModelScope)

        settingsRepository.observe(
            Unit
        ).flowOn(
            dispatcherProvider.default
        ).map {
            // Only the smart-storage flag is kept, and distinctUntilChanged drops repeats, so a
            // settings emission where this flag did not change dispatches nothing.
            it.data.enableSmartStorage
        }.distinctUntilChanged().onEach {
            dispatch(Event.EnableSmartDownload(it), dispatcherProvider.io)
        }.launchIn(viewModelScope)
    }

    /**
     * slidOutDrawers holds the cardId values from SetSlideOutDrawerExpanded events.
     */
    data class State(
        /** Whether the user wants to download resources automatically for offline viewing */
        val isSmartDownloadEnabled: Boolean,

        /**
         * The user may choose to download some resources manually for when they are offline.
         */
        val downloadedOverviews: Map<ActivityBookIdPair, OfflineDownloadState.ActivityDownloaded>,

        val currentlyDownloadingOverviews: Map<ActivityBookIdPair, OfflineDownloadState.ActivityDownloading>,

        /** Indicates which course card's slide-out drawers are currently expanded */
        val slidOutDrawers: Set<String>
    )

    sealed interface Event {
        data class UpdateDownloadedOverviews(
            val offlineDownloadState: OfflineDownloadState
        ) : Event

        data class RemoveOverview(
            val cardId: String,
            val courseId: String,
            /**
             * If `true`, the resource will be deleted _only_ if it was originally marked for auto download.
             *
             * Resources that are "manually" downloaded will _not_ be deleted if this is `true`
             */
            val onlyIfAutoDownload: Boolean
        ) : Event

        data object ClearAutomaticCachedData : Event
        data object ClearAllCachedData : Event

        data class SetSlideOutDrawerExpanded(val cardId: String, val expanded: Boolean) : Event

        data class EnableSmartDownload(val enabled: Boolean) : Event
    }

    companion object {
        /**
         * The when covers every subtype of the sealed Event, so a new event type needs a branch
         * here before the code compiles.
         */
        private val updateStateForEvent = { event: Event ->
            when (event) {

                is Event.EnableSmartDownload -> { state: State ->
                    state.copy(isSmartDownloadEnabled = event.enabled)
                }

                is Event.SetSlideOutDrawerExpanded -> { state: State ->
                    state.copy(
                        slidOutDrawers = if (event.expanded) {
                            // Set addition makes repeated expand events harmless: expanding card
                            // "a" twice still leaves one "a".
                            state.slidOutDrawers + event.cardId
                        } else {
                            // Removing a card id that is not in the set leaves the set unchanged.
                            state.slidOutDrawers - event.cardId
                        }
                    )
                }

                is Event.UpdateDownloadedOverviews -> { state: State ->
                    state.copy(
                        downloadedOverviews = event.offlineDownloadState.downloaded.toMap(),
                        currentlyDownloadingOverviews = event.offlineDownloadState.currentlyDownloading.toMap()
                    )
                }

                is Event.RemoveOverview -> { state: State ->
                    state
                }

                // The cache-clearing and removal events are handled by the init collector, so the
                // reducer passes the state through as it is.
                Event.ClearAllCachedData -> { state: State ->
                    state
                }

                Event.ClearAutomaticCachedData -> { state: State ->
                    state
                }
            }
        }
    }
}
