package app.coroutine2;

import vn.e_2;
import xn.c_2;

/**
 * Holds the result and resume point while the owner's invoke is suspended.
 */
public final class NavigateContinuation extends c_2 {
    public Object result;
    public int label;
    public final SuspendCaseInvoker owner;

    public NavigateContinuation(SuspendCaseInvoker suspendCaseInvoker, e_2 continuation) {
        super(continuation);
        this.owner = suspendCaseInvoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, not a fresh invoke.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
