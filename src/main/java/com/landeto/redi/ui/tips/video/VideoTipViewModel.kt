package com.landeto.redi.ui.tips.video

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.state.PersistedAppStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.units.DispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import tipreducers.TipReducers
import app.tips.TipState
import videotips.VideoTipEvent
import app.di.EventSink

@HiltViewModel
class VideoTipViewModel @Inject constructor(
    persistedAppStateRepository: PersistedAppStateRepository,
    dispatchers: DispatcherHolder,
) : EventSink<TipState>(
    TipState(null, null), TipReducers.videoTip
) {
    init {
        events()
            .filterIsInstance<VideoTipEvent.Open>()
            .map { it.tip }
            .filter { it.hasVideo }
            .filter { tip -> withContext(dispatchers.default) { state().value.tip != tip } }
            .map { tip -> tip to persistedAppStateRepository.hasSeenTip(tip) }
            .map { (tip, seen) ->
                withContext(dispatchers.default) { state().value.copy(tip = tip, seen = seen) }
            }
            .onEach { newState ->
                withContext(dispatchers.default) { send(VideoTipEvent.StateChanged(newState)) }
            }
            .launchIn(viewModelScope)

        // Dismiss marks the tip currently in state as seen, then sends Dismissed. flowOn(io)
        // applies only to the map above it, so markTipSeen runs in viewModelScope's context.
        events()
            .filterIsInstance<VideoTipEvent.Dismiss>()
            .map { state().value.tip }
            .flowOn(dispatchers.io)
            .onEach { tip -> persistedAppStateRepository.markTipSeen(tip) }
            .onEach { withContext(dispatchers.default) { send(VideoTipEvent.Dismissed) } }
            .launchIn(viewModelScope)
    }
}
