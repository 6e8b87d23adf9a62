/*
 * Keeps the suspended frame of a SlideStateCollector emit call. The saved collector and downstream
 * fields carry values across a suspension. On resume, invokeSuspend stores the incoming value,
 * sets the sign bit of label and calls emit again with this frame.
 */
package app.coroutine2;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public SlideStateCollector savedCollector;
	public kotlinx.coroutines.flow.FlowCollector savedDownstream;
	public final /* synthetic */ SlideStateCollector collector;

	public FlowContinuation(SlideStateCollector slideStateCollector, kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.collector = slideStateCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
