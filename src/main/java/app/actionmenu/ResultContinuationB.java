/*
 * Stores label and result for a suspended TranscriptSyncHandler.emit call; on resume the value
 * lands in result, label gains its top bit, and control goes back into emit with this
 * continuation.
 */
package app.actionmenu;

import app.tips.TranscriptSyncHandler;

import vn.e_2;

import xn.c_2;

public final class ResultContinuationB extends c_2
{
    public final TranscriptSyncHandler function;
    public int label;
    public Object result;

    public ResultContinuationB(TranscriptSyncHandler function, e_2 completion)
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
