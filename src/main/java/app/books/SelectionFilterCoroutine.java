/*
 * Runs once. It keeps the books from the current BookSelectionState's availableBooks whose id is
 * in bookShelfContentIds, then passes that list to sn.j0.Z along with a j0 built over a
 * ComposeLambda2 of the same state holder. The list sn.j0.Z returns is written to selectionOutput.
 */
package app.books;

import androidx.compose.ui.platform.j0;

import com.landeto.redi.data.selection.SelectionChoiceData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.m1_2;
import app.compose.t3_2;

import app.decode.ComposeLambda2;

import to.i2_2;

public final class SelectionFilterCoroutine extends SuspendLambda implements Function2 {
    public final t3_2 selectionState;
    public final m1_2 selectionOutput;

    public SelectionFilterCoroutine(
            m1_2 selectionOutput,
            t3_2 selectionState,
            Continuation completion) {
        super(2, completion);
        this.selectionOutput = selectionOutput;
        this.selectionState = selectionState;
    }

    @Override
    public final Continuation create(Object value, Continuation current) {
        t3_2 state = selectionState;
        return new SelectionFilterCoroutine(
            selectionOutput, state, current);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectionFilterCoroutine)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i2_2.h1(data);
        t3_2 state = selectionState;
        // The cast assumes the state holds a BookSelectionState. Any other value throws
        // ClassCastException before filtering starts.
        Iterable available = (Iterable) ((BookSelectionState)state.getValue()).availableBooks;
        ArrayList filtered = new ArrayList<>();

        // Keep only the books whose id is on the shelf.
        for(Object element : available) {
            Object borrowed = element;
            SelectionChoiceData choice = (SelectionChoiceData)borrowed;
            // state.getValue() is read again for each element rather than once, so the id check
            // always uses the state value that is current at that step. Matching books keep their
            // order from availableBooks.
            if (((BookSelectionState)state.getValue()).bookShelfContentIds.contains(choice.getId())) {
                filtered.add(element);
            }
        }

        ComposeLambda2 lambda = new ComposeLambda2(state, 3);
        List result = sn.j0.Z((Iterable)filtered, new j0(lambda));
        // The output receives the list returned by sn.j0.Z, not filtered itself. If no book
        // matches, sn.j0.Z is still called, with an empty list.
        selectionOutput.setValue(result);
        return Unit.INSTANCE;
    }
}
