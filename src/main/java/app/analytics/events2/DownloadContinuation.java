/*
 * Continuation for SuspendDispatcher.invoke: on resume it records the value in result, marks the
 * label and calls invoke again with a null first argument.
 */
package app.analytics.events2;

import app.ui2.SuspendDispatcher;
import org.jetbrains.annotations.NotNull;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SuspendDispatcher owner;
    public Object result;
    public int label;

    public DownloadContinuation(SuspendDispatcher suspendDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
