/*
 * Coroutine body that takes a LoginUiState and copies its isNewUser flag into the view model's
 * SavedStateHandle under the IS_NEW_USER_KEY key. invoke calls create to get a fresh instance that
 * holds the state, then runs invokeSuspend on it, which writes the flag and returns Unit without
 * suspending.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import up.CourseMapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewUserFlagSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so it is null on an instance made by the constructor alone, and
     * invokeSuspend would then fail when it reads the flag.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public NewUserFlagSaver(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NewUserFlagSaver newUserFlagSaver = new NewUserFlagSaver(this.viewModel, continuation);
        newUserFlagSaver.value = value;
        return newUserFlagSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NewUserFlagSaver) create((LoginUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        LoginUiState loginUiState = (LoginUiState) this.value;
        PreferenceKey preferenceKey = PreferenceKey.IS_NEW_USER_KEY;
        final Boolean newUser = loginUiState.isNewUser;
        viewModel.getSavedStateHandle().set(preferenceKey.getKey(), newUser);
        return Unit.INSTANCE;
    }
}
