/*
 * Continuation frame for a suspending call made inside StateMachineLambda. When resumed, it stores
 * the result and calls source.invokeSuspend again with itself, so that method can carry on from
 * the state it saved in label.
 */
package app.onboarding;

import app.coroutine2.StateMachineLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda source;

    public LoadSourceContinuation(StateMachineLambda source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of label, the flag that Kotlin's generated state machines check
        // and clear to tell a resumed frame from a fresh call. The lower bits keep the saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
