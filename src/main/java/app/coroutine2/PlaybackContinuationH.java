/*
 * Resumption frame for SuspendCaseInvoker.invoke. On resume it stores the incoming value in
 * result, sets label's sign bit and re-enters invoke with a null argument and itself.
 */
package app.coroutine2;

public final class PlaybackContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final /* synthetic */ SuspendCaseInvoker invoker;

	public PlaybackContinuationH(SuspendCaseInvoker suspendCaseInvoker, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.invoker = suspendCaseInvoker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.invoker.invoke(null, this);
	}
}
