package app.auth;

import app.flow.MultiStepCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation that resumes MultiStepCollector.emit after it suspends.
public final class CollectContinuationThree extends ContinuationImpl {

    public Object result;

    public int label;

    public final MultiStepCollector collector;

    public CollectContinuationThree(MultiStepCollector collector,
                                    Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Kept so emit can read the value or failure delivered on resumption.
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= Integer.MIN_VALUE;
        // Passes this continuation back, so emit carries on with the saved label and result.
        return collector.emit(null, this);
    }

}
