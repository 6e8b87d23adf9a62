/*
 * Keeps a completion modal's state up to date by loading data when parts of that state change.
 * Each completion event is wrapped in a StateReducer. Two flows watch the state: new content
 * identifiers load course data that goes back in through CompletionAction, and new card types load
 * the next award, which goes back in through AwardFoundAction.
 */
package com.landeto.redi.ui.components.modal.completion

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.completion.AwardFoundAction
import app.completion.CompletionAction
import app.completion.AwardFound
import app.completion.CompletionEvent
import app.completion.CompletionState
import app.completion.ContextChanged
import app.completion.CourseLoader
import app.completion.DefaultBreakOption
import app.completion.NextAwardLoader
import app.completion.StateReducer
import app.di.EventSink
import app.units.DispatcherHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Reducer kinds: ContextChanged gives 0, AwardFound gives 1 and every other event gives 2.
 */
class BreakViewModel(
    userRepository: UserRepository,
    courseRepository: CourseRepositoryV2,
    dispatcherProvider: DispatcherHolder,
): EventSink<CompletionState>(CompletionState(null, null, null, DefaultBreakOption.INSTANCE, null), { event: CompletionEvent ->
    // Each completion event becomes the StateReducer of its kind
    StateReducer(event, if (event is ContextChanged) 0 else if (event is AwardFound) 1 else 2)
}) {

    // The card-type flow has no filterNotNull, so a null card type still reaches NextAwardLoader.
    // Both flows load inside map, which runs one load at a time, so a slow load delays later
    // changes instead of being cancelled.
    init {
        // Course data follows the distinct content identifiers of the state
        stateFlow().map { it.contentIdentifiers }.distinctUntilChanged().filterNotNull()
            .map { CourseLoader(courseRepository, it).load() }.filterNotNull()
            .onEach { CompletionAction(this, dispatcherProvider)(it) }.launchIn(viewModelScope)
        // User data follows another projection of the state: its card type
        stateFlow().map { it.cardType }.distinctUntilChanged()
            .map { NextAwardLoader(userRepository, it).load() }
            .onEach { AwardFoundAction(this, dispatcherProvider)(it) }.launchIn(viewModelScope)
    }
}
