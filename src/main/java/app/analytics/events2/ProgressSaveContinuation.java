/*
 * Continuation for CourseDataSource.getTopRecommendations; on resume it stores the value and calls
 * the method with null and 0 in place of its first two arguments.
 */
package app.analytics.events2;

import org.jetbrains.annotations.NotNull;

public final class ProgressSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseDataSource owner;
    public Object result;
    public int label;

    public ProgressSaveContinuation(CourseDataSource courseDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The outcome is returned without wrapping.
        return this.owner.getTopRecommendations(null, 0, this);
    }
}
