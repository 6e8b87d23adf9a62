/*
 * Suspend lambda that, when the held save status is SAVED, sends ResetFormStateForNewQuestion to
 * the view model and then calls the navigator; other statuses leave everything untouched. It never
 * suspends and returns Unit. invoke builds a fresh copy through create, ignoring the scope
 * argument's value.
 */
package app.profile.question;

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;
import app.navigation.ProfileNavigator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveSelectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read when the lambda runs, not when it is built, so a status changed after launch is the one
     * that counts.
     */
    public final LoadResultHolder state;

    public final ProfileQuestionViewModel viewModel;

    public final ProfileNavigator navigator;

    public SaveSelectionsCoroutine(LoadResultHolder state, ProfileQuestionViewModel profileQuestionViewModel, ProfileNavigator navigator, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = profileQuestionViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSelectionsCoroutine(this.state, this.viewModel, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveSelectionsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption rethrows here, before the status is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.state.saveStatus == SaveStatus.SAVED) {
            // Reset is dispatched before navigation, so the view model's state changes first.
            this.viewModel.onAction(ResetFormStateForNewQuestion.INSTANCE);
            this.navigator.navigate();
        }
        return Unit.INSTANCE;
    }
}
