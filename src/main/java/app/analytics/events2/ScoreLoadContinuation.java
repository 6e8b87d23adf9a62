/*
 * Holds the paused state of CourseDataSource.fetchCourse and, on resume, calls it again with null
 * and 0 plus this continuation.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class ScoreLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseDataSource owner;
    public Object result;
    public int label;

    public ScoreLoadContinuation(CourseDataSource courseDataSource, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataSource;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCourse = this.owner.fetchCourse(null, 0, this);
        // Unless the call suspends again, the outcome is wrapped in a new results.Result;
        // COROUTINE_SUSPENDED is returned unchanged.
        return fetchCourse == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCourse : new results.Result(fetchCourse);
    }
}
