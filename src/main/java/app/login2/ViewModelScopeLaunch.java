/*
 * Suspending step that starts a separate coroutine on the view model's scope rather than doing the
 * work inline.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs once for each emitted LoginUiState and launches a new AuthResultHandler in the view model's scope.
 */
public final class ViewModelScopeLaunch
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public ViewModelScopeLaunch(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The emitted state is not stored; only the view model is carried over, so the state's
        // contents play no part in the launch.
        ViewModelScopeLaunch viewModelScopeLaunch = new ViewModelScopeLaunch(this.viewModel, continuation);
        return viewModelScopeLaunch;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ViewModelScopeLaunch)this.create((LoginUiState)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so no handler is launched in that case.
        kotlin.ResultKt.throwOnFailure(object);
        LoginViewModel loginViewModel = this.viewModel;
        // launch returns at once without waiting for the handler. EmptyCoroutineContext adds
        // nothing to the scope's own context, and CoroutineStart.DEFAULT schedules the handler
        // right away. The handler's lifetime is tied to viewModelScope, so it is cancelled when
        // the view model is cleared, not when this block ends, and each emission launches another
        // handler that may overlap earlier ones.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(loginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthResultHandler(loginViewModel));
        return Unit.INSTANCE;
    }
}
