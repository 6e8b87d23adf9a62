/*
 * Holds the state for resuming the handler's emit: invokeSuspend records the value, ORs
 * Integer.MIN_VALUE into label so that label 0 becomes -2147483648, and re-enters emit with a null
 * first argument and itself.
 */
package app.player;

import app.tips.TranscriptSyncHandler;

import coroutines.Continuation2;

import suspending.ContinuationBase;

public final class OverlayContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TranscriptSyncHandler block;

    public OverlayContinuation(TranscriptSyncHandler handler, Continuation2 continuation) {
        super(continuation);
        this.block = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
