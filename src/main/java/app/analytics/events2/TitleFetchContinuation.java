package app.analytics.events2;

import intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;

/**
 * Resume state for fetchLessonDetails. The title is kept across the suspension point.
 */
public final class TitleFetchContinuation extends coroutines.ContinuationBase {
    public String title;
    public final CourseDataLoader owner;
    public int label;
    public Object result;

    public TitleFetchContinuation(CourseDataLoader courseDataLoader, continuations.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchLessonDetails reuses this object's saved fields.
        this.label |= Integer.MIN_VALUE;
        Object fetchLessonDetails = this.owner.fetchLessonDetails(null, null, this);
        return fetchLessonDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchLessonDetails : new results.Result(fetchLessonDetails);
    }
}
