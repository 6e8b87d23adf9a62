/*
 * Coroutine body run once per emitted value: create stores the value in state, and invokeSuspend
 * launches SubmitLoginAction with the view model and that LoginUiState. The launch uses the view
 * model's scope with the default start, so this body returns Unit without waiting, and the
 * submission is tied to the view model's lifetime instead of this coroutine's.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Per-state effect that hands a SubmitLoginAction for each emitted LoginUiState to a launch in the view model's scope.
 */
public final class StepSubmitEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create before invokeSuspend runs; holds the emitted value for this run only.
     */
    public Object state;

    public final LoginViewModel viewModel;

    public StepSubmitEffect(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StepSubmitEffect stepSubmitEffect = new StepSubmitEffect(viewModel, continuation);
        // A new instance per value keeps two runs from sharing one state field.
        stepSubmitEffect.state = obj;
        return stepSubmitEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StepSubmitEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Any value other than a LoginUiState fails here with ClassCastException.
        LoginUiState loginState = (LoginUiState) this.state;
        LoginViewModel loginViewModel = this.viewModel;
        // Launching rather than calling inline lets the next emitted state be handled while this
        // submission is still running.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitLoginAction(loginViewModel, loginState));
        return Unit.INSTANCE;
    }
}
