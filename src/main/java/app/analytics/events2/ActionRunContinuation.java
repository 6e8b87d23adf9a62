/*
 * Saves the suspended state of ContentRepository.fetchContentByType; resuming it calls that method
 * again, passing itself as the continuation.
 */
package app.analytics.events2;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class ActionRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ContentRepository owner;
    public Function2 action;
    public Object result;
    public int label;

    public ActionRunContinuation(ContentRepository contentRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = contentRepository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags this pass as a resume without disturbing the step count held
        // in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchContentByType(null, null, null, null, this);
    }
}
