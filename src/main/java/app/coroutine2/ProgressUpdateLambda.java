/*
 * Rebuilds the progress slider when a SetSlidesAction arrives, combining three reads of the view
 * model's state with the action's own slide list. create stores the action in input because
 * invokeSuspend receives only Unit. Two passes over the slide indicator states give the first
 * unseen position and the number of seen slides. A third pass folds the card's contents into group
 * sizes, and all of it goes to onProgressChanged as one SetInitial.
 */
package app.coroutine2;

import com.landeto.redi.ui.screen.mixed.v2.SlideStateViewModel;

import app.content5.Card;
import app.content5.SectionBreak;
import app.content5.SummaryCardContent;
import app.slider.progress.SetInitial;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Handles a SetSlidesAction by sending SetInitial to the progress slider. It computes the start index
 * and upper bound from the seen states, and the group sizes from the card contents.
 */
public final class ProgressUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The SetSlidesAction for this run, set only through create and cast back in invokeSuspend.
     */
    public Object input;
    public final SlideStateViewModel viewModel;

    public ProgressUpdateLambda(SlideStateViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation completion) {
        ProgressUpdateLambda lambda = new ProgressUpdateLambda(this.viewModel, completion);
        lambda.input = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ProgressUpdateLambda) create((SetSlidesAction) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SetSlidesAction input = (SetSlidesAction) this.input;
        // index of the first slide that has not been seen yet, -1 when all were seen
        Iterator stateIterator = ((Iterable) ((MixedScreenState) viewModel.getState().getValue()).getSlideUiStates().values()).iterator();
        int i = 0;
        while (true) {
            if (!stateIterator.hasNext()) {
                i = -1;
                break;
            }
            Object state = stateIterator.next();
            // Guards the position counter against wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Stops at the first state that is not a SeenStatus, leaving i at that state's
            // position.
            if (!(((SlideIndicatorState) state) instanceof SeenStatus)) {
                break;
            }
            i++;
        }
        Integer firstUnseen = Integer.valueOf(i);
        // A result of -1 means every state was seen or there are none; it becomes null and then
        // start index 0.
        if (!(firstUnseen.intValue() >= 0)) {
            firstUnseen = null;
        }
        int currentIndex = firstUnseen != null ? firstUnseen.intValue() : 0;
        Iterable iterable = (Iterable) ((MixedScreenState) viewModel.getState().getValue()).getSlideUiStates().values();
        int seenCount = 0;
        // An empty collection skips the counting loop and leaves seenCount at 0.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator seenIterator = iterable.iterator();
            while (seenIterator.hasNext()) {
                if ((((SlideIndicatorState) seenIterator.next()) instanceof SeenStatus) && (seenCount = seenCount + 1) < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Card card = ((MixedScreenState) viewModel.getState().getValue()).get_cardData();
        // A missing card or missing contents yields an empty group list instead of failing.
        if (card == null || (list = card.getContentsWithSections()) == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        } else {
            // consecutive summary cards form one group, any other content is a group of one
            List groups = new ArrayList();
            Iterator contentIterator = list.iterator();
            int runLength = 0;
            while (true) {
                if (contentIterator.hasNext()) {
                    Object content = contentIterator.next();
                    // Trace: Summary, Summary, other, SectionBreak, Summary, SectionBreak gives
                    // groups [2, 1, 1]; a SectionBreak only closes a run and adds no group of its
                    // own.
                    if (content instanceof SummaryCardContent) {
                        runLength++;
                    } else if (content instanceof SectionBreak) {
                        if (runLength > 0) {
                            groups.add(Integer.valueOf(runLength));
                            runLength = 0;
                        }
                    } else {
                        if (runLength > 0) {
                            groups.add(Integer.valueOf(runLength));
                            runLength = 0;
                        }
                        groups.add(Integer.valueOf(1));
                    }
                } else {
                    // Closes a run of summary cards that reaches the end of the contents.
                    if (runLength > 0) {
                        groups.add(Integer.valueOf(runLength));
                    }
                    list = groups;
                    break;
                }
            }
        }
        // The upper bound is max(seenCount, currentIndex + 1) capped at the last slide index. With
        // 6 slides, 3 seen and first unseen 3, it is min(max(3, 4), 5) = 4. The slide count comes
        // from the action, not from the state.
        SlideStateViewModelCallsKt.onProgressChanged(viewModel, new SetInitial(currentIndex, Math.min(Math.max(seenCount, currentIndex + 1), kotlin.collections.CollectionsKt.getLastIndex(input.getSlides())), ((Collection) input.getSlides()).size(), list, true));
        return Unit.INSTANCE;
    }
}
