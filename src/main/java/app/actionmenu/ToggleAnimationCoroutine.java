package app.actionmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;

import vn.e_2;

import xn.j_2;

/**
 * This runs the block once, and only when animate is true. Otherwise it does nothing and returns
 * Unit.
 */
public final class ToggleAnimationCoroutine extends j_2 implements Function2 {
    public final boolean animate;
    public final Function0 block;

    public ToggleAnimationCoroutine(boolean animate, Function0 block, e_2 cont) {
        super(2, cont);
        this.animate = animate;
        this.block = block;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        // The first argument is ignored. The flag and the block carry over unchanged.
        return new ToggleAnimationCoroutine(this.animate, this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleAnimationCoroutine) create((e0_2) p1, (e_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        // With animate false the block is never invoked.
        if (this.animate) {
            this.block.invoke();
        }
        return Unit.INSTANCE;
    }
}
