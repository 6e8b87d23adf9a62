/*
 * Keeps the suspended state of CourseQueryRunner.runQuery; the awaited value lands in result
 * before that method is called again.
 */
package app.analytics.events2;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class CollectActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CourseQueryRunner owner;
    public Function2 action;
    public Object result;
    public int label;

    public CollectActionContinuation(CourseQueryRunner courseQueryRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = courseQueryRunner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All six ordinary arguments are null on this path, so this object is the only input
        // carrying data into the call.
        return this.owner.runQuery(null, null, null, null, null, null, this);
    }
}
