/*
 * State holder for CourseDataLoader.fetchCourseInfo: resuming stores the incoming value, flags the
 * label and calls the method again with this object.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class ContentFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseDataLoader owner;
    public Object result;
    public int label;

    public ContentFetchContinuation(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCourseInfo = this.owner.fetchCourseInfo(null, null, this);
        // A completed value is boxed in results.Result, while the suspended marker is returned as
        // is so that suspension keeps propagating upward.
        return fetchCourseInfo == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchCourseInfo : new results.Result(fetchCourseInfo);
    }
}
