/*
 * One-shot coroutine body that passes four fields of a captured LoginUiState, namely email,
 * password request access token, new-user flag and onboarding flag, to a four-argument callback.
 * Both the form and the callback are fixed at construction, so create ignores its first argument,
 * the coroutine scope, and copies them into the new instance; invoke runs invokeSuspend on that
 * copy.
 */
package app.login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.callbacks.Function4;

public final class SubmitCredentialsLambda
extends kotlin.coroutines.jvm.internal.SuspendLambda
implements Function2<Object, Object, Object> {
    public final LoginUiState form;
    public final Function4 submitter;

    public SubmitCredentialsLambda(Function4 function4, LoginUiState loginUiState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.submitter = function4;
        this.form = loginUiState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; only the captured submitter and form carry over to the
        // copy.
        continuation = new SubmitCredentialsLambda(this.submitter, this.form, continuation);
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SubmitCredentialsLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the callback is reached.
        kotlin.ResultKt.throwOnFailure(object);
        LoginUiState state = this.form;
        object = state.email;
        String string2 = state.passwordRequestAccessToken;
        Boolean bl = state.isNewUser;
        Object object2 = state.isInOnboarding;
        // The two flags stay boxed Booleans, so a null flag reaches the callback as null; whatever
        // the callback returns is discarded and the block completes with Unit.
        this.submitter.invoke2((String)object, string2, bl, (Boolean)object2);
        return Unit.INSTANCE;
    }
}
