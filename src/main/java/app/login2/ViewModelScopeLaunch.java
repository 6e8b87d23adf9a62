package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs once for each emitted LoginUiState and passes a new AuthResultHandler to N0.
 */
public final class ViewModelScopeLaunch
extends xn.j_2
implements Function2 {
    public final LoginViewModel viewModel;

    public ViewModelScopeLaunch(LoginViewModel loginViewModel, vn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    /**
     * The emitted value is dropped; only the view model is carried over.
     */
    @Override
    public final vn.e_2 create(Object object, vn.e_2 continuation) {
        ViewModelScopeLaunch viewModelScopeLaunch = new ViewModelScopeLaunch(this.viewModel, continuation);
        return viewModelScopeLaunch;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ViewModelScopeLaunch)this.create((LoginUiState)object, (vn.e_2)object2)).invokeSuspend(Unit.a);
    }

    /**
     * Returns Unit without waiting for the handler, so this step itself never suspends.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(object);
        LoginViewModel loginViewModel = this.viewModel;
        d0.j1_2.N0(to.i0.a1(loginViewModel), null, null, new AuthResultHandler(loginViewModel, null), 3);
        return Unit.a;
    }
}
