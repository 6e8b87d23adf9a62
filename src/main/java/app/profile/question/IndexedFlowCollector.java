/*
 * Wraps an upstream Flow and, when collected, hands the downstream collector, the upstream flow
 * and the caller's continuation to a StringBuilderUtils helper, with an integer index chosen by
 * the variant fixed at construction. Variants 0 through 26 call collectIndexed with variant plus
 * 3, so those indexes run from 3 to 29; variants 27 and 28 call collectWithIndex with 0 and 1;
 * every other value, 29 or above and any negative, calls collectWithIndex with 2. Each branch
 * passes the suspension marker straight back and otherwise completes with Unit, so the helper's
 * own return value never reaches the caller.
 */
package app.profile.question;

import app.ui.content.StringBuilderUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class IndexedFlowCollector implements Flow {
    /**
     * Routing key fixed at construction and read only in collect; no range check is made, so
     * out-of-range values take the default branch.
     */
    public final int variant;
    /**
     * Flow handed unchanged to the helper on each collect call; this class neither reads nor
     * transforms its values itself.
     */
    public final Flow upstream;

    /**
     * Parameter order is flow then variant, the reverse of the field declarations; both are stored
     * as given with no validation.
     */
    public IndexedFlowCollector(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    /**
     * Follows the suspending-call convention: returns COROUTINE_SUSPENDED when the helper
     * suspends, and the caller is then resumed through continuation; otherwise returns Unit at
     * once.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Both fields are final, so the branch taken cannot change during a call.
        int variant = this.variant;
        Flow upstream = this.upstream;
        // Each variant collects the upstream flow under its own index.
        switch (variant) {
            // Example: variant 0 gives 0 + 3 = 3; the collectIndexed cases below keep this offset
            // of 3 up to variant 26.
            case 0: {
                Object result = StringBuilderUtils.collectIndexed(collector, 3, upstream, continuation);
                // Identity check against the marker object; returning it unchanged is what lets
                // the suspension reach the caller instead of being lost as a plain value.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // A non-suspended result is replaced by Unit, so a value the helper returns is
                // never seen by the caller.
                return Unit.INSTANCE;
            }
            case 1: {
                // Each case's index is one more than the previous one's, 4 here for variant 1.
                Object result = StringBuilderUtils.collectIndexed(collector, 4, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Branches differ only in the helper and the index; adding a variant means adding one
            // more case like this and keeping the mapping one-to-one.
            case 2: {
                Object result = StringBuilderUtils.collectIndexed(collector, 5, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object result = StringBuilderUtils.collectIndexed(collector, 6, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object result = StringBuilderUtils.collectIndexed(collector, 7, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Example: a flow built with variant 5 is collected through collectIndexed with 5 + 3
            // = 8.
            case 5: {
                Object result = StringBuilderUtils.collectIndexed(collector, 8, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object result = StringBuilderUtils.collectIndexed(collector, 9, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Object result = StringBuilderUtils.collectIndexed(collector, 10, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Object result = StringBuilderUtils.collectIndexed(collector, 11, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Object result = StringBuilderUtils.collectIndexed(collector, 12, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Object result = StringBuilderUtils.collectIndexed(collector, 13, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Changing the offset in one case alone would make two variants share an index or
            // leave one unused; today 3 to 29 each appear exactly once.
            case 11: {
                Object result = StringBuilderUtils.collectIndexed(collector, 14, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Object result = StringBuilderUtils.collectIndexed(collector, 15, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Object result = StringBuilderUtils.collectIndexed(collector, 16, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Object result = StringBuilderUtils.collectIndexed(collector, 17, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Object result = StringBuilderUtils.collectIndexed(collector, 18, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Object result = StringBuilderUtils.collectIndexed(collector, 19, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // None of these branches falls through to the next, since each returns on both the
            // suspended and the completed path.
            case 17: {
                Object result = StringBuilderUtils.collectIndexed(collector, 20, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Object result = StringBuilderUtils.collectIndexed(collector, 21, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Object result = StringBuilderUtils.collectIndexed(collector, 22, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Object result = StringBuilderUtils.collectIndexed(collector, 23, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Object result = StringBuilderUtils.collectIndexed(collector, 24, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Object result = StringBuilderUtils.collectIndexed(collector, 25, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Object result = StringBuilderUtils.collectIndexed(collector, 26, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Object result = StringBuilderUtils.collectIndexed(collector, 27, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Object result = StringBuilderUtils.collectIndexed(collector, 28, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Highest collectIndexed case: 26 + 3 = 29, the top of its index range.
            case 26: {
                Object result = StringBuilderUtils.collectIndexed(collector, 29, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // From variant 27 the helper changes to collectWithIndex and its index restarts at 0,
            // below collectIndexed's lowest index of 3.
            case 27: {
                Object result = StringBuilderUtils.collectWithIndex(collector, 0, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Variant 28 passes 1; together with 27 and the default this gives collectWithIndex
            // the indexes 0, 1 and 2.
            case 28: {
                Object result = StringBuilderUtils.collectWithIndex(collector, 1, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Catches variant 29 and every value outside 0 to 28, for example 40 or -1, which all
            // collect with index 2.
            default: {
                Object result = StringBuilderUtils.collectWithIndex(collector, 2, upstream, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
