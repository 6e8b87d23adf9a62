/*
 * Holds label, result and collector for a paused ActionMenuRequestCollector.a call; when resumed
 * it keeps the value in result, sets label's top bit and re-enters owner.a with itself.
 */
package app.actionmenu;

import wo.h_2;

import vn.e_2;

import xn.c_2;

public final class FlowContinuationG extends c_2 {
    public h_2 collector;
    public final ActionMenuRequestCollector owner;
    public int label;
    public Object result;

    public FlowContinuationG(ActionMenuRequestCollector owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
