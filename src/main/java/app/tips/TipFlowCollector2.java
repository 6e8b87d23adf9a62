/*
 * Each collect call wraps the downstream collector in a new TipFlowCollector that holds the same
 * view model and dispatcher, then collects upstream through that wrapper. No state is shared
 * between calls apart from the held fields.
 */
package app.tips;

import app.units.DispatcherHolder;

import com.landeto.redi.ui.tips.video.VideoTipViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the upstream flow through a TipFlowCollector of the variant given by index.
public final class TipFlowCollector2 implements Flow
{
    /**
     * Fixed at construction, so a given instance always picks the same TipFlowCollector variant.
     */
    public final int index;
    public final Flow upstream;
    public final VideoTipViewModel viewModel;
    public final DispatcherHolder dispatcher;

    public TipFlowCollector2(
            Flow upstream, VideoTipViewModel viewModel, DispatcherHolder dispatcher, int index) {
        this.index = index;
        this.upstream = upstream;
        this.viewModel = viewModel;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion)
    {
        int caseIndex = index;
        Flow upstream = this.upstream;
        VideoTipViewModel viewModel = this.viewModel;
        DispatcherHolder dispatcher = this.dispatcher;

        // Only index 0 selects variant 0. Every other value, including negative ones, selects
        // variant 1.
        switch (caseIndex) {
            case 0: {
                Object result = upstream.collect(
                    new TipFlowCollector(collector, viewModel, dispatcher, 0), completion);
                // If upstream collection suspends, the COROUTINE_SUSPENDED marker is passed back
                // so the caller suspends too. Any other result is replaced with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = upstream.collect(
                    new TipFlowCollector(collector, viewModel, dispatcher, 1), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
