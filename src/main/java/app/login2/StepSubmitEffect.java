package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Per-state effect that hands a SubmitLoginAction for each emitted LoginState to d0.j1_2.N0.
 */
public final class StepSubmitEffect extends xn.j_2 implements Function2 {
    public Object state;

    public final LoginViewModel viewModel;

    public StepSubmitEffect(LoginViewModel loginViewModel, vn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final vn.e_2 create(Object obj, vn.e_2 continuation) {
        StepSubmitEffect stepSubmitEffect = new StepSubmitEffect(viewModel, continuation);
        stepSubmitEffect.state = obj;
        return stepSubmitEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StepSubmitEffect) create(obj, (vn.e_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(obj);
        // Any value other than a LoginState fails here with ClassCastException.
        LoginState loginState = (LoginState) this.state;
        LoginViewModel loginViewModel = this.viewModel;
        // Built from this run's state, stored on a fresh instance by create.
        d0.j1_2.N0(to.i0.a1(loginViewModel), null, null, new SubmitLoginAction(loginViewModel, loginState, null), 3);
        return Unit.a;
    }
}
