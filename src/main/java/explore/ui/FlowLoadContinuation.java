package explore.ui;

import wo.h_2;

import xn.c_2;

import vn.e_2;

/**
 * Saved state for a suspended emit on the owner. It also keeps a flow across the suspension.
 */
public final class FlowLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public h_2 flow;
    public final ExploreSearchFlowLambda owner;

    public FlowLoadContinuation(ExploreSearchFlowLambda owner, e_2 completion) {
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
