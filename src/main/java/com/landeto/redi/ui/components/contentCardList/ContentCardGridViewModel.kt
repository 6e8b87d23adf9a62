package com.landeto.redi.ui.components.contentCardList

import analytics.EventMapper
import app.socket.ViewModelCollector
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.content.CardGridState
import app.content.DispatchEventReference
import app.content.LoadContentCoroutine
import app.deck.SolutionsVisibilityLoader
import app.di.EventSink
import app.analytics.events2.CardProgressRepository
import sn.l0_2
import app.paging.ViewModelSuspendLambda
import app.course.sync.CourseQueryCollector
import to.i0
import transforms.FlowTransform
import app.units.DispatcherHolder
import app.units.ProgressSourceImpl
import vb.a_2

class ContentCardGridViewModel(
    courseRepository: CourseRepositoryV2,
    userProgressRepository: CardProgressRepository,
    forYouContentUseCase: SolutionsVisibilityLoader,
    dispatcherProvider: DispatcherHolder,
): EventSink(
    CardGridState(null, null, null, null, l0_2.b, l0_2.b, l0_2.b, null, null, false),
    EventMapper.MAP_EVENT_SIXTEENTH
) {

    /**
     * Both pipelines start while the object is being built, so stateFlow() and eventFlow() must be
     * usable once the EventSink constructor returns.
     */
    init {
        val source = ProgressSourceImpl;

        // Reload course content whenever the derived state changes
        val userProgressFlow = a_2.H0(a_2.D0(FlowTransform(stateFlow(), 22)))
        val collector = CourseQueryCollector(null, courseRepository, 1)
        val combinedFlow =
            a_2.K1(userProgressFlow, collector)

        // Course loading runs on the combined flow, so it reruns when either the progress
        // projection or the course query emits.
        a_2.a1(a_2.k1(LoadContentCoroutine(this, dispatcherProvider, null), combinedFlow), i0.a1(this))

        // Route incoming events back into the view model
        val eventSource = ViewModelCollector(FlowTransform(eventFlow(), 20), this, 5)
        val distinctEvents = a_2.D0(FlowTransform(eventSource, 23))
        val latestEvents = a_2.K1(FlowTransform(distinctEvents, 21), ViewModelSuspendLambda(null, this, 2))
        // Events pass through distinct filtering and ViewModelSuspendLambda before
        // DispatchEventReference handles them.
        a_2.a1(a_2.k1(DispatchEventReference(this), FlowTransform(latestEvents, 24)), i0.a1(this))
    }
}
