/*
 * Continuation for MultiStepCollector.emit: the resume value goes into result, label gets its sign
 * bit, and emit is called again with a null value and this object.
 */
package app.analytics.events2;

import app.flow.MultiStepCollector;
import org.jetbrains.annotations.NotNull;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiStepCollector owner;
    public Object result;
    public int label;

    public RetryContinuation(MultiStepCollector multiStepCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value is passed back unwrapped.
        return this.owner.emit(null, this);
    }
}
