/*
 * invoke copies the incoming MixedScreenState into a fresh instance through create and runs it at
 * once. invokeSuspend then hands back that state's current card as the whole result.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
/**
 * Maps each MixedScreenState to its current card. It has no suspension point, so it completes in a
 * single call.
 */
public final class SlideStateExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MixedScreenState for this run, set only by create.
     */
    public Object state;

    public SlideStateExtractor(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        SlideStateExtractor extractor = new SlideStateExtractor(continuation2);
        extractor.state = object;
        return extractor;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The first argument must be a MixedScreenState, or the cast throws before any work is
        // done.
        return ((SlideStateExtractor)this.create(((MixedScreenState)object), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failure. The normal call from invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(object);
        return ((MixedScreenState)this.state).getCurrentCard();
    }
}
