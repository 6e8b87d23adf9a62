/*
 * Suspending block called with each LoginUiState that saves which form step is current into the
 * view model's SavedStateHandle under CURRENT_FORM_FIELD's key. create copies the block for the
 * same view model and puts the incoming state in value, and invoke runs invokeSuspend on that
 * copy, so each call works on its own instance.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import up.CourseMapper;

public final class SaveFormFieldLambda
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final LoginViewModel viewModel;

    public SaveFormFieldLambda(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The state travels only through value on the new copy; the original instance keeps
        // whatever value it had.
        SaveFormFieldLambda object2 = new SaveFormFieldLambda(this.viewModel, continuation);
        object2.value = object;
        return object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SaveFormFieldLambda)this.create((LoginUiState)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure result; a normal result is ignored.
        kotlin.ResultKt.throwOnFailure(object);
        LoginUiState object2 = (LoginUiState)this.value;
        // The raw uiState is not stored; CourseMapper.toLoginStep turns it into a LoginStep, and
        // that step is the saved value, replacing any earlier one.
        LoginStep loginStep = CourseMapper.toLoginStep(object2.uiState);
        this.viewModel.getSavedStateHandle().set(PreferenceKey.CURRENT_FORM_FIELD.getKey(), loginStep);
        return Unit.INSTANCE;
    }
}
