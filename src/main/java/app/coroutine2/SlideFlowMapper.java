package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Unit;

/**
 * Wraps an upstream flow and picks the downstream collector by mode.
 */
public final class SlideFlowMapper implements wo.g_2 {
	public final /* synthetic */ int mode;
	public final /* synthetic */ wo.g_2 upstream;
	public final /* synthetic */ SlideStateViewModel viewModel;

	public SlideFlowMapper(wo.g_2 upstreamFlow, SlideStateViewModel slideStateViewModel, int i) {
		this.mode = i;
		this.upstream = upstreamFlow;
		this.viewModel = slideStateViewModel;
	}

	@Override
	public final Object c(wo.h_2 flowCollector, vn.e_2 continuation) {
		int i = this.mode;
		wo.g_2 upstreamFlow = this.upstream;
		SlideStateViewModel slideStateViewModel = this.viewModel;
		switch (i) {
			case 0:
				Object collect = upstreamFlow.c(new SlideStateCollector(flowCollector, slideStateViewModel), continuation);
				// Only COROUTINE_SUSPENDED is passed through. Any other result from upstream
				// becomes Unit.
				return collect != wn.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
			case 1:
				Object collect2 = upstreamFlow.c(new ProgressFlowCollector(flowCollector, slideStateViewModel, 0), continuation);
				return collect2 != wn.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
			// Every mode other than 0 and 1 uses ProgressFlowCollector variant 1.
			default:
				Object collect3 = upstreamFlow.c(new ProgressFlowCollector(flowCollector, slideStateViewModel, 1), continuation);
				return collect3 != wn.a_2.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
		}
	}
}
