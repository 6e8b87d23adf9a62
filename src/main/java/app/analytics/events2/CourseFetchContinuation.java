/*
 * Stores the paused state of CourseDataLoader.fetchCourseDetails, plus a name field, and calls
 * that method again when resumed.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class CourseFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseDataLoader owner;
    public String name;
    public Object result;
    public int label;

    public CourseFetchContinuation(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCourseDetails = this.owner.fetchCourseDetails(null, null, this);
        // Suspension is reported by returning COROUTINE_SUSPENDED untouched; a finished result is
        // wrapped in a new results.Result before going back.
        return fetchCourseDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCourseDetails : new results.Result(fetchCourseDetails);
    }
}
