package app.home;

import app.flow.Helpers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import m4.HashHelper;

// Each instance forwards collection with a fixed argument chosen by its index.
public final class IndexedFlowCollector implements Flow {
    /**
     * Selects the branch in collect; any int is accepted, since values outside 0 to 28 fall to the
     * default branch rather than failing.
     */
    public final int index;
    /**
     * The flow forwarded to whichever helper the index picks; it is passed as given with no null
     * check, so a null here reaches the helper unchanged.
     */
    public final Flow source;

    /**
     * The flow comes first and the index second, the reverse of the field order; because the types
     * differ, swapping the arguments at a call site does not compile.
     */
    public IndexedFlowCollector(Flow courseFlow, int i) {
        this.index = i;
        this.source = courseFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Indices 0 to 26 call Helpers.callWithWrapper with index plus 3, so index 0 passes 3,
        // index 5 passes 8 and index 26 passes 29. Indices 27 and 28 switch to
        // HashHelper.runStep with 0 and 1. Every other value, negatives and anything from 29
        // up, reaches the default.
        switch (this.index) {
            case 0: {
                Object result = Helpers.callWithWrapper(flowCollector, 3, this.source, continuation);
                // Comparing by identity with COROUTINE_SUSPENDED lets a suspended helper call pass
                // the marker up so the caller suspends too; any other return, whether null, a
                // value or Unit, is replaced by Unit, so callers never see the helper's own
                // result. Every branch below repeats this same check.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = Helpers.callWithWrapper(flowCollector, 4, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = Helpers.callWithWrapper(flowCollector, 5, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = Helpers.callWithWrapper(flowCollector, 6, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = Helpers.callWithWrapper(flowCollector, 7, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = Helpers.callWithWrapper(flowCollector, 8, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = Helpers.callWithWrapper(flowCollector, 9, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 7: {
                Object result = Helpers.callWithWrapper(flowCollector, 10, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 8: {
                Object result = Helpers.callWithWrapper(flowCollector, 11, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 9: {
                Object result = Helpers.callWithWrapper(flowCollector, 12, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 10: {
                Object result = Helpers.callWithWrapper(flowCollector, 13, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 11: {
                Object result = Helpers.callWithWrapper(flowCollector, 14, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 12: {
                Object result = Helpers.callWithWrapper(flowCollector, 15, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 13: {
                Object result = Helpers.callWithWrapper(flowCollector, 16, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 14: {
                Object result = Helpers.callWithWrapper(flowCollector, 17, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 15: {
                Object result = Helpers.callWithWrapper(flowCollector, 18, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 16: {
                Object result = Helpers.callWithWrapper(flowCollector, 19, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 17: {
                Object result = Helpers.callWithWrapper(flowCollector, 20, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 18: {
                Object result = Helpers.callWithWrapper(flowCollector, 21, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 19: {
                Object result = Helpers.callWithWrapper(flowCollector, 22, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 20: {
                Object result = Helpers.callWithWrapper(flowCollector, 23, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 21: {
                Object result = Helpers.callWithWrapper(flowCollector, 24, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 22: {
                Object result = Helpers.callWithWrapper(flowCollector, 25, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 23: {
                Object result = Helpers.callWithWrapper(flowCollector, 26, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 24: {
                Object result = Helpers.callWithWrapper(flowCollector, 27, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 25: {
                Object result = Helpers.callWithWrapper(flowCollector, 28, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 26: {
                // Last callWithWrapper branch; from index 27 on this helper is no longer used, so
                // the integers this class passes to it stay within 3 to 29.
                Object result = Helpers.callWithWrapper(flowCollector, 29, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 27: {
                // First HashHelper.runStep branch; the integer restarts at 0 here instead of
                // continuing from 29, so the two helpers receive separate ranges, 3 to 29 and 0 to
                // 2.
                Object result = HashHelper.runStep(flowCollector, 0, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 28: {
                Object result = HashHelper.runStep(flowCollector, 1, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // Passes 2, completing the runStep range 0 to 2; since this branch catches every
                // unmatched index, an index of -1, 29 or 1000 all call runStep with 2, so an
                // out-of-range index lands here instead of throwing.
                Object result = HashHelper.runStep(flowCollector, 2, this.source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
