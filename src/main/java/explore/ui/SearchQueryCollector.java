/*
 * Suspend lambda that takes a search query and forwards it to the owning ExploreViewModel, used
 * here as an EventSink. create binds the query to a fresh collector, invoke builds one and runs it
 * at once, and invokeSuspend sends a concepts search event followed by a related-titles search
 * event for the same string. It finishes without suspending.
 */
package explore.ui;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.di.EventSink;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final ExploreViewModel owner;

    public SearchQueryCollector(ExploreViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchQueryCollector collector = new SearchQueryCollector(this.owner, completion);
        collector.query = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to String, so any other non-null type throws ClassCastException before any
        // event is sent.
        return ((SearchQueryCollector) create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so neither event goes out.
        kotlin.ResultKt.throwOnFailure(result);
        String p0 = (String) this.query;
        SearchConceptsEvent searchConceptsEvent = new SearchConceptsEvent(p0);
        EventSink eventSink = this.owner;
        eventSink.send(searchConceptsEvent);
        SearchRelatedTitlesEvent searchRelatedTitlesEvent = new SearchRelatedTitlesEvent(p0);
        eventSink.send(searchRelatedTitlesEvent);
        return Unit.INSTANCE;
    }
}
