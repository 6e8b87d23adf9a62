/*
 * Coroutine body that writes a LoginUiState's isInOnboarding flag into the view model's
 * SavedStateHandle under the IS_IN_ONBOARDING key. The call order is invoke, then create, then
 * invokeSuspend: the copy made by create carries the state, and invokeSuspend stores the flag and
 * ends with Unit in a single pass.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import up.CourseMapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OnboardingFlagSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state passed to create. invokeSuspend casts it back to LoginUiState.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public OnboardingFlagSaver(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OnboardingFlagSaver onboardingFlagSaver = new OnboardingFlagSaver(this.viewModel, continuation);
        onboardingFlagSaver.value = value;
        return onboardingFlagSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnboardingFlagSaver) create((LoginUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is thrown here, before any write.
        kotlin.ResultKt.throwOnFailure(obj);
        LoginUiState loginUiState = (LoginUiState) this.value;
        PreferenceKey preferenceKey = PreferenceKey.IS_IN_ONBOARDING;
        final Boolean inOnboarding = loginUiState.isInOnboarding;
        viewModel.getSavedStateHandle().set(preferenceKey.getKey(), inOnboarding);
        return Unit.INSTANCE;
    }
}
