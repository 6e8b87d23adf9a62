package app.coroutine2;

import b1.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Picks PreviousSlide or AdvanceSlide from durationMillis and threshold, and passes the choice to
 * onResult.
 */
public final class ThresholdCheck extends j_2 implements Function2 {
    public final long durationMillis;
    public final int threshold;
    public final Function1 onResult;

    public ThresholdCheck(long durationMillis, int threshold, Function1 onResult, e_2 continuation) {
        super(2, continuation);
        this.durationMillis = durationMillis;
        this.threshold = threshold;
        this.onResult = onResult;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        // The incoming value is ignored; only the captured fields carry over.
        return new ThresholdCheck(this.durationMillis, this.threshold, this.onResult, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ThresholdCheck thresholdCheck = (ThresholdCheck) create((e0_2) p1, (e_2) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit here, so its result can be dropped.
        thresholdCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(result);
        // Only a strictly smaller value goes back; equal to threshold advances.
        if (c_2.e(this.durationMillis) < this.threshold) {
            this.onResult.invoke(PreviousSlide.INSTANCE);
        } else {
            this.onResult.invoke(AdvanceSlide.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
