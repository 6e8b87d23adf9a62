/*
 * Wraps an upstream flow in a Flow whose collection is routed by a variant number chosen at
 * construction. Variants 0 to 25 and 28 go through StepCollect.collectStep with step indices 3 to
 * 29, each used once. Variants 26 and 27 and every other value go through
 * RelayCollect.collectRelay with relay indices 0, 1 and 2. The downstream collector, the upstream
 * flow and the caller's continuation pass straight through, and any result other than the
 * suspension marker is reported as Unit. Both fields are final, so one instance always routes the
 * same way.
 */
package app.coroutine2;

import flowrelay.RelayCollect;
import flowsteps.StepCollect;

import kotlin.Unit;

/**
 * Each collect call makes exactly one helper call, chosen by variant, and adds no transformation
 * of its own.
 */
public final class StepIndexFlowCollector implements kotlinx.coroutines.flow.Flow {
    /**
     * The flow handed unchanged to whichever helper the variant selects; it is never collected
     * here directly.
     */
    public final kotlinx.coroutines.flow.Flow upstream;
    /**
     * Selects the routing in collect. Values 0 to 28 have their own cases, and anything else,
     * negatives included, falls to the relay with index 2.
     */
    public final int variant;

    // each variant collects the upstream flow through its own step collector
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Cases differ only in the helper and the index they pass; every case returns, so none
        // falls through to the next.
        switch (this.variant) {
            // Variants 0 and 1 pass variant + 3, giving steps 3 and 4.
            case 0: {
                Object result = StepCollect.collectStep(flowCollector, 3, this.upstream, continuation);
                // Returning the suspension marker unchanged lets the caller suspend; any completed
                // result, whatever its value, is replaced by Unit.INSTANCE.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                // Since the caller's continuation is passed down, a suspended collection resumes
                // the caller directly and does not re-enter this method.
                return result;
            }
            case 1: {
                Object result = StepCollect.collectStep(flowCollector, 4, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variants 2 to 11 pass variant + 4, so this case uses step 6 and variant 11 uses step
            // 15; step 5 is skipped here.
            case 2: {
                Object result = StepCollect.collectStep(flowCollector, 6, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 3: {
                Object result = StepCollect.collectStep(flowCollector, 7, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                Object result = StepCollect.collectStep(flowCollector, 8, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 5: {
                Object result = StepCollect.collectStep(flowCollector, 9, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 6: {
                Object result = StepCollect.collectStep(flowCollector, 10, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variant 7 gives step 11 under the same variant + 4 rule.
            case 7: {
                Object result = StepCollect.collectStep(flowCollector, 11, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 8: {
                Object result = StepCollect.collectStep(flowCollector, 12, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 9: {
                Object result = StepCollect.collectStep(flowCollector, 13, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 10: {
                Object result = StepCollect.collectStep(flowCollector, 14, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 11: {
                Object result = StepCollect.collectStep(flowCollector, 15, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variant 12 breaks the pattern and takes step 5, the index that variants 2 to 11
            // skip.
            case 12: {
                Object result = StepCollect.collectStep(flowCollector, 5, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variants 13 to 17 resume the variant + 4 pattern, giving steps 17 to 21.
            case 13: {
                Object result = StepCollect.collectStep(flowCollector, 17, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 14: {
                Object result = StepCollect.collectStep(flowCollector, 18, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 15: {
                Object result = StepCollect.collectStep(flowCollector, 19, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variant 16 gives step 20, still inside the variant + 4 run of 13 to 17.
            case 16: {
                Object result = StepCollect.collectStep(flowCollector, 20, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 17: {
                Object result = StepCollect.collectStep(flowCollector, 21, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variant 18 takes step 16, the index left out between variant 11's step 15 and
            // variant 13's step 17.
            case 18: {
                Object result = StepCollect.collectStep(flowCollector, 16, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variants 19 to 25 pass variant + 3, giving steps 22 to 28.
            case 19: {
                Object result = StepCollect.collectStep(flowCollector, 22, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variant 20 gives step 23 under the variant + 3 rule that covers 19 to 25.
            case 20: {
                Object result = StepCollect.collectStep(flowCollector, 23, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 21: {
                Object result = StepCollect.collectStep(flowCollector, 24, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 22: {
                Object result = StepCollect.collectStep(flowCollector, 25, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 23: {
                Object result = StepCollect.collectStep(flowCollector, 26, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 24: {
                Object result = StepCollect.collectStep(flowCollector, 27, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 25: {
                Object result = StepCollect.collectStep(flowCollector, 28, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variants 26 and 27 switch to the relay helper with indices 0 and 1.
            case 26: {
                Object result = RelayCollect.collectRelay(flowCollector, 0, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // The relay indices 0, 1 and 2 go to variants 26 and 27 and to the default case, not
            // to three neighbouring variants.
            case 27: {
                Object result = RelayCollect.collectRelay(flowCollector, 1, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Variant 28 takes the highest step index, 29.
            case 28: {
                Object result = StepCollect.collectStep(flowCollector, 29, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            // Any variant outside 0 to 28 lands here and uses relay index 2, so an out-of-range
            // value is not rejected.
            default: {
                Object result = RelayCollect.collectRelay(flowCollector, 2, this.upstream, continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }

    /**
     * Stores both values as given with no check on variant, so the switch's default case absorbs
     * any unexpected value.
     */
    public StepIndexFlowCollector(kotlinx.coroutines.flow.Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }
}
