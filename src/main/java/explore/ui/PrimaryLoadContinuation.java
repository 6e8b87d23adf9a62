package explore.ui;

import vn.e_2;

import xn.c_2;

/**
 * Saved state for one suspended emit on the owner. Resuming calls emit again with this object.
 */
public final class PrimaryLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final ExploreSearchFlowLambda owner;

    public PrimaryLoadContinuation(ExploreSearchFlowLambda owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
