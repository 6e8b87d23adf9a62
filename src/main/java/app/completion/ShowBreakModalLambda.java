/*
 * Suspend block that shows the break modal: it wraps its stored keyword arguments in
 * BreakArguments and passes them to BreakViewModel.showWithParams, finishing in one step. invoke
 * and create each build a fresh instance that carries the same view model and arguments, so one
 * instance can be started more than once.
 */
package app.completion;

import com.landeto.redi.ui.components.modal.completion.BreakViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuations.ContinuationImpl;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import runtime.CoroutineUtils;

public final class ShowBreakModalLambda extends ContinuationImpl implements Function2 {
    public final Map kw$arguments;
    public final BreakViewModel viewModel;

    public ShowBreakModalLambda(BreakViewModel viewModel, Map keywordArgs, Continuation2 completion) {
        super(2, completion);

        this.viewModel = viewModel;
        this.kw$arguments = keywordArgs;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ShowBreakModalLambda(this.viewModel, this.kw$arguments, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return (new ShowBreakModalLambda(this.viewModel, this.kw$arguments, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // CoroutineUtils checks the incoming result before any UI work runs.
        CoroutineUtils.checkFailure(result);
        BreakArguments coercedArgs = new BreakArguments(kw$arguments);

        BreakViewModel viewModel =  this.viewModel;
        viewModel.showWithParams(coercedArgs);
        // Returns Unit directly, so this block never reports a suspension to its caller.
        return Unit.INSTANCE;
    }
}
