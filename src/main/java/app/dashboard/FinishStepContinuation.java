/*
 * Resumption frame for StateMachineCollector.invoke. On resume it saves the incoming value in
 * result, sets the sign bit of label, then calls invoke again with a null argument and itself.
 */
package app.dashboard;

import app.completion.StateMachineCollector;

public final class FinishStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final /* synthetic */ StateMachineCollector collector;

	public FinishStepContinuation(StateMachineCollector stateMachineCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = stateMachineCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.invoke(null, this);
	}
}
