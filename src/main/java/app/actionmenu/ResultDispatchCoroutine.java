package app.actionmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.course.progress.CardType;
import app.course.progress.ContentIdentifiersV2;

import to.e0_2;
import to.i2_2;

import vn.e_2;

import xn.j_2;

/**
 * Each run sends one SetContent, built from the course and the card type, to the callback.
 */
public final class ResultDispatchCoroutine extends j_2 implements Function2
{
    public final Function1 callback;
    public final ContentIdentifiersV2 course;
    public final CardType source;

    public ResultDispatchCoroutine(Function1 function, ContentIdentifiersV2 course, CardType source, e_2 continuation)
    {
        super(2, continuation);
        this.callback = function;
        this.course = course;
        this.source = source;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation)
    {
        // The incoming value is not used. Only the callback, course and source are copied into the
        // new instance.
        return new ResultDispatchCoroutine(this.callback, this.course, this.source, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // A first argument that is not an e0_2 throws here, and the callback is not called.
        return ((ResultDispatchCoroutine) this.create((e0_2) p1, (e_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        // A new SetContent is made on every run, so the callback never receives a shared instance.
        SetContent slideProgressUiAction =
                new SetContent(this.course, this.source);

        callback.invoke(slideProgressUiAction);
        return Unit.INSTANCE;
    }

}
