package explore.ui;

import vn.e_2;

import xn.c_2;

public final class SecondaryLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public SecondaryLoadContinuation(SwitchingCollector owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so invoke gets null instead of fresh arguments.
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
