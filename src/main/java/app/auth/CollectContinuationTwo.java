package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui2.SuspendDispatcher;

// Continuation that resumes SuspendDispatcher.invoke after it suspends.
public final class CollectContinuationTwo extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendDispatcher dispatcher;

    public CollectContinuationTwo(SuspendDispatcher dispatcher,
                                  Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Kept so invoke can read the value or failure delivered on resumption.
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        // Passes this continuation back, so invoke carries on with the saved label and result.
        return dispatcher.invoke(null, this);
    }

}
