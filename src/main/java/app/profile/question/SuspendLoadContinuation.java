package app.profile.question;

import app.coroutine2.StateMachineLambda;
import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;

public final class SuspendLoadContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StateMachineLambda lambda;

    public SuspendLoadContinuation(StateMachineLambda lambda, Continuation2 completion) {
        super(completion);
        this.lambda = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters the lambda with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.lambda.invokeSuspend(null, this);
    }
}
