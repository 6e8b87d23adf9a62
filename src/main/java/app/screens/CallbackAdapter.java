/*
 * Collects flow values and passes each one to a single callback, with kind choosing the cast. emit
 * never suspends and returns Unit after the callback runs.
 */
package app.screens;

import app.actionmenu.ActionMenuSignal;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each collected value to a callback; kind 0 forwards ints, any other kind forwards signals.
 */
public final class CallbackAdapter implements FlowCollector {
    public final int kind;
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // Any Number is accepted and narrowed with intValue, so a Long 300 arrives as
                    // Integer 300; a value that is not a Number throws ClassCastException.
                    int intValue = ((Number) value).intValue();
                    callback.invoke(new Integer(intValue));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0 lands here, and a value that is not an
                    // ActionMenuSignal throws ClassCastException.
                    callback.invoke((ActionMenuSignal) value);
                    return Unit.INSTANCE;
                }
        }
    }
}
