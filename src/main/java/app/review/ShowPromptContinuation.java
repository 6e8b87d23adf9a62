/*
 * Continuation for SuspendDispatcher.invoke. It keeps the dispatcher and the resume result, and on
 * resumption sets the top bit of label and calls dispatcher.invoke(null, this), so the dispatcher
 * receives the same continuation object it suspended with.
 */
package app.review;

import app.ui2.SuspendDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowPromptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDispatcher dispatcher;

    public ShowPromptContinuation(SuspendDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.dispatcher.invoke(null, this);
    }
}
