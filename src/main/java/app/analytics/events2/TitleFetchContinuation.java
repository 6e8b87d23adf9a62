/*
 * Paused state for CourseDataLoader.fetchLessonDetails, with a String title slot beside result and
 * label; resuming calls the method again with two null arguments.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

public final class TitleFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String title;
    public final CourseDataLoader owner;
    public int label;
    public Object result;

    public TitleFetchContinuation(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchLessonDetails = this.owner.fetchLessonDetails(null, null, this);
        // If fetchLessonDetails suspends again, its marker goes up unchanged; otherwise the result
        // is wrapped in results.Result.
        return fetchLessonDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchLessonDetails : new results.Result(fetchLessonDetails);
    }
}
