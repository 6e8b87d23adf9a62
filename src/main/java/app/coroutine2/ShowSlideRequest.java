/*
 * Turns a pair of source and ContentItem into an UpdateSlideQuestionCompletionState action on the
 * view model. create stores the pair in a fresh copy, and invoke casts it and runs it without
 * suspending. invokeSuspend unpacks and checks the pair before dispatching.
 */
package app.coroutine2;

import app.choice.ContentItem;
import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ShowSlideRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    public Object request;

    public ShowSlideRequest(SlideStateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ShowSlideRequest showSlideRequest = new ShowSlideRequest(this.viewModel, completion);
        showSlideRequest.request = value;
        return showSlideRequest;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowSlideRequest) create((Pair) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        
        Pair pair = (Pair) this.request;
        // The first element is cast to String and the second to ContentItem; a wrong type throws
        // ClassCastException.
        String source = (String) pair.getFirst();
        ContentItem contentItem = (ContentItem) pair.getSecond();
        
        boolean hasSource = source != null;
        // A null source throws IllegalArgumentException and nothing is dispatched; a null
        // ContentItem is not checked and passes through.
        if (!hasSource) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        
        this.viewModel.dispatch(new UpdateSlideQuestionCompletionState(source, contentItem));
        return Unit.INSTANCE;
    }
}
