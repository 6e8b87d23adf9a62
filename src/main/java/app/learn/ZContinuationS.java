/*
 * Suspended state for MultiStepCollector.emit: resuming keeps the value in result, ORs
 * Integer.MIN_VALUE into state (7 becomes -2147483641), and calls emit(null, this), handing this
 * object back to the collector.
 */
package app.learn;

import app.flow.MultiStepCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZContinuationS extends ContinuationImpl {

    public Object result;

    public int state;

    public final MultiStepCollector collector;

    public ZContinuationS(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.collector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
