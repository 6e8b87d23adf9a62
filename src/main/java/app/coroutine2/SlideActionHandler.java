/*
 * Routes a newly shown Content to the view manager that handles its type. invoke binds the Content
 * into a fresh instance through create and runs it once. invokeSuspend first reads the screen
 * identifiers from the view model's current MixedScreenState and stops if there are none.
 * Otherwise it sends one event with those identifiers and the content to the overview, quiz,
 * flashcard, summary or solution manager. The quiz and flashcard events also carry the
 * QuestionState at the slider's current flat index. Content of any other type sends nothing.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;
import app.content5.Content;
import app.content5.DurationBase;
import app.content5.Flashcard;
import app.content5.OverviewVideo;
import app.content5.SolutionStep;
import app.content5.QuestionItem;
import app.di.EventSink;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.player2.ContentChanged;
import app.player2.ContentChanged2;
import app.player2.ContentChangedEvent;
import app.player2.ContentChangedIntent;
import app.player2.ScreenContentChangedEvent;
import app.content3.ScreenIdentifiers;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class SlideActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlideStateViewModel viewModel;
    /**
     * The Content for this run, set by create. invoke casts its argument to Content first, so a
     * non-Content argument fails before any routing.
     */
    public Object action;

    public SlideActionHandler(SlideStateViewModel slideStateViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = slideStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SlideActionHandler slideActionHandler = new SlideActionHandler(this.viewModel, continuation2);
        slideActionHandler.action = obj;
        return slideActionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SlideActionHandler)this.create(((Content)obj), ((Continuation)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        Content content = (Content)this.action;
        SlideStateViewModel model = this.viewModel;
        ScreenIdentifiers screenIdentifiers = ((MixedScreenState)model.getState().getValue()).getIdentifiers();
        // No event can be built without identifiers, so the content is ignored even when its type
        // matches.
        if(screenIdentifiers == null) {
            return Unit.INSTANCE;
        }
        // Route the content event to the view manager matching the content type.
        if(content instanceof OverviewVideo) {
            model.overviewViewManager.send(new ScreenContentChangedEvent(screenIdentifiers, content));
        }
        else if(content instanceof QuestionItem) {
            EventSink quizSink = model.quizViewManager;
            List list = ((MixedScreenState)model.getState().getValue()).getSlideContentCompletionState();
            // getOrNull yields null when the index is outside the list, so with three entries and
            // index 5 the event carries null. A non-null entry must be a QuestionState or the cast
            // throws.
            QuestionState currentItem = (QuestionState)CollectionsKt.getOrNull(list, ((MixedScreenState)model.getState().getValue()).getProgressSliderState().getCurrentIndexFlat());
            quizSink.send(new ContentChanged2(screenIdentifiers, content, currentItem));
        }
        else if(content instanceof Flashcard) {
            EventSink flashDeckSink = model.flashDeckViewManager;
            List list1 = ((MixedScreenState)model.getState().getValue()).getSlideContentCompletionState();
            // Same lookup as the quiz branch: an out-of-range index sends null as the current
            // item.
            QuestionState currentItem1 = (QuestionState)CollectionsKt.getOrNull(list1, ((MixedScreenState)model.getState().getValue()).getProgressSliderState().getCurrentIndexFlat());
            flashDeckSink.send(new ContentChanged(screenIdentifiers, content, currentItem1));
        }
        else if(content instanceof DurationBase) {
            model.summaryViewManager.send(new ContentChangedEvent(screenIdentifiers, content));
        }
        else if(content instanceof SolutionStep) {
            model.solutionViewManager.send(new ContentChangedIntent(screenIdentifiers, content));
        }
        // Content that matches none of the five types falls through here without sending anything.
        return Unit.INSTANCE;
    }
}
