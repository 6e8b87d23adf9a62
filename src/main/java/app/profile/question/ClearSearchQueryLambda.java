/*
 * Suspend lambda that, given a ClearSearchQuery, empties the view model's search query by
 * dispatching SearchQueryChanged with an empty string. It does this only when the current query is
 * non-empty, and it finishes without suspending.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.di.EventSink;
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearSearchQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileQuestionViewModel viewModel;

    public ClearSearchQueryLambda(ProfileQuestionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearSearchQueryLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts the argument to ClearSearchQuery, so other types fail with ClassCastException. A
        // fresh copy bound to the same view model runs on each call.
        return ((ClearSearchQueryLambda) this.create((ClearSearchQuery) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        EventSink sink = this.viewModel;
        boolean hasQuery = false;
        if (((ProfileQuestionState) sink.getState().getValue()).getSearchQuery().length() > 0) {
            hasQuery = true;
        }

        // An already empty query sends no action at all.
        if (hasQuery) {
            sink.onAction(new SearchQueryChanged(""));
        }
        return Unit.INSTANCE;
    }
}
