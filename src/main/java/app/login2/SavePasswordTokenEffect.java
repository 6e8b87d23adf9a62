/*
 * Coroutine body run once per emitted value: create keeps the value in state, and invokeSuspend
 * writes that LoginUiState's passwordRequestAccessToken into the view model's SavedStateHandle
 * under PASSWORD_REQUEST_TOKEN_KEY. The write happens directly in the body with no launch, and set
 * replaces any earlier value under that key, so the handle holds the token from the most recent
 * run.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Per-state effect that writes the password request token from each emitted LoginUiState into
 * preferences.
 */
public final class SavePasswordTokenEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object state;

    public final LoginViewModel viewModel;

    public SavePasswordTokenEffect(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SavePasswordTokenEffect savePasswordTokenEffect = new SavePasswordTokenEffect(viewModel, continuation);
        // Each value gets its own instance, so runs never overwrite one another's state field.
        savePasswordTokenEffect.state = obj;
        return savePasswordTokenEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePasswordTokenEffect) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The value must be a LoginUiState; anything else fails here with ClassCastException.
        LoginUiState loginState = (LoginUiState) this.state;
        // If the token is null, null is stored and replaces the earlier token.
        viewModel.getSavedStateHandle().set(PreferenceKey.PASSWORD_REQUEST_TOKEN_KEY.getKey(), loginState.passwordRequestAccessToken);
        return Unit.INSTANCE;
    }
}
