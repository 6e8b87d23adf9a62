/*
 * Resumes a suspended TranscriptSyncHandler.emit call by recording the value in result, setting
 * label's high bit so earlier bits survive, and re-entering emit with null and this continuation.
 */
package app.actionmenu;

import app.tips.TranscriptSyncHandler;

import vn.e_2;

import xn.c_2;

public final class ResultContinuationG extends c_2
{
    public final TranscriptSyncHandler function;
    public int label;
    public Object result;

    public ResultContinuationG(TranscriptSyncHandler function, e_2 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return function.emit(null, this);
    }
}
