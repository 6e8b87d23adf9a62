/*
 * Suspension state for a SwitchingCollector call: keeps the resumed result and label, then
 * re-enters the collector's invoke with itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// 续体
public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector source;

    public CacheContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
