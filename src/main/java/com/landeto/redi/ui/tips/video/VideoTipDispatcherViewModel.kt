package com.landeto.redi.ui.tips.video

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.state.PersistedAppStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.units.DispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import tipreducers.TipReducers
import app.tips.HasBeenSeenState
import videotips.VideoTipEvent
import app.di.EventSink

/**
 * The seen state is null until the first video tip request is resolved.
 */
@HiltViewModel
class VideoTipDispatcherViewModel @Inject constructor(
    persistedAppStateRepository: PersistedAppStateRepository,
    dispatchers: DispatcherHolder,
) : EventSink<HasBeenSeenState>(
    HasBeenSeenState(null), TipReducers.dispatcher
) {

    init {
        // Only tips with isVideo set are looked up. Each one's seen flag is read from persisted
        // state and sent as SeenStateLoaded.
        val tips = events()
            .filterIsInstance<VideoTipEvent.TipRequested>()
            .map { it.tip }
            .filter { it.isVideo }

        vb.a_2.K1(tips) { tip -> persistedAppStateRepository.hasSeenTip(tip) }
            .onEach { seen ->
                withContext(dispatchers.default) { send(VideoTipEvent.SeenStateLoaded(seen)) }
            }
            .launchIn(viewModelScope)
    }
}
