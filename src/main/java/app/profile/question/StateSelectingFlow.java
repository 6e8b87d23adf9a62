/*
 * Flow that forwards collection to an upstream flow, wrapping the downstream collector in a
 * ProfileStateGatedCollector built with the view model and a mode number. Modes 0, 1 and 2 pass
 * through as given, and every other value becomes 3. Collection returns the suspension marker when
 * upstream suspends, otherwise Unit.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import com.landeto.redi.ui.screen.profile.ProfileQuestionViewModel;

import kotlin.Unit;

public final class StateSelectingFlow implements Flow {
    /**
     * Upstream flow, collected again on each collect call.
     */
    public final Flow entryTransform;
    public final ProfileQuestionViewModel transformer;
    /**
     * Mode chosen at construction; the constructor stores it from selectionState.
     */
    public final int factory;


    @Override
    public final Object collect(FlowCollector flowCollector, Continuation completion) {
        int mode = this.factory;
        Flow upstream = this.entryTransform;
        ProfileQuestionViewModel viewModel = this.transformer;
        // the mode is handed on to the gated collector
        switch (mode) {
            case 0: {
                Object outcome = upstream.collect(new ProfileStateGatedCollector(flowCollector, viewModel, 0), completion);
                // The upstream's own result is replaced by Unit unless it signals suspension.
                return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE);
            }
            case 1: {
                Object outcome = upstream.collect(new ProfileStateGatedCollector(flowCollector, viewModel, 1), completion);
                return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE);
            }
            case 2: {
                Object outcome = upstream.collect(new ProfileStateGatedCollector(flowCollector, viewModel, 2), completion);
                return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE);
            }
            // Out-of-range modes, for example 7 or -1, both build the collector with mode 3.
            default: {
                Object outcome = upstream.collect(new ProfileStateGatedCollector(flowCollector, viewModel, 3), completion);
                return (outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE);
            }
        }
    }

    public StateSelectingFlow(Flow publish, ProfileQuestionViewModel filterComponent, int selectionState) {
        super();
        this.factory = selectionState;
        this.transformer = filterComponent;
        this.entryTransform = publish;
    }
}
