package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.callbacks.Function4;

/**
 * Passes the form's credentials to submitter once, with the form captured when this was built.
 */
public final class SubmitCredentialsLambda
extends xn.j_2
implements Function2 {
    public final LoginUiState form;
    public final Function4 submitter;

    public SubmitCredentialsLambda(Function4 function4, LoginUiState loginUiState, vn.e_2 continuation) {
        super(2, continuation);
        this.submitter = function4;
        this.form = loginUiState;
    }

    /**
     * The incoming argument is dropped, so later form changes never reach submitter.
     */
    @Override
    public final vn.e_2 create(Object object, vn.e_2 continuation) {
        continuation = new SubmitCredentialsLambda(this.submitter, this.form, continuation);
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SubmitCredentialsLambda)this.create((to.e0_2)object, (vn.e_2)object2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        to.i2_2.h1(object);
        LoginUiState state = this.form;
        object = state.email;
        String string2 = state.passwordRequestAccessToken;
        Boolean bl = state.isNewUser;
        Object object2 = state.isInOnboarding;
        // The argument order is email, password request token, new-user flag, then onboarding
        // flag; submitter must expect this order.
        this.submitter.invoke2((String)object, string2, bl, (Boolean)object2);
        return Unit.a;
    }
}
