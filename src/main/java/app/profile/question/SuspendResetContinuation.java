package app.profile.question;

import app.coroutine2.StateMachineLambda;
import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;

public final class SuspendResetContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StateMachineLambda lambda;

    public SuspendResetContinuation(StateMachineLambda lambda, Continuation2 completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with the sign bit, then calls the lambda again with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.lambda.invokeSuspend(null, this);
    }
}
