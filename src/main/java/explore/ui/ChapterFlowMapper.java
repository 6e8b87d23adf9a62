/*
 * Flow that delegates collection of the wrapped upstream flow to a helper picked by kind. Kinds 0
 * through 26 call StringBuilderUtils.collectMapped with a mode code, while kinds 27 and 28 and
 * every other value call Helpers.callWithU3Wrapper with 0, 1 or 2. Each branch passes the
 * downstream collector, the upstream flow and the caller's continuation through unchanged, then
 * handles the helper's result the same way. kind is final, so one instance takes the same branch
 * on every collect.
 */
package explore.ui;

import app.ui.content.StringBuilderUtils;

import app.util.Helpers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

// 按 kind 选择对应的收集方式
public final class ChapterFlowMapper implements Flow {
    /**
     * Branch selector for collect; 0 to 28 have their own cases and anything else falls to
     * default.
     */
    public final int kind;
    /**
     * Upstream flow; collect never collects it here and only hands it to the chosen helper.
     */
    public final Flow $this_unsafeTransform;

    /**
     * Parameters are flow then kind, the reverse of the field order, so check the argument order
     * at call sites.
     */
    public ChapterFlowMapper(Flow flow, int r2) {
        this.kind = r2;
        this.$this_unsafeTransform = flow;
    }

    @Override
    public final Object collect(FlowCollector o, Continuation sc) {
        // The kind-to-code map is not one rule. Kinds 0 to 2 add 3 (codes 3 to 5), kinds 3 and 4
        // give 7 and 8, kind 5 gives 6, and kinds 6 to 26 add 3 again (e.g. kind 10 gives 13).
        // Keep each pair intact when editing, since a caller picks its transform by kind.
        switch (kind) {
            case 0:
                // Kind 0 is the first of the collectMapped cases, and its code is 3, not 0.
                Object collect = StringBuilderUtils.collectMapped(o, 3, this.$this_unsafeTransform, sc);
                // COROUTINE_SUSPENDED is passed back as is, so the caller suspends and is resumed
                // later through sc. Any other result means collection finished, and Unit.INSTANCE
                // is returned in its place. Every branch below repeats this check.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            case 1:
                Object collect2 = StringBuilderUtils.collectMapped(o, 4, this.$this_unsafeTransform, sc);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                // Kind 2 gives code 5, the last code of the first kind-plus-3 run.
                Object collect3 = StringBuilderUtils.collectMapped(o, 5, this.$this_unsafeTransform, sc);
                return collect3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect3;
            case 3:
                // Codes 7 here and 8 next come before 6, which kind 5 takes; this is the only
                // break in ascending order.
                Object collect4 = StringBuilderUtils.collectMapped(o, 7, this.$this_unsafeTransform, sc);
                return collect4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect4;
            case 4:
                Object collect5 = StringBuilderUtils.collectMapped(o, 8, this.$this_unsafeTransform, sc);
                return collect5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect5;
            case 5:
                // Kind 5 fills in code 6, the value skipped between kind 2 and kind 3.
                Object collect6 = StringBuilderUtils.collectMapped(o, 6, this.$this_unsafeTransform, sc);
                return collect6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect6;
            case 6:
                // From here to kind 26 the code is always kind plus 3, so kind 6 gives 9 and kind
                // 26 gives 29.
                Object collect7 = StringBuilderUtils.collectMapped(o, 9, this.$this_unsafeTransform, sc);
                return collect7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect7;
            case 7:
                Object collect8 = StringBuilderUtils.collectMapped(o, 10, this.$this_unsafeTransform, sc);
                return collect8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect8;
            case 8:
                Object collect9 = StringBuilderUtils.collectMapped(o, 11, this.$this_unsafeTransform, sc);
                return collect9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect9;
            case 9:
                Object collect10 = StringBuilderUtils.collectMapped(o, 12, this.$this_unsafeTransform, sc);
                return collect10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect10;
            case 10:
                Object collect11 = StringBuilderUtils.collectMapped(o, 13, this.$this_unsafeTransform, sc);
                return collect11 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect11;
            case 11:
                Object collect12 = StringBuilderUtils.collectMapped(o, 14, this.$this_unsafeTransform, sc);
                return collect12 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect12;
            case 12:
                Object collect13 = StringBuilderUtils.collectMapped(o, 15, this.$this_unsafeTransform, sc);
                return collect13 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect13;
            case 13:
                Object collect14 = StringBuilderUtils.collectMapped(o, 16, this.$this_unsafeTransform, sc);
                return collect14 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect14;
            case 14:
                Object collect15 = StringBuilderUtils.collectMapped(o, 17, this.$this_unsafeTransform, sc);
                return collect15 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect15;
            case 15:
                Object collect16 = StringBuilderUtils.collectMapped(o, 18, this.$this_unsafeTransform, sc);
                return collect16 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect16;
            case 16:
                Object collect17 = StringBuilderUtils.collectMapped(o, 19, this.$this_unsafeTransform, sc);
                return collect17 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect17;
            case 17:
                Object collect18 = StringBuilderUtils.collectMapped(o, 20, this.$this_unsafeTransform, sc);
                return collect18 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect18;
            case 18:
                Object collect19 = StringBuilderUtils.collectMapped(o, 21, this.$this_unsafeTransform, sc);
                return collect19 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect19;
            case 19:
                Object collect20 = StringBuilderUtils.collectMapped(o, 22, this.$this_unsafeTransform, sc);
                return collect20 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect20;
            case 20:
                Object collect21 = StringBuilderUtils.collectMapped(o, 23, this.$this_unsafeTransform, sc);
                return collect21 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect21;
            case 21:
                Object collect22 = StringBuilderUtils.collectMapped(o, 24, this.$this_unsafeTransform, sc);
                return collect22 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect22;
            case 22:
                Object collect23 = StringBuilderUtils.collectMapped(o, 25, this.$this_unsafeTransform, sc);
                return collect23 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect23;
            case 23:
                Object collect24 = StringBuilderUtils.collectMapped(o, 26, this.$this_unsafeTransform, sc);
                return collect24 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect24;
            case 24:
                Object collect25 = StringBuilderUtils.collectMapped(o, 27, this.$this_unsafeTransform, sc);
                return collect25 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect25;
            case 25:
                Object collect26 = StringBuilderUtils.collectMapped(o, 28, this.$this_unsafeTransform, sc);
                return collect26 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect26;
            case 26:
                Object collect27 = StringBuilderUtils.collectMapped(o, 29, this.$this_unsafeTransform, sc);
                return collect27 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect27;
            case 27:
                // The helper changes here: kind 27 passes 0 and kind 28 passes 1, i.e. kind minus
                // 27.
                Object collect28 = Helpers.callWithU3Wrapper(o, 0, this.$this_unsafeTransform, sc);
                return collect28 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect28;
            case 28:
                Object collect29 = Helpers.callWithU3Wrapper(o, 1, this.$this_unsafeTransform, sc);
                return collect29 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect29;
            default:
                // Reached by kind 29 and by any value outside 0 to 28, negatives included; all of
                // them pass 2.
                Object collect30 = Helpers.callWithU3Wrapper(o, 2, this.$this_unsafeTransform, sc);
                return collect30 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect30;
        }
    }
}
