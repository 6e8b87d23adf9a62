/*
 * Continuation frame that re-enters SuspendStep.invokeSuspend on resume, storing the resumed value
 * in result first.
 */
package app.login2;

public final class ResumeContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendStep owner;

    public ResumeContinuation(SuspendStep suspendStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit follows the Kotlin coroutine convention that marks the frame as
        // resumed, which lets the owner's step tell a resume from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
