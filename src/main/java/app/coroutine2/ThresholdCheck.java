/*
 * One-shot suspend step that picks a slide direction from a duration and reports it through
 * onResult, a callback rather than a dispatch. invoke builds a fresh copy with the same duration,
 * threshold and callback, and always returns Unit, ignoring what invokeSuspend returns.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ThresholdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long durationMillis;
    public final int threshold;
    public final Function1 onResult;

    public ThresholdCheck(long durationMillis, int threshold, Function1 onResult, Continuation continuation) {
        super(2, continuation);
        this.durationMillis = durationMillis;
        this.threshold = threshold;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored and nothing from the scope is kept.
        return new ThresholdCheck(this.durationMillis, this.threshold, this.onResult, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ThresholdCheck thresholdCheck = (ThresholdCheck) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        thresholdCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A value strictly below the threshold goes back, while equal or above goes forward: if
        // OffsetValues.x returns 40 with a threshold of 40, the result is AdvanceSlide.
        if (OffsetValues.x(this.durationMillis) < this.threshold) {
            this.onResult.invoke(PreviousSlide.INSTANCE);
        } else {
            this.onResult.invoke(AdvanceSlide.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
