/*
 * Frame for resuming a StateMachineLambda: invokeSuspend keeps the outcome, flags the label and
 * calls owner.invokeSuspend with null and itself.
 */
package app.profile.question;

import app.coroutine2.StateMachineLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSettingsContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final StateMachineLambda owner;

    public UpdateSettingsContinuation(StateMachineLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // Whatever the owner returns, suspension marker included, goes back to the resumer.
        return this.owner.invokeSuspend(null, this);
    }
}
