/*
 * Runs once: it builds a DialogResult tagged "BOOK_REMOVALS" from the held removedBooks value and
 * passes it to the held event sink, then finishes with Unit. The body never suspends. Each invoke
 * makes a fresh copy through create and runs that copy's body at once.
 */
package app.books;

import app.dratalin.DialogResult;

import app.events.BookEventSink;

import app.progress.EventReducerFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import sn.j0;

import to.i2_2;

import v0.s_2;

public final class BookRemovalsCoroutine extends SuspendLambda implements Function2 {
    public final BookEventSink sink;
    public final s_2 removedBooks;

    public BookRemovalsCoroutine(BookEventSink sink, s_2 removedBooks, Continuation continuation2) {
        super(2, continuation2);
        this.sink = sink;
        this.removedBooks = removedBooks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new BookRemovalsCoroutine(sink, removedBooks, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BookRemovalsCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i2_2.h1(result);

        // An empty removedBooks gives an empty second argument and skips the j0.M call. Otherwise
        // the second argument is what j0.M returns for removedBooks with ReducerStep29 and 31.
        DialogResult dialogResult = new DialogResult(
            "BOOK_REMOVALS",
            removedBooks.isEmpty() ? "" :
                j0.M(removedBooks, null, null,
                    null,
                    EventReducerFactory.ReducerStep29,
                    31)
        );

        // Nothing is sent if building the dialog result throws, because the send comes only after
        // construction.
        sink.send(dialogResult);
        return Unit.INSTANCE;
    }
}
