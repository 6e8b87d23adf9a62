/*
 * A two-argument suspend lambda that, when run, sends one action to a handler: the retry action
 * carried by a LearnTabError, or InitializeCoursePlaceholder when that error has none. create
 * builds a fresh copy bound to the same error and handler, and invoke runs that copy at once with
 * Unit.
 */
package app.learn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import to.CoroutineUtils;

public final class CollectorLambda extends SuspendLambda implements Function2 {
    public final LearnTabError tabError;
    public final Function1 handler;

    public CollectorLambda(LearnTabError tabError, Function1 handler, Continuation completion) {
        super(2, completion);
        this.tabError = tabError;
        this.handler = handler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new CollectorLambda(tabError, handler, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((CollectorLambda) create((CoroutineScope) value, (Continuation<?>) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        LearnAction retry = tabError.retry;
        Function1 function1 = this.handler;
        if (retry != null) {
            function1.invoke(retry);
        } else {
            retry = null;
        }
        // retry is null here only when tabError had no retry, so exactly one action reaches
        // handler on each run: either the retry or the placeholder, never both.
        if (retry == null) {
            function1.invoke(InitializeCoursePlaceholder.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
