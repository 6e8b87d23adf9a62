package app.auth;

import content.Active;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

// Continuation that resumes LoginStateSync.emit after it suspends.
public final class CollectContinuationFour extends ContinuationImpl {

    public Object result;

    public int label;

    public final LoginStateSync loginStateSync;

    /**
     * These spilled fields keep emit's locals across a suspension, so the resumed call can restore
     * the collector, state and receiver.
     */
    public FlowCollector spilledCollector;

    public Active spilledActive;

    public LoginStateSync spilledLoginStateSync;

    public CollectContinuationFour(LoginStateSync loginStateSync,
                                    Continuation completion) {
        super(completion);
        this.loginStateSync = loginStateSync;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= Integer.MIN_VALUE;
        // Passes this continuation back, so emit carries on from the saved label.
        return loginStateSync.emit(null, this);
    }

}
