/*
 * Reports one UserSelectedId event for the stored question id, with its flag set to true, to the
 * profile-question view model each run, then returns Unit.INSTANCE. create ignores its value
 * argument and rebuilds the sender around the new continuation with the same view model and
 * question id.
 */
package app.events2;

import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;

import app.profile.question.UserSelectedId;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;

import vn.e_2;

import xn.j_2;

public final class ProfileQuestionEventSender extends j_2 implements Function2 {
    public final ProfileQuestionViewModel viewModel;

    public final String questionId;
    public ProfileQuestionEventSender(ProfileQuestionViewModel viewModel, String questionId, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;

        this.questionId = questionId;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ProfileQuestionEventSender(viewModel,questionId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A first argument that is not an e0_2 throws ClassCastException here, before any event is
        // built.
        return ((ProfileQuestionEventSender) create((e0_2) coroutineScope, (e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        UserSelectedId userSelectedId = new UserSelectedId(this.questionId, true);
        this.viewModel.onEvent(userSelectedId);
        return Unit.INSTANCE;
    }
}
