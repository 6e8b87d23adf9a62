/*
 * On each ReloadProgress it receives, starts a ReloadProgressCoroutine for the captured view
 * model. It uses the view model's dataScope and dispatcher rather than i0.a1 of the view model.
 */
package app.home;

import app.units.DispatcherHolder;

import com.landeto.redi.ui.home.TopLevelViewModel;

import app.textfield.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

public final class ViewModelRefreshCoroutine extends j_2 implements Function2 {
    public final TopLevelViewModel viewModel;

    public ViewModelRefreshCoroutine(TopLevelViewModel topLevelViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = topLevelViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ViewModelRefreshCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The argument must be a ReloadProgress or the cast throws, but its value is never read
        // afterwards.
        return ((ViewModelRefreshCoroutine) create((ReloadProgress) obj, (e_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        TopLevelViewModel topLevelViewModel = this.viewModel;
        // Each ReloadProgress received leads to one hand-off to j1_2.N0, after which Unit.a is
        // returned.
        j1_2.N0(topLevelViewModel.dataScope, ((DispatcherHolder) topLevelViewModel.dispatcherProvider).dispatcher, null, new ReloadProgressCoroutine(topLevelViewModel, null), 2);
        return Unit.a;
    }
}
