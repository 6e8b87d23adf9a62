/*
 * Resumption frame for a StateMachineLambda. Each resume stores the incoming result, sets the sign
 * bit of label and re-enters the lambda's two-argument invokeSuspend with null and this frame.
 */
package app.profile.question;

import app.coroutine2.StateMachineLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda lambda;

    public SuspendCancelContinuation(StateMachineLambda lambda, Continuation completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.lambda.invokeSuspend(null, this);
    }
}
