/*
 * Suspension state for QuestionItem.process: the public fields hold values saved across a
 * suspension, and resuming stores the result and re-enters process with this continuation.
 */
package app.snapper;

import app.ui.content.ScreenDestination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final QuestionItem owner;
    public Object result;
    public int resultState;

    public QuestionItem target;
    public float progress;
    public int index;
    public ScreenDestination animation;

    public StepContinuation(QuestionItem owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of resultState is set before re-entry; process is called with null and
        // zeros, so its real inputs must come from the fields saved here.
        this.resultState |= 0x80000000;
        return this.owner.process(null, 0, 0.0f, this);
    }
}
