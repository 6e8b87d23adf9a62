/*
 * Holds the paused state of CourseDataLoader.loadCourse: a List and four Object slots, plus result
 * and label. Resuming calls loadCourse again with null, null, 0 and false in place of its other
 * arguments.
 */
package app.analytics.events2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public final class ItemBatchLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List items;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final CourseDataLoader owner;
    public Object result;
    public int label;

    public ItemBatchLoadContinuation(CourseDataLoader courseDataLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseDataLoader;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadCourse = this.owner.loadCourse(null, null, 0, false, this);
        // Only a non-suspended return is boxed into results.Result.
        return loadCourse == CoroutineSingletons.COROUTINE_SUSPENDED ? loadCourse : new results.Result(loadCourse);
    }
}
