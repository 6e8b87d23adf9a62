/*
 * Resumption frame for StateMachineLambda.invoke. It saves the resumed value in result, ORs the
 * sign bit into label, then re-enters invoke with a null argument and this frame.
 */
package app.coroutine2;

public final class PlaybackContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final /* synthetic */ StateMachineLambda stateMachine;

	public PlaybackContinuationE(StateMachineLambda stateMachineLambda, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.stateMachine = stateMachineLambda;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.stateMachine.invoke(null, this);
	}
}
