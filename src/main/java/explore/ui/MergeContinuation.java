/*
 * Suspension state for a SwitchingCollector call: keeps the resumed result and label, then invokes
 * the collector again with null and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// 续体
public final class MergeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector source;

    public MergeContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE changes only the sign bit, e.g. 1 becomes Integer.MIN_VALUE +
        // 1.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
