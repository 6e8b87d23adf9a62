package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import up.CourseMapper;

/**
 * Saves the login step derived from each emitted state under CURRENT_FORM_FIELD.
 */
public final class SaveFormFieldLambda
extends xn.j_2
implements Function2 {
    public Object value;
    public final LoginViewModel viewModel;

    public SaveFormFieldLambda(LoginViewModel loginViewModel, vn.e_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    /**
     * Each call builds a fresh instance holding the emitted state in value.
     */
    @Override
    public final vn.e_2 create(Object object, vn.e_2 continuation) {
        SaveFormFieldLambda object2 = new SaveFormFieldLambda(this.viewModel, continuation);
        object2.value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SaveFormFieldLambda)this.create((LoginUiState)object, (vn.e_2)object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(object);
        LoginUiState object2 = (LoginUiState)this.value;
        // The stored value is the step computed from uiState, not uiState itself, so reading it
        // back yields a LoginStep.
        LoginStep loginStep = CourseMapper.stepFor(object2.uiState);
        CourseMapper.storeValue(this.viewModel.stateStore, PreferenceKey.CURRENT_FORM_FIELD, loginStep);
        return Unit.a;
    }
}
