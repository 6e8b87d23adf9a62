/*
 * Coroutine body that builds a timed load for creating a user account from the email and full name
 * of a LoginUiState captured at construction. create copies the captured view model and state into
 * a fresh instance, and invoke runs that instance at once, so every run reads the same captured
 * state. invokeSuspend never suspends; it returns whatever timedLoadFlow produces as its own
 * result.
 */
package app.login2;

import app.content3.UserRegistration;
import app.deck.CreateUserAccount;
import app.deck.UserRegistrationParams;
import app.paramflow.TimedRefresh;
import app.paramflow.TimedLoadKt;
import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds the account-creation load for the LoginUiState captured at construction.
 */
public final class FetchLoginFlowProducer extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the CreateUserAccount use case handed to timedLoadFlow.
     */
    public final LoginViewModel viewModel;

    /**
     * Read only for its email and fullName when the registration is built.
     */
    public final LoginUiState state;

    public FetchLoginFlowProducer(LoginViewModel loginViewModel, LoginUiState loginState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.state = loginState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchLoginFlowProducer(viewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a kotlinx.coroutines.CoroutineScope or the cast fails.
        return ((FetchLoginFlowProducer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        CreateUserAccount createUserAccount = viewModel.getCreateUser();
        // UserRegistration takes the email first and the full name second.
        UserRegistrationParams params = new UserRegistrationParams(new UserRegistration(state.email, state.fullName));
        long timeoutMillis = TimedRefresh.REFRESH_INTERVAL_MILLIS;
        return TimedLoadKt.timedLoadFlow(createUserAccount, params, timeoutMillis);
    }
}
