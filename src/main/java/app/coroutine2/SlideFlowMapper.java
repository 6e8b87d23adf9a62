/*
 * Wraps an upstream Flow and chooses a collector by mode each time it is collected. Mode 0 wraps
 * the downstream in a SlideStateCollector. Mode 1 wraps it in a ProgressFlowCollector with variant
 * 0, and any other mode uses a ProgressFlowCollector with variant 1. Each collect call collects
 * the upstream once, through a new collector bound to the same view model.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;

public final class SlideFlowMapper implements kotlinx.coroutines.flow.Flow {
	public final /* synthetic */ int mode;
	public final /* synthetic */ kotlinx.coroutines.flow.Flow upstream;
	public final /* synthetic */ SlideStateViewModel viewModel;

	public SlideFlowMapper(kotlinx.coroutines.flow.Flow upstreamFlow, SlideStateViewModel slideStateViewModel, int i) {
		this.mode = i;
		this.upstream = upstreamFlow;
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
		int i = this.mode;
		kotlinx.coroutines.flow.Flow upstreamFlow = this.upstream;
		SlideStateViewModel slideStateViewModel = this.viewModel;
		switch (i) {
			case 0:
				Object collect = upstreamFlow.collect(new SlideStateCollector(flowCollector, slideStateViewModel), continuation);
				// Returns the suspension marker unchanged so the caller suspends as well; any
				// other result from the upstream collect becomes Unit.
				return collect != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
			case 1:
				Object collect2 = upstreamFlow.collect(new ProgressFlowCollector(flowCollector, slideStateViewModel, 0), continuation);
				return collect2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
			// Any mode other than 0 or 1, negative values included, ends up here.
			default:
				Object collect3 = upstreamFlow.collect(new ProgressFlowCollector(flowCollector, slideStateViewModel, 1), continuation);
				return collect3 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
		}
	}
}
