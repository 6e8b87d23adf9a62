/*
 * Flow that collects the wrapped upstream flow through a new ExploreSearchFlowLambda. The lambda
 * is built from the downstream collector, the view model and a variant number taken from kind.
 * Kinds 0 to 4 pass their own value, and kind never changes after construction.
 */
package explore.ui;

import com.landeto.redi.ui.screen.main.explore.ExploreViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

// 按 kind 选择 ExploreSearchFlowLambda 的变体
public final class ExploreFlowMapper implements Flow {
    public final int kind;
    /**
     * Upstream flow; each collect call wraps the downstream collector in its own fresh lambda.
     */
    public final Flow $this_unsafeTransform;
    public final ExploreViewModel $viewModel;

    /**
     * Parameters arrive as flow, view model, kind; kind is last here but first among the fields.
     */
    public ExploreFlowMapper(Flow flow, ExploreViewModel exploreViewModel, int r3) {
        this.kind = r3;
        this.$this_unsafeTransform = flow;
        this.$viewModel = exploreViewModel;
    }

    @Override
    public final Object collect(FlowCollector o, Continuation sc) {
        switch (this.kind) {
            case 0:
                Object c = this.$this_unsafeTransform.collect(new ExploreSearchFlowLambda(o, this.$viewModel, 0), sc);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other
                // outcome of the upstream collect becomes Unit.INSTANCE.
                return c != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c;
            case 1:
                Object c2 = this.$this_unsafeTransform.collect(new ExploreSearchFlowLambda(o, this.$viewModel, 1), sc);
                return c2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c2;
            case 2:
                Object c3 = this.$this_unsafeTransform.collect(new ExploreSearchFlowLambda(o, this.$viewModel, 2), sc);
                return c3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c3;
            case 3:
                Object c4 = this.$this_unsafeTransform.collect(new ExploreSearchFlowLambda(o, this.$viewModel, 3), sc);
                return c4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c4;
            case 4:
                Object c5 = this.$this_unsafeTransform.collect(new ExploreSearchFlowLambda(o, this.$viewModel, 4), sc);
                return c5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c5;
            default:
                // Any kind outside 0 to 4, negatives included, gets variant 5, e.g. kind 9 uses
                // variant 5.
                Object c6 = this.$this_unsafeTransform.collect(new ExploreSearchFlowLambda(o, this.$viewModel, 5), sc);
                return c6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c6;
        }
    }
}
