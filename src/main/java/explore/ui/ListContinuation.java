/*
 * Continuation for a SwitchingCollector call. It saves result and label and, on resumption,
 * re-enters the collector's invoke with itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// 续体
public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector source;

    public ListContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Bit 31 is set and the lower bits stay, e.g. label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.source.invoke(null, this);
    }
}
