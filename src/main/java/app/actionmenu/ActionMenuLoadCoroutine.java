/*
 * Runs once per OpenSignal. It reads the view model's current MenuState and, when that state
 * carries content identifiers with a course id, hands a new ShareLinkCoroutine for that course and
 * the card-progress repository to d0.j1_2.N0 with the stored scope. create and invoke build a
 * fresh copy bound to the new continuation, so each signal gets its own instance; the signal
 * object itself is never read.
 */
package app.actionmenu;

import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.analytics.events2.CardProgressRepository;

import app.course.progress.ContentIdentifiersV2;

import app.di.EventSink;

import to.e0_2;
import to.i2_2;

import vn.e_2;

import xn.j_2;

public final class ActionMenuLoadCoroutine extends j_2 implements Function2 {
    public final ActionMenuViewModelV2 viewModel;
    public final e0_2 scope;
    public final CardProgressRepository repository;
    public ActionMenuLoadCoroutine(ActionMenuViewModelV2 viewModel, e0_2 scope, CardProgressRepository repository, e_2 continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation)
    {
        e0_2  coroutineScope = this.scope;
        CardProgressRepository cardProgressRepository = this.repository;
        return new ActionMenuLoadCoroutine(this.viewModel, coroutineScope,cardProgressRepository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The first argument is cast to OpenSignal, so any other signal type throws
        // ClassCastException before the body runs.
        return ((ActionMenuLoadCoroutine) this.create((OpenSignal) p1, (e_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        EventSink eventSink = this.viewModel;
        e0_2 scoped = this.scope;
        CardProgressRepository cardProgressRepository = this.repository;
        try {
            rn.p_2.a_2 companion = rn.p_2.c;
            String courseId;
            MenuState menuState = (MenuState) eventSink.getState().getValue();
            ContentIdentifiersV2 ctx = menuState.contentIdentifiers;
            // Nothing happens when contentIdentifiers or its courseId is null; a failure while
            // reading or casting the state is caught and passed to i2_2.X instead of escaping.
            if(ctx != null) {
                courseId = ctx.courseId;
                if(courseId  != null) {
                     d0.j1_2.N0(scoped, null, null, new ShareLinkCoroutine(cardProgressRepository, courseId, null), 3);
                }
            }
        } catch (Throwable e) {
            rn.p_2.a_2 companion = rn.p_2.c;
            i2_2.X(e);
        }
        return Unit.INSTANCE;
    }

}
