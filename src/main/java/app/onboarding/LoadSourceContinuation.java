package app.onboarding;

import app.coroutine2.StateMachineLambda;
import vn.e_2;
import xn.c_2;

public final class LoadSourceContinuation extends c_2 {
    public Object result;
    public int label;
    public final StateMachineLambda source;

    public LoadSourceContinuation(StateMachineLambda source, e_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower bits. For example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
