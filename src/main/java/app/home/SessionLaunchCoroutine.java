/*
 * For each ContentRepository it receives, starts a PersistStateContinuation that pairs the
 * captured VersionChecker with that repository. The continuation runs on the view model's
 * dispatcher.
 */
package app.home;

import app.deck.VersionChecker;
import app.units.DispatcherHolder;

import com.landeto.redi.ui.home.TopLevelViewModel;

import app.textfield.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.i0;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

public final class SessionLaunchCoroutine extends j_2 implements Function2 {
    public Object input;
    public final TopLevelViewModel viewModel;
    /**
     * Holds the VersionChecker that is passed unchanged to each PersistStateContinuation started
     * here.
     */
    public final VersionChecker request;

    public SessionLaunchCoroutine(TopLevelViewModel topLevelViewModel, VersionChecker versionChecker, e_2 continuation) {
        super(2, continuation);
        this.viewModel = topLevelViewModel;
        this.request = versionChecker;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SessionLaunchCoroutine sessionLaunchCoroutine = new SessionLaunchCoroutine(this.viewModel, this.request, continuation);
        // The received repository is stored in input, where invokeSuspend reads it; the new
        // instance shares the view model and checker.
        sessionLaunchCoroutine.input = obj;
        return sessionLaunchCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a ContentRepository, or the cast throws ClassCastException.
        return ((SessionLaunchCoroutine) create((ContentRepository) obj, (e_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        ContentRepository contentRepository = (ContentRepository) this.input;
        TopLevelViewModel topLevelViewModel = this.viewModel;
        // The continuation goes to j1_2.N0 with i0.a1 of the view model and its dispatcher, and
        // Unit.a is returned right after.
        j1_2.N0(i0.a1(topLevelViewModel), ((DispatcherHolder) topLevelViewModel.dispatcherProvider).dispatcher, null, new PersistStateContinuation(this.request, contentRepository, null), 2);
        return Unit.a;
    }
}
