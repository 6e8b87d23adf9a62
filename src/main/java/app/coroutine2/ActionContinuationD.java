package app.coroutine2;

import vn.e_2;
import xn.c_2;

/**
 * Continuation that stores the resumed value in result, then re-enters the owner's invokeSuspend
 * with a null argument.
 */
public final class ActionContinuationD extends c_2 {
    public final StateMachineLambda owner;
    public int label;
    public Object result;

    public ActionContinuationD(StateMachineLambda owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the call as a resumption of the suspended invokeSuspend.
        this.label |= 0x80_00_00_00;
        return owner.invokeSuspend(null, this);
    }
}
