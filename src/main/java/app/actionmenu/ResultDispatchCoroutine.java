/*
 * Delivers one SetContent action, built from the course identifiers and card type captured at
 * construction, to the stored callback each time the lambda runs, then finishes with
 * Unit.INSTANCE. create ignores its value argument and copies the three captured fields onto a
 * fresh instance bound to the new continuation, so every invocation starts from clean state.
 */
package app.actionmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.course.progress.CardType;
import app.course.progress.ContentIdentifiersV2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function1 callback;
    public final ContentIdentifiersV2 course;
    public final CardType source;

    public ResultDispatchCoroutine(Function1 function, ContentIdentifiersV2 course, CardType source, Continuation continuation)
    {
        super(2, continuation);
        this.callback = function;
        this.course = course;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
        return new ResultDispatchCoroutine(this.callback, this.course, this.source, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // A first argument that is not a CoroutineScope throws here, and the callback is not called.
        return ((ResultDispatchCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when resumed with a failed Result, so the callback is not called
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // course and source go into SetContent exactly as stored; nulls are not checked here.
        SetContent slideProgressUiAction =
                new SetContent(this.course, this.source);

        callback.invoke(slideProgressUiAction);
        return Unit.INSTANCE;
    }

}
