package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that cancels the view model's resend-code countdown timer for any LoginEvent it
 * receives. create ignores the event and returns a new instance bound to the same view model.
 * invoke casts its arguments, builds that instance and runs invokeSuspend, which cancels the timer
 * and returns Unit without suspending.
 */
public final class TimerCanceller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public TimerCanceller(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TimerCanceller timerCanceller = new TimerCanceller(this.viewModel, continuation);
        return timerCanceller;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a LoginEvent fails this cast with a ClassCastException.
        return ((TimerCanceller)create((LoginEvent)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        this.viewModel.getResendCodeCountdownTimer().cancel();
        return Unit.INSTANCE;
    }
}
