/*
 * Resume state for ChartPagingSource.loadChart. invokeSuspend saves the resumed value, flags label
 * and calls loadChart again with null and this object.
 */
package app.analytics.events2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadChartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChartPagingSource source;

    public LoadChartContinuation(ChartPagingSource chartPagingSource, Continuation continuation) {
        super(continuation);
        this.source = chartPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR adds only the sign bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadChart(null, this);
    }
}
