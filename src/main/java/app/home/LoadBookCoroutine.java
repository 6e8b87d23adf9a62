/*
 * Reacts to a ReloadCourseAction by starting a RefreshBookDataCoroutine for that action's course
 * id on the view model's dispatcher. The two Long arguments start at zero.
 */
package app.home;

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

public final class LoadBookCoroutine extends j_2 implements Function2 {
    public Object input;
    public final TopLevelViewModel viewModel;

    public LoadBookCoroutine(TopLevelViewModel topLevelViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = topLevelViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        LoadBookCoroutine loadBookCoroutine = new LoadBookCoroutine(this.viewModel, continuation);
        // The incoming action is kept in input because invokeSuspend has no parameter of its own
        // to read it from.
        loadBookCoroutine.input = obj;
        return loadBookCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        // The first argument must be a ReloadCourseAction, or the cast throws ClassCastException.
        return ((LoadBookCoroutine) create((ReloadCourseAction) obj, (e_2) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(obj);
        String courseId = ((ReloadCourseAction) this.input).courseId;
        // Two separate boxed zeros are passed as the refresh's numeric arguments.
        Long firstValue = new Long(0L);
        Long secondValue = new Long(0L);
        TopLevelViewModel topLevelViewModel = this.viewModel;
        topLevelViewModel.getClass();
        // The refresh goes to j1_2.N0 together with i0.a1 of the view model and its dispatcher,
        // and this method returns Unit.a right after.
        j1_2.N0(i0.a1(topLevelViewModel), ((DispatcherHolder) topLevelViewModel.dispatcherProvider).dispatcher, null, new RefreshBookDataCoroutine(courseId, topLevelViewModel, firstValue, secondValue, null), 2);
        return Unit.a;
    }
}
