/*
 * Continuation for CourseDataLoader.fetchCourseStatus, whose return type is Serializable. Resuming
 * stores the value, sets the sign bit of label and calls the method again with two nulls.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;
import org.jetbrains.annotations.NotNull;

public final class SerializedFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseDataLoader owner;
    public Object result;
    public int label;

    public SerializedFetchContinuation(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable fetchCourseStatus = this.owner.fetchCourseStatus(null, null, this);
        // The suspension marker is compared by reference and passed through; anything else is
        // wrapped in results.Result.
        return fetchCourseStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCourseStatus : new results.Result(fetchCourseStatus);
    }
}
