/*
 * Coroutine body that stores a LoginUiState's currentOtpAttempt in the view model's
 * SavedStateHandle under CURRENT_OTP_ATTEMPT_KEY. invoke builds a new instance through create with
 * the state attached and runs invokeSuspend on it, which writes the count and returns Unit without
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

public final class OtpAttemptSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LoginUiState given to create; invokeSuspend reads it, so the method has to run on that
     * created copy.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public OtpAttemptSaver(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpAttemptSaver otpAttemptSaver = new OtpAttemptSaver(this.viewModel, continuation);
        otpAttemptSaver.value = value;
        return otpAttemptSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpAttemptSaver) create((LoginUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LoginUiState loginUiState = (LoginUiState) this.value;
        PreferenceKey preferenceKey = PreferenceKey.CURRENT_OTP_ATTEMPT_KEY;
        final int currentOtpAttempt = loginUiState.currentOtpAttempt;
        // The int is boxed before storing; for example, attempt 2 is saved as Integer 2.
        viewModel.getSavedStateHandle().set(preferenceKey.getKey(), new Integer(currentOtpAttempt));
        return Unit.INSTANCE;
    }
}
