/*
 * Continuation for TranscriptSyncHandler.emit: on resumption it saves the value, sets label's top
 * bit and passes itself back into emit, whose return value it returns unchanged.
 */
package app.actionmenu;

import app.tips.TranscriptSyncHandler;

import vn.e_2;

import xn.c_2;

public final class ResultContinuationZ extends c_2
{
	public final TranscriptSyncHandler function;
	public int label;
	public Object result;

	public ResultContinuationZ(TranscriptSyncHandler function, e_2 completion)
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
