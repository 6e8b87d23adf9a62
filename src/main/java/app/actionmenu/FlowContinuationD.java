/*
 * Keeps the paused state of ActionMenuRequestCollector.a; on resumption it stores the incoming
 * result, ORs the top bit into label and calls owner.a(null, this) again.
 */
package app.actionmenu;

import wo.h_2;

import vn.e_2;

import xn.c_2;

public final class FlowContinuationD extends c_2
{
    public h_2 collector;
    public final ActionMenuRequestCollector owner;
    public int label;
    public Object result;

    public FlowContinuationD(ActionMenuRequestCollector owner, e_2 completion) {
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
