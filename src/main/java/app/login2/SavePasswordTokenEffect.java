package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import app.mapping.CourseMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Per-state effect that writes the password request token from each emitted LoginState into
 * preferences.
 */
public final class SavePasswordTokenEffect extends xn.j_2 implements Function2 {
    public Object state;

    public final LoginViewModel viewModel;

    public SavePasswordTokenEffect(LoginViewModel loginViewModel, vn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final vn.e_2 create(Object obj, vn.e_2 continuation) {
        SavePasswordTokenEffect savePasswordTokenEffect = new SavePasswordTokenEffect(viewModel, continuation);
        // Each run gets a fresh instance holding its own state, so concurrent runs don't share it.
        savePasswordTokenEffect.state = obj;
        return savePasswordTokenEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePasswordTokenEffect) create(obj, (vn.e_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(obj);
        // The value must be a LoginState; anything else fails here with ClassCastException.
        LoginState loginState = (LoginState) this.state;
        CourseMapper.savePreference(viewModel.preferences, PreferenceKey.PASSWORD_REQUEST_TOKEN_KEY, loginState.passwordRequestAccessToken);
        return Unit.a;
    }
}
