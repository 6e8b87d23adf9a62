package app.coroutine2;

/**
 * Stores the result, sets the label's sign bit, then re-enters collector.emit with a null value
 * and itself.
 */
public final class FlowContinuation extends xn.c_2 {
	public Object result;
	public int label;
	public SlideStateCollector savedCollector;
	public wo.h_2 savedDownstream;
	public final /* synthetic */ SlideStateCollector collector;

	public FlowContinuation(SlideStateCollector slideStateCollector, vn.e_2 continuation) {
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
