/*
 * Resume data for a SuspendStep. invokeSuspend keeps the resumed value in result, sets the top bit
 * of signBits, and hands itself back to source.invokeSuspend with a null first argument.
 */
package app.history;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.login2.SuspendStep;

public final class RetryContinuation extends ContinuationImpl {
	public final SuspendStep source;
	public Object result;
	public int signBits;

	public RetryContinuation(SuspendStep source, Continuation completion) {
		super(completion);
		this.source = source;
	}

	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the state machine as resumed before re-entering it.
		this.signBits |= Integer.MIN_VALUE;
		return source.invokeSuspend(null, this);
	}
}
