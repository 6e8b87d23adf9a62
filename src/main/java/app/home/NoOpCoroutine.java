package app.home;

import app.graphql.GraphqlHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Body that does nothing and returns Unit. No state is captured, so create needs only the
 * continuation.
 */
public final class NoOpCoroutine extends j_2 implements Function2 {
    public NoOpCoroutine(e_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new NoOpCoroutine(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        GraphqlHelpers.failIfNonNull(obj);
        e_2 continuation = (e_2) completion;
        // Builds a fresh instance directly instead of going through create. The argument is never
        // stored, because this body ignores its input.
        return new NoOpCoroutine(continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        return Unit.a;
    }
}
