/*
 * Drives an action menu for one piece of content. The content id in state selects which progress
 * flow is observed, Open loads the available actions, ActionSelected performs one, and Refresh
 * starts a progress refresh. Each result is sent back as an event on the default dispatcher, and
 * reducerForEvent folds it into MenuState.
 */
package com.landeto.redi.ui.widget.actionMenu.v2

import app.actionmenu.ActionMenuEvent
import app.actionmenu.actionsFor
import app.actionmenu.contentId
import app.actionmenu.observeProgress
import app.actionmenu.perform
import app.actionmenu.refresh
import app.actionmenu.EventReducers
import app.actionmenu.BreakState
import app.actionmenu.MenuState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.units.DispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics.events2.CardProgressRepository
import app.deck.ContentActionUseCase
import app.di.EventSink

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ActionMenuViewModelV2 @Inject constructor(
    menuActionUseCase: ContentActionUseCase,
    userProgressRepository: CardProgressRepository,
    dispatchers: DispatcherHolder,
    dataLoadingScope: CoroutineScope
) : EventSink<MenuState>(
    MenuState(false, null, null, null, null, false, false, BreakState.EMPTY, false, false),
    EventReducers.reducerForEvent
) {

    init {
        // io is applied with flowOn to the repository and use-case work, keeping it off
        // viewModelScope's own dispatcher.
        val io = dispatchers.io

        // Only a new non-null content id restarts observation, and flatMapLatest cancels the
        // previous id's flow, so switching from A to B stops A's updates. A null id is dropped,
        // which leaves the last flow running.
        state().map { it.contentId }.distinctUntilChanged().filterNotNull().flatMapLatest(
            { contentId -> userProgressRepository.observeProgress(contentId) },
        )
            .flowOn(io)
            .onEach { progress ->
                withContext(dispatchers.default) { send(ActionMenuEvent.ProgressLoaded(progress)) }
            }
            .launchIn(viewModelScope)

        // actionsFor gets the state as it is when the Open event is processed, and Open events are
        // handled one after another in order.
        events()
            .filterIsInstance<ActionMenuEvent.Open>()
            .map { menuActionUseCase.actionsFor(it.content, state().value) }
            .flowOn(io)
            .onEach { actions ->
                withContext(dispatchers.default) { send(ActionMenuEvent.ActionsLoaded(actions)) }
            }
            .launchIn(viewModelScope)

        // Selected actions are performed one at a time, so a slow action delays the next one.
        events()
            .filterIsInstance<ActionMenuEvent.ActionSelected>()
            .map { menuActionUseCase.perform(it.action, state().value) }
            .flowOn(io)
            .onEach { result ->
                withContext(dispatchers.default) { send(ActionMenuEvent.ActionPerformed(result)) }
            }
            .launchIn(viewModelScope)

        events()
            .filterIsInstance<ActionMenuEvent.Refresh>()
            .onEach {
                // The refresh runs in dataLoadingScope, not viewModelScope, so it does not block
                // later Refresh events and is not cancelled with this view model. It uses whatever
                // content id the state holds at launch, which may be null.
                dataLoadingScope.launch { userProgressRepository.refresh(state().value.contentId) }
            }
            .launchIn(viewModelScope)
    }
}
