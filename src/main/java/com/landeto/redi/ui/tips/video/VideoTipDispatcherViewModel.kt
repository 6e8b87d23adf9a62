/*
 * Answers tip checks with whether a tip has already been seen. Each CheckTipEffect's file name is
 * looked up in TipRegistry, names that match no tip are dropped, and the tip's persisted seen flag
 * is read and handed to SetTipSeenLambda, built with this view model and the dispatchers.
 */
package com.landeto.redi.ui.tips.video

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.state.PersistedAppStateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.units.DispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tipreducers.TipReducers
import app.tips.CheckTipEffect
import app.tips.HasBeenSeenState
import app.tips.SetTipSeenLambda
import app.tips.TipRegistry
import app.di.EventSink

@HiltViewModel
class VideoTipDispatcherViewModel @Inject constructor(
    persistedAppStateRepository: PersistedAppStateRepository,
    dispatchers: DispatcherHolder,
) : EventSink<HasBeenSeenState>(
    HasBeenSeenState(null), TipReducers.dispatcher
) {

    init {
        // Only file names of known tips are looked up. Each one's seen flag is read from persisted
        // state and set through SetSeen.
        val tips = events()
            .filterIsInstance<CheckTipEffect>()
            .map { TipRegistry.findByFileName(it.tipFileName) }
            .filterNotNull()

        // Each check reads the repository again without flowOn, so the read runs in
        // viewModelScope's context.
        tips.map { tip -> persistedAppStateRepository.hasTipBeenSeen(tip) }
            .onEach(SetTipSeenLambda(this, dispatchers))
            .launchIn(viewModelScope)
    }
}
