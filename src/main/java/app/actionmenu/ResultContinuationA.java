/*
 * Carries the paused state of TranscriptSyncHandler.emit; resuming stores the incoming value in
 * result, sets label's top bit while keeping its other bits, and calls emit(null, this) again.
 */
package app.actionmenu;

import app.tips.TranscriptSyncHandler;

import vn.e_2;

import xn.c_2;

public final class ResultContinuationA extends c_2
{
    public final TranscriptSyncHandler function;
    public int label;
    public Object result;

    public ResultContinuationA(TranscriptSyncHandler function, e_2 completion)
    {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label = label | 0x80000000;
        return function.emit(null, this);
    }
}
