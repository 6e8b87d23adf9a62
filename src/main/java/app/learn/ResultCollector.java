/*
 * Maps a LearnState to its courseId: create keeps the state in the result field of a fresh copy,
 * and invoke casts its first argument to LearnState and runs that copy, so the call returns the
 * course id itself, not Unit.
 */
package app.learn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import to.CoroutineUtils;

public final class ResultCollector extends SuspendLambda implements Function2 {
    public Object result;

    public ResultCollector(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ResultCollector continuationImpl = new ResultCollector(completion);
        continuationImpl.result = value;
        return continuationImpl;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ResultCollector) create((LearnState) value, (Continuation<?>) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Reads the state set by create, not obj, which carries only the resume value.
        return ((LearnState) this.result).courseId;
    }
}
