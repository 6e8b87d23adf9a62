/*
 * Suspending block called with each LoginUiState that saves the state's OTP string into the view
 * model's SavedStateHandle under OTP_KEY's key. create makes a new copy for the same view model
 * and stores the incoming state in value; invoke then runs invokeSuspend on that copy, so every
 * call has its own instance.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import up.CourseMapper;

public final class SaveOtpLambda
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public SaveOtpLambda(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own object, so the state read in invokeSuspend is the one passed to
        // that call.
        SaveOtpLambda object2 = new SaveOtpLambda(this.viewModel, continuation);
        object2.value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SaveOtpLambda)this.create((LoginUiState)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; on success the argument is unused.
        kotlin.ResultKt.throwOnFailure(object);
        LoginUiState state = (LoginUiState)this.value;
        String string2 = state.otp;
        // Replaces any previously saved OTP, so only the most recent code stays in the handle.
        this.viewModel.getSavedStateHandle().set(PreferenceKey.OTP_KEY.getKey(), string2);
        return Unit.INSTANCE;
    }
}
