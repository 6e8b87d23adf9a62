/*
 * Coroutine body run once per emitted value: create stores the value in state, and invokeSuspend
 * casts it to LoginUiState and launches SubmitOtpRequest with the view model and that state. The
 * launch goes into the view model's scope with the default start, so this body returns Unit at
 * once and the submission runs under the view model's lifetime instead of this coroutine's.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Per-state effect that hands a SubmitOtpRequest for each emitted LoginUiState to a launch in the view model's scope.
 */
public final class LoginStepChangeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; must hold a LoginUiState or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public Object state;

    public final LoginViewModel viewModel;

    public LoginStepChangeEffect(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoginStepChangeEffect loginStepChangeEffect = new LoginStepChangeEffect(viewModel, continuation);
        // A fresh instance per value keeps separate runs from sharing one state field.
        loginStepChangeEffect.state = obj;
        return loginStepChangeEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginStepChangeEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LoginUiState loginState = (LoginUiState) this.state;
        LoginViewModel loginViewModel = this.viewModel;
        // Launching instead of calling directly means a slow submission never delays the next
        // emitted state.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitOtpRequest(loginViewModel, loginState));
        return Unit.INSTANCE;
    }
}
