/*
 * Resume state for CourseDataSource.fetchRelated. invokeSuspend stores the resumed value, flags
 * label and calls fetchRelated with two nulls and this continuation.
 */
package app.analytics.events2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRelatedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CourseDataSource dataSource;

    public FetchRelatedContinuation(CourseDataSource courseDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = courseDataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchRelated(null, null, this);
    }
}
