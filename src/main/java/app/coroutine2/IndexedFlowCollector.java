/*
 * Wraps an upstream Flow so that collecting it delegates to one of two StringBuilderUtils helpers.
 * The caseIndex fixed at construction chooses the helper and an int argument for it: cases 0
 * through 26 call collectFrom, while cases 27 and 28 and every other index call collectFirst. The
 * helper's return value is reduced to two outcomes. COROUTINE_SUSPENDED passes back unchanged so
 * the caller suspends, and any other value becomes Unit. The instance keeps no mutable state, so
 * every collect runs the same helper with the same value.
 */
package app.coroutine2;

import kotlin.Unit;
import app.ui.content.StringBuilderUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
public final class IndexedFlowCollector implements Flow {
    /**
     * Chooses the branch in collect and never changes after construction. An index outside 0 to 28
     * falls to the final collectFirst call.
     */
    public final int caseIndex;
    /**
     * The Flow handed to the chosen helper on every collect, together with the collector and
     * continuation.
     */
    public final Flow upstream;

    /**
     * The flow comes first and the index second, the reverse of the order the fields are declared
     * in.
     */
    public IndexedFlowCollector(Flow upstream, int i) {
        this.caseIndex = i;
        this.upstream = upstream;
    }

    // Each case forwards the upstream flow with its own fixed selector value.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation2) {
        // For cases 0 to 19 the value passed is caseIndex plus 3, so case 0 passes 3 and case 5
        // passes 8. Cases 23 to 26 follow the same rule and pass 26 to 29.
        switch(this.caseIndex) {
            case 0: {
                // The identity check against COROUTINE_SUSPENDED lets a suspension reach the
                // caller. Any completed result, whatever its value, is replaced by Unit.
                return StringBuilderUtils.collectFrom(collector, 3, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 1: {
                return StringBuilderUtils.collectFrom(collector, 4, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 2: {
                return StringBuilderUtils.collectFrom(collector, 5, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 3: {
                return StringBuilderUtils.collectFrom(collector, 6, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 4: {
                return StringBuilderUtils.collectFrom(collector, 7, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 5: {
                return StringBuilderUtils.collectFrom(collector, 8, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 6: {
                return StringBuilderUtils.collectFrom(collector, 9, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 7: {
                return StringBuilderUtils.collectFrom(collector, 10, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 8: {
                return StringBuilderUtils.collectFrom(collector, 11, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 9: {
                return StringBuilderUtils.collectFrom(collector, 12, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 10: {
                return StringBuilderUtils.collectFrom(collector, 13, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 11: {
                return StringBuilderUtils.collectFrom(collector, 14, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 12: {
                return StringBuilderUtils.collectFrom(collector, 15, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 13: {
                return StringBuilderUtils.collectFrom(collector, 16, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 14: {
                return StringBuilderUtils.collectFrom(collector, 17, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 15: {
                return StringBuilderUtils.collectFrom(collector, 18, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 16: {
                return StringBuilderUtils.collectFrom(collector, 19, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 17: {
                return StringBuilderUtils.collectFrom(collector, 20, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 18: {
                return StringBuilderUtils.collectFrom(collector, 21, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 19: {
                return StringBuilderUtils.collectFrom(collector, 22, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 20: {
                // Cases 20 and 21 break the plus-3 rule by passing 24 and 25, while case 22 passes
                // 23. The values 23 to 25 are therefore not in case order here.
                return StringBuilderUtils.collectFrom(collector, 24, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 21: {
                return StringBuilderUtils.collectFrom(collector, 25, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 22: {
                // Case 22 is the one that sends 23. Reordering these three cases would change
                // which value each index sends.
                return StringBuilderUtils.collectFrom(collector, 23, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 23: {
                return StringBuilderUtils.collectFrom(collector, 26, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 24: {
                return StringBuilderUtils.collectFrom(collector, 27, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 25: {
                return StringBuilderUtils.collectFrom(collector, 28, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 26: {
                return StringBuilderUtils.collectFrom(collector, 29, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 27: {
                // From case 27 on, the helper switches to collectFirst and the value restarts at
                // 0: case 27 passes 0 and case 28 passes 1.
                return StringBuilderUtils.collectFirst(collector, 0, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            case 28: {
                return StringBuilderUtils.collectFirst(collector, 1, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
        }
        // Reached for caseIndex 29 and above and for any negative index, and it passes 2 to
        // collectFirst. A new case has to be added inside the switch, or its index keeps landing
        // here.
        return StringBuilderUtils.collectFirst(collector, 2, this.upstream, continuation2) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
