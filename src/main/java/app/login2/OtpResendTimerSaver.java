/*
 * Coroutine body that copies a LoginUiState's otpResendTimerValue into the view model's
 * SavedStateHandle under OTP_RESEND_TIMER_KEY. invoke goes through create to get an instance that
 * holds the state, then calls invokeSuspend, which stores the value and returns Unit at once.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import up.CourseMapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OtpResendTimerSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State handed to create, which invokeSuspend casts back to LoginUiState.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public OtpResendTimerSaver(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpResendTimerSaver otpResendTimerSaver = new OtpResendTimerSaver(this.viewModel, continuation);
        otpResendTimerSaver.value = value;
        return otpResendTimerSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpResendTimerSaver) create((LoginUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LoginUiState loginUiState = (LoginUiState) this.value;
        PreferenceKey preferenceKey = PreferenceKey.OTP_RESEND_TIMER_KEY;
        final int otpResendTimerValue = loginUiState.otpResendTimerValue;
        // The timer value is boxed before it is stored; for example, 45 is saved as Integer 45.
        viewModel.getSavedStateHandle().set(preferenceKey.getKey(), new Integer(otpResendTimerValue));
        return Unit.INSTANCE;
    }
}
