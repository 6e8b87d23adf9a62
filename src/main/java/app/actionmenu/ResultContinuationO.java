/*
 * Keeps label and result between suspensions of TranscriptSyncHandler.emit; each resumption writes
 * the value to result, sets the top label bit and calls emit(null, this), returning whatever emit
 * returns.
 */
package app.actionmenu;

import app.tips.TranscriptSyncHandler;

import vn.e_2;

import xn.c_2;

public final class ResultContinuationO extends c_2
{
    public final TranscriptSyncHandler function;
    public int label;
    public Object result;

    public ResultContinuationO(TranscriptSyncHandler function, e_2 completion) {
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
