/*
 * Flow wrapper that, when collected, hands its collector and upstream flow to one of HashHelper's
 * step routines, chosen by the classId given at construction. Ids 0 through 26 go to
 * HashHelper.runStep with the id plus three, while 27, 28 and any other id go to
 * HashHelper.runIndexedStep. If the routine returns COROUTINE_SUSPENDED, collect returns that same
 * marker so its caller suspends; any other return value is replaced by Unit.
 */
package app.login2;

import kotlin.Unit;
import m4.HashHelper;

public final class SuspendingStep implements kotlinx.coroutines.flow.Flow {
    /**
     * Fixed at construction, so a given instance runs the same routine on every collect.
     */
    public final int classId;
    /**
     * Source flow passed through to the step routine; this class does not collect it itself.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Takes the flow first and the id second, the reverse of the field declaration order, so
     * arguments must not be swapped when constructing.
     */
    public SuspendingStep(kotlinx.coroutines.flow.Flow flow, int n) {
        this.classId = n;
        this.upstream = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Both fields are read into locals once, and every branch below passes these same two
        // values.
        int n = this.classId;
        kotlinx.coroutines.flow.Flow upstream = this.upstream;
        // The id picks which of the merged flow steps this instance runs.
        switch (n) {
            // Any id not listed, including negatives and values above 28, lands here and runs
            // indexed step 2; e.g. classId 29 or -1 both call runIndexedStep(collector, 2,
            // upstream, continuation).
            default: {
                Object object = HashHelper.runIndexedStep(collector, 2, upstream, continuation);
                // Only the suspension marker passes through; any other value, null included,
                // becomes Unit, which is what a finished collect reports.
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // From here down to case 0, each case n calls runStep with n + 3; e.g. classId 25
            // gives 28.
            case 25: {
                Object object = HashHelper.runStep(collector, 28, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 24: {
                Object object = HashHelper.runStep(collector, 27, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 23: {
                Object object = HashHelper.runStep(collector, 26, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Worked example: classId 22 gives 22 + 3 = 25.
            case 22: {
                Object object = HashHelper.runStep(collector, 25, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 21: {
                Object object = HashHelper.runStep(collector, 24, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 20: {
                Object object = HashHelper.runStep(collector, 23, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 19: {
                Object object = HashHelper.runStep(collector, 22, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 18: {
                Object object = HashHelper.runStep(collector, 21, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 17: {
                Object object = HashHelper.runStep(collector, 20, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 16: {
                Object object = HashHelper.runStep(collector, 19, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 15: {
                Object object = HashHelper.runStep(collector, 18, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 14: {
                Object object = HashHelper.runStep(collector, 17, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Worked example: classId 13 gives runStep argument 16.
            case 13: {
                Object object = HashHelper.runStep(collector, 16, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 12: {
                Object object = HashHelper.runStep(collector, 15, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 11: {
                Object object = HashHelper.runStep(collector, 14, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 10: {
                Object object = HashHelper.runStep(collector, 13, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 9: {
                Object object = HashHelper.runStep(collector, 12, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 8: {
                Object object = HashHelper.runStep(collector, 11, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 7: {
                Object object = HashHelper.runStep(collector, 10, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 6: {
                Object object = HashHelper.runStep(collector, 9, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 5: {
                Object object = HashHelper.runStep(collector, 8, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Worked example: classId 4 gives runStep argument 7.
            case 4: {
                Object object = HashHelper.runStep(collector, 7, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 3: {
                Object object = HashHelper.runStep(collector, 6, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 2: {
                Object object = HashHelper.runStep(collector, 5, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 1: {
                Object object = HashHelper.runStep(collector, 4, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Lowest mapped id, giving 3, the smallest argument this class passes to runStep;
            // arguments 0 to 2 of runStep are never requested from here.
            case 0: {
                Object object = HashHelper.runStep(collector, 3, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Ids 27 and 28 break the plus-3 rule and go to HashHelper.runIndexedStep: 28 runs step 0, 27
            // runs step 1.
            case 28: {
                // The three indexed steps 0, 1 and 2 are reached from ids 28, 27 and every
                // unmatched id respectively.
                Object object = HashHelper.runIndexedStep(collector, 0, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            case 27: {
                Object object = HashHelper.runIndexedStep(collector, 1, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
            // Written last but gives the highest runStep argument, 26 + 3 = 29; the order of cases
            // in a switch does not affect which one matches.
            case 26: {
                Object object = HashHelper.runStep(collector, 29, upstream, continuation);
                object = object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
                return object;
            }
        }
    }
}
