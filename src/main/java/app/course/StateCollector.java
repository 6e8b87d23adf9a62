/*
 * Runs as a two-argument coroutine block that acts only when the ProfileQuestionState says the
 * search bar is being cleared. In that case it writes a new ScreenState into the shared
 * MutableState and then sends FinishedClearingSearchQuery to onUpdate; otherwise it changes
 * nothing. invoke makes a fresh copy through create, keeping the state, callback and MutableState
 * but dropping the scope. It then runs invokeSuspend with Unit, which never suspends.
 */
package app.course;

import app.compose.MutableState;
import app.core.CoroutineScope;
import app.core.CoroutineUtils;
import app.coroutines.Continuation;
import app.coroutines.ContinuationImpl;
import app.coroutines.CoroutineSingletons;
import app.profile.question.FinishedClearingSearchQuery;
import app.profile.question.ProfileQuestionState;
import app.state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * When the search bar is being cleared, resets the held state to an empty one and reports that clearing finished.
 */
public final class StateCollector extends ContinuationImpl implements Function2 {
    public final ProfileQuestionState state;
    public final Function1 onUpdate;
    public final MutableState stateFlow;

    public StateCollector(ProfileQuestionState state, Function1 onUpdate, MutableState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onUpdate = onUpdate;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 function1 = this.onUpdate;
        MutableState mutableState = this.stateFlow;
        return new StateCollector(this.state, function1, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StateCollector) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        if (this.state.clearingSearchBar) {
            ScreenState emptyState = new ScreenState(null, 0L, 7);
            // The new state is stored before onUpdate runs, so the callback, and anything it
            // triggers, already sees the reset value.
            this.stateFlow.setValue(emptyState);
            FinishedClearingSearchQuery result = FinishedClearingSearchQuery.INSTANCE;
            this.onUpdate.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
