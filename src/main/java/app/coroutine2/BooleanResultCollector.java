package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazylist.ScrollState;
import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Coroutine body that reads canScroll from the ScrollState and passes it to onResult.
 */
public final class BooleanResultCollector extends j_2 implements Function2 {
    public final Function1 onResult;
    public final ScrollState source;

    public BooleanResultCollector(Function1 function1, ScrollState scrollState, e_2 continuation2) {
        super(2, continuation2);
        this.onResult = function1;
        this.source = scrollState;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // The incoming argument is not kept. Each run depends only on the source and onResult
        // captured at construction.
        return new BooleanResultCollector(this.onResult, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanResultCollector)this.create(((e0_2)obj), ((e_2)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(object);
        // This is read when the body runs, not when it is created, so the callback sees the value
        // current at that point.
        Boolean canScroll = this.source.canScroll();
        this.onResult.invoke(canScroll);
        return Unit.INSTANCE;
    }
}
