/*
 * Drives a card grid's state from two flows started at construction and collected in
 * viewModelScope, so both stop when the view model is cleared. Changes to the state's course id go
 * to a course query collector, and the course details it emits pass to a load step that runs with
 * the injected dispatchers. LoadWithData events from the event stream are resolved through the
 * course repository and dispatched back into this model.
 */
package com.landeto.redi.ui.components.contentCardList

import analytics.MAP_EVENT_NINETEENTH
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.content.CardGridState
import app.content.DispatchEventReference
import app.content.LoadContentCoroutine
import app.content.FilterEvent
import app.content5.CourseDetail
import app.deck.SolutionsVisibilityLoader
import app.di.EventSink
import app.analytics.events2.CardProgressRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.paging.ViewModelSuspendLambda
import app.course.sync.CourseQueryCollector
import app.content.LoadWithData
import kotlinx.coroutines.flow.filterIsInstance
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl

/**
 * Because of filterNotNull below, the course flow emits nothing until the state holds a non-null
 * course id.
 */
class ContentCardGridViewModel(
    courseRepository: CourseRepositoryV2,
    userProgressRepository: CardProgressRepository,
    forYouContentUseCase: SolutionsVisibilityLoader,
    dispatcherProvider: DispatcherHolder,
): EventSink<CardGridState>(
    CardGridState(null, null, null, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null, false),
    MAP_EVENT_NINETEENTH
) {

    init {
        val source = ProgressSourceImpl;

        // Reload course content whenever the derived state changes
        val userProgressFlow = stateFlow().map { it.courseId }.distinctUntilChanged().filterNotNull()
        val collector = CourseQueryCollector(1, courseRepository)
        // transformLatest cancels the collector's work for the previous id once a different id
        // arrives, so an old course's query cannot emit after a newer one's.
        val combinedFlow =
            userProgressFlow.transformLatest(collector)

        // Generic casts are not checked at runtime, so this only retypes the flow; each element is
        // used as a CourseDetail by the load step.
        @Suppress("UNCHECKED_CAST")
        (combinedFlow as Flow<CourseDetail>).onEach(LoadContentCoroutine(this, dispatcherProvider)).launchIn(viewModelScope)

        // Route incoming events back into the view model: the grid's arguments load its course's
        // cards, sent back as CardsAdded.
        val distinctEvents = eventFlow().filterIsInstance<LoadWithData>().distinctUntilChanged()
        // distinctUntilChanged drops a LoadWithData equal to the one before it, and
        // transformLatest abandons an unfinished load when a different event arrives.
        val latestEvents = distinctEvents.transformLatest(ViewModelSuspendLambda(courseRepository))
        latestEvents.onEach(DispatchEventReference(this)).launchIn(viewModelScope)
    }
}
