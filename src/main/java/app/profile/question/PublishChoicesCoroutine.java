/*
 * Two-argument suspend lambda that copies the choice list of the view model's current
 * ProfileQuestionState into choicesFlow. It never suspends: invokeSuspend rethrows a failed
 * result, reads the state, sets the flow and returns Unit. Each invoke first builds a fresh
 * instance through create.
 */
package app.profile.question;

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishChoicesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileQuestionViewModel viewModel;

    public final MutableStateFlow choicesFlow;

    public PublishChoicesCoroutine(ProfileQuestionViewModel profileQuestionViewModel, Continuation continuation, MutableStateFlow choicesFlow) {
        super(2, continuation);
        this.viewModel = profileQuestionViewModel;
        this.choicesFlow = choicesFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishChoicesCoroutine(this.viewModel, continuation, this.choicesFlow);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to ProfileQuestionAction but then ignored, so which action
        // triggered the run does not change what is published.
        return ((PublishChoicesCoroutine) create((ProfileQuestionAction) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state value is cast; a value of another type throws ClassCastException here.
        List list = ((ProfileQuestionState) this.viewModel.getState().getValue()).getChoices();
        this.choicesFlow.setValue(list);
        return Unit.INSTANCE;
    }
}
