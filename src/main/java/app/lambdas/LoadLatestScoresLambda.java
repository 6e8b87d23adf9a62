/*
 * A coroutine body that tells a ScoresViewModel to initialize for one CardType. It sends an
 * Initialize event that carries the stored mode, then completes with Unit without suspending. The
 * view model and mode are captured at construction. create copies them into a new instance for the
 * given continuation, and invoke builds that instance and runs it at once.
 */
package app.lambdas;

import com.landeto.redi.ui.screen.score.ScoresViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.course.progress.CardType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadLatestScoresLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoresViewModel $viewModel;

    public final CardType $mode;

    public LoadLatestScoresLambda(ScoresViewModel viewModel, CardType mode, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadLatestScoresLambda(this.$viewModel, this.$mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadLatestScoresLambda)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, so no event is sent in that case.
        kotlin.ResultKt.throwOnFailure(result);
        // The body is the same as in LoadHighestScoresLambda: only the mode reaches the view
        // model.
        Initialize initialize = new Initialize(this.$mode);
        this.$viewModel.send(initialize);
        return Unit.INSTANCE;
    }
}
