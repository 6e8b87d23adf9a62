package explore.ui;

import xn.c_2;

import vn.e_2;

public final class TertiaryLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final ExploreSearchFlowLambda owner;

    public TertiaryLoadContinuation(ExploreSearchFlowLambda owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resume value and flags a resumption before emit runs again.
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
