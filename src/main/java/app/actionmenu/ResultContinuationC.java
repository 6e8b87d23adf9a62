/*
 * State holder for a paused TranscriptSyncHandler.emit: invokeSuspend saves the resumed value, ORs
 * 0x80000000 into label and hands itself back to function.emit with a null first argument.
 */
package app.actionmenu;

import app.tips.TranscriptSyncHandler;

import vn.e_2;

import xn.c_2;

public final class ResultContinuationC extends c_2
{
	public final TranscriptSyncHandler function;
	public int label;
	public Object result;

	public ResultContinuationC(TranscriptSyncHandler function, e_2 completion)
	{
        super(completion);
        this.function = function;
    }

	@Override
	public final Object invokeSuspend(Object obj)
	{
        result = obj;
        label = label | 0x80000000;
        return function.emit(null, this);
    }
}
