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
import kotlinx.coroutines.flow.filterNotNull
import tipreducers.TipReducers
import app.tips.CheckTipAction
import app.tips.MarkTipSeenLambda
import app.tips.SaveTipStateLambda
import app.tips.SaveViewingAction
import app.tips.SetSeenAction
import app.tips.SetTipAction
import app.tips.TipRegistry
import app.tips.TipState
import app.di.EventSink

@HiltViewModel
class VideoTipViewModel @Inject constructor(
    persistedAppStateRepository: PersistedAppStateRepository,
    dispatchers: DispatcherHolder,
) : EventSink<TipState>(
    TipState(null, null), TipReducers.videoTip
) {
    init {
        // A file name that names no tip marks the state seen, so nothing opens. A known tip not
        // already in state has its seen flag read from persisted state; an unseen one is set.
        events()
            .filterIsInstance<CheckTipAction>()
            .map { TipRegistry.findByFileName(it.tipFileName) }
            .onEach { tip -> if (tip == null) dispatch(SetSeenAction(true), dispatchers.io) }
            .filterNotNull()
            .filter { tip -> withContext(dispatchers.default) { state().value.tip != tip } }
            .map { tip -> tip to persistedAppStateRepository.hasTipBeenSeen(tip) }
            .onEach { (tip, seen) ->
                dispatch(SetSeenAction(seen), dispatchers.io)
                if (!seen) dispatch(SetTipAction(tip), dispatchers.default)
            }
            .launchIn(viewModelScope)

        // SaveViewing stores the tip currently in state as seen, then marks the state seen.
        // flowOn(io) applies only to the map above it, so the saving runs in viewModelScope's context.
        events()
            .filter { it == SaveViewingAction.instance }
            .map { state().value.tip }
            .flowOn(dispatchers.io)
            .filterNotNull()
            .onEach(SaveTipStateLambda(persistedAppStateRepository))
            .onEach(MarkTipSeenLambda(this, dispatchers))
            .launchIn(viewModelScope)
    }
}
